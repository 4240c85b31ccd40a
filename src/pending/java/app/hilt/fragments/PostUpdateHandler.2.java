// Piece of PostUpdateHandler.java (see WORKFLOW.md, 'Pieces A.2'): the kinds 0 (TagPosts) and 1 (BajaSearch) of PostUpdateHandler, whose screens are not in the build yet. Each case goes back into PostUpdateHandler's switch with its
// screen, together with the imports it uses; then this file is deleted.

// imports
import app.carousel.ui.CarouselAdapter2;
import app.databinding.LiveBaseBinding;
import android.widget.TextView;
import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.domain.model.LiveResponse;
import com.gardenor.app.ui.home.live.screen.Live;
import com.gardenor.app.ui.home.profile.posts.TagPosts;
import com.gardenor.app.ui.home.search.BajaSearch;
import com.gardenor.app.ui.home.viewmodels.MediaViewModel;
import com.gardenor.app.utils.base.BaseHomeFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.UUID;

            case 0:
                DisplayPost displayPost = (DisplayPost) obj;
                Intrinsics.f(displayPost, "post");
                TagPosts tagPosts = (TagPosts) this.fragment;
                // Passes the current liked state to toggleLike while the media state gets the
                // inverted value; e.g. liked=true sends true then false.
                tagPosts.homeViewModel().toggleLike(displayPost.postId, displayPost.liked, false);
                MediaViewModel mediaViewModel = tagPosts.mediaViewModel();
                UUID uuid = displayPost.postId;
                String uuid2 = uuid.toString();
                Intrinsics.e(uuid2, "toString(...)");
                mediaViewModel.updateLikeState(uuid2, !displayPost.liked, false);
                return Unit.INSTANCE;
            case 1:
                Boolean bool = (Boolean) obj;
                // A null flag leaves the view-more state unchanged.
                if (bool != null) {
                    ((CarouselAdapter2) ((BajaSearch) this.fragment).resultsAdapter.getValue()).setViewMoreVisible(bool);
                }
                return Unit.INSTANCE;
