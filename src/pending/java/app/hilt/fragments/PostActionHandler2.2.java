// Piece of PostActionHandler2.java (see WORKFLOW.md, 'Pieces A.2'): the kinds 0, 1, 2, 3, 4 of PostActionHandler2, whose targets
// (other screens) are not in the build yet. Each case goes back into the switch of PostActionHandler2.invoke/onClick with its
// screen, together with the imports it uses; then this file is deleted.

// imports
import com.gardenor.app.data.db.entities.AudioFile;
import com.gardenor.app.domain.model.Comment;
import com.gardenor.app.ui.home.profile.posts.Liked;
import com.gardenor.app.ui.home.profile.posts.UserPosts;
import com.gardenor.app.ui.home.search.CarouselPosts;
import com.gardenor.app.ui.home.station.Station;
import com.gardenor.app.ui.home.viewmodels.AddPostViewModel;
import com.gardenor.app.ui.home.viewmodels.AudioState;
import com.gardenor.app.ui.home.viewmodels.HomeViewModel;
import app.carousel.ui.CarouselPostsAdapter;
import app.dto.ImportedAudioFile;
import java.util.ArrayList;
import java.util.List;

            case 0:
                DisplayPost post = (DisplayPost) obj;
                Intrinsics.f(post, "post");
                String uuid = post.postId.toString();
                Intrinsics.e(uuid, "toString(...)");
                // The post UUID is passed as a string argument to the comments screen.
                AppUtils.navigateWithAction(K0.c_2.b((Liked) target), new LikedToCommentsContainerAction(uuid));
                return unit;
            case 1:
                String deletedPostId = (String) obj;
                if (deletedPostId != null) {
                    UserPosts userPosts = (UserPosts) target;
                    userPosts.getHomeViewModel().onPostDeleted(deletedPostId);
                    // The deleted id is reset to null after handling, so the same deletion is not
                    // handled again.
                    userPosts.getProfileViewModel().setDeletedPostId(null);
                }
                return unit;
            case 2:
                Boolean bool = (Boolean) obj;
                // Null loading flags are ignored.
                if (bool != null) {
                    ((CarouselPostsAdapter) ((CarouselPosts) target).postsAdapter.getValue()).setLoadingMore(bool);
                }
                return unit;
            case 3:
                Pair pair = (Pair) obj;
                if (pair != null) {
                    Station station = (Station) target;
                    HomeViewModel homeViewModel = station.getHomeViewModel();
                    String commentPostId = (String) pair.a;
                    Comment commentAdded = (Comment) pair.b;
                    Intrinsics.f(commentPostId, "postId");
                    Intrinsics.f(commentAdded, "commentAdded");
                    androidx.lifecycle.n_2 feedPosts = homeViewModel.feedPosts;
                    // If the feed has no value yet, null is posted back and the feed stays empty.
                    Iterable iterable = (List) feedPosts.d();
                    ArrayList updated;
                    if (iterable != null) {
                        // Presizes from the feed size, or 10 when the size is not known.
                        updated = new ArrayList<>(na.k_2.m(iterable, 10));
                        for (DisplayPost item : (Iterable<DisplayPost>) iterable) {
                            // Only the post the comment belongs to gets the new comment
                            if (Intrinsics.a(item.postId.toString(), commentPostId)) {
                                // Only the comment field is replaced in the copy; the mask keeps
                                // the other fields from the original.
                                item = DisplayPost.copy$default(item, false, 0, null, commentAdded, false, false, 0L, false,
                                        false, 268435327);
                            }
                            updated.add(item);
                        }
                    } else {
                        updated = null;
                    }
                    // A new list is posted so observers see a change even though most items are
                    // the same objects.
                    feedPosts.k(updated);
                    station.getStationViewModel().refresh();
                }
                return unit;
