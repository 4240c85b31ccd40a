// Piece of ProfileClickListener.java (see WORKFLOW.md, 'Pieces A.2'): the case 1, default of ProfileClickListener,
// whose targets (CarouselAdapter, PostViewHolder) wait for what the build does not hold (see below). Each case goes back into the switch of
// ProfileClickListener with its screen, together with the imports it uses; then this file is deleted.
// What each kind lacks (compiled into ProfileClickListener against src/main/java and the class path; A.b is a member
// that the build's A does not hold, or holds privately where said): kind 1: StoreViewHolder.binding is private;
// CardBinding.carouselPost; StoreViewHolder.onPostItemClicked is private. the default: PostViewHolder.boundPost is
// private; DisplayPost.likesCount is private; DisplayPost.postId; PostViewHolder.onLikesClick.

// imports
import android.view.View;
import app.carousel.ui.CarouselAdapter;
import app.dto.CarouselPost;
import app.feed.adapter.PostViewHolder;
import app.navigation.fragment.FragmentHelper;
import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.ui.home.profile.Profile;
import java.util.UUID;

            case 1:
                CarouselAdapter.StoreViewHolder storeViewHolder = (CarouselAdapter.StoreViewHolder) this.target;
                CarouselPost carouselPost = storeViewHolder.binding.carouselPost;
                // A holder with no bound post ignores the click instead of failing.
                if (carouselPost != null) {
                    // FALSE here, where CommentClickListener kind 1 passes TRUE for the same store
                    // holder; the flag tells the two clicks apart.
                    storeViewHolder.onPostItemClicked.invoke(carouselPost, Boolean.FALSE);
                    return;
                }
                return;
            default:
                PostViewHolder postViewHolder = (PostViewHolder) this.target;
                DisplayPost displayPost = postViewHolder.boundPost;
                if (displayPost != null) {
                    // The likes list opens only for a post with at least one like and a non-null
                    // id.
                    if (displayPost.likesCount > 0) {
                        UUID uuid = displayPost.postId;
                        if (uuid != null) {
                            String uuid2 = uuid.toString();
                            if (uuid2 != null) {
                                postViewHolder.onLikesClick.invoke(uuid2);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
