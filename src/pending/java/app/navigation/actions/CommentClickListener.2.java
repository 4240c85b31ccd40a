// Piece of CommentClickListener.java: the case 1, case 2 of CommentClickListener (its default, CommentsAdapter's reply, is back),
// whose targets (CarouselAdapter, HomeActivity's player) wait for what the build does not hold (see below). Each case goes back into the switch of
// CommentClickListener with its screen, together with the imports it uses; then this file is deleted.
// What each kind lacks (compiled into CommentClickListener against src/main/java and the class path; A.b is a member
// that the build's A does not hold, or holds privately where said): kind 1: StoreViewHolder.binding is private;
// CardBinding.carouselPost; StoreViewHolder.onPostItemClicked is private. kind 2: MediaViewModel.togglePlayback().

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
                /**
                 * obj must be a CarouselAdapter.StoreViewHolder. The post is read from its binding
                 * when the click happens, not when the listener was built.
                 */
                CarouselAdapter.StoreViewHolder storeViewHolder = (CarouselAdapter.StoreViewHolder) obj;
                CarouselPost carouselPost = storeViewHolder.binding.carouselPost;
                /**
                 * A holder whose binding has no post yet returns quietly, so the callback never
                 * receives null.
                 */
                if (carouselPost != null) {
                    // TRUE marks this click apart from ProfileClickListener kind 1 on the same
                    // holder.
                    storeViewHolder.onPostItemClicked.invoke(carouselPost, Boolean.TRUE);
                    // Both returns end the case, so control never falls through into case 2's
                    // playback toggle.
                    return;
                }
                return;
            /**
             * Here obj is the HomeActivity. Each click toggles playback through its media view
             * model, with no payload or state checked first.
             */
            case 2:
                ((HomeActivity) obj).getMediaViewModel().togglePlayback();
                return;
