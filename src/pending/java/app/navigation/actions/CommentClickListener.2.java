// Piece of CommentClickListener.java (see WORKFLOW.md, 'Pieces A.2'): the case 1, case 2 of CommentClickListener (its default, CommentsAdapter's reply, is back),
// whose targets (CarouselAdapter, HomeActivity's player) are not in the build yet. Each case goes back into the switch of
// CommentClickListener with its screen, together with the imports it uses; then this file is deleted.

// imports
import android.view.View;
import app.callbacks2.NavActionDirections;
import app.carousel.ui.CarouselAdapter;
import app.dto.CarouselPost;
import app.navigation.fragment.FragmentHelper;
import com.gardenor.app.domain.model.ActionType;
import com.gardenor.app.domain.model.Comment;
import com.gardenor.app.domain.model.CommentType;
import com.gardenor.app.ui.home.HomeActivity;
import com.gardenor.app.ui.home.profile.Profile;
import com.gardenor.app.utils.AppUtils;
import kotlin.jvm.internal.Intrinsics;

            case 1:
                CarouselAdapter.StoreViewHolder storeViewHolder = (CarouselAdapter.StoreViewHolder) obj;
                CarouselPost carouselPost = storeViewHolder.binding.carouselPost;
                if (carouselPost != null) {
                    // TRUE marks this click apart from ProfileClickListener kind 1 on the same
                    // holder.
                    storeViewHolder.onPostItemClicked.invoke(carouselPost, Boolean.TRUE);
                    return;
                }
                return;
            case 2:
                int i = HomeActivity.ZERO_INDEX;
                ((HomeActivity) obj).getMediaViewModel().togglePlayback();
                return;
