// Piece of PostActionHandler2.java (see WORKFLOW.md, 'Pieces A.2'): the kinds 0, 1 of PostActionHandler2, whose targets
// (other screens) are not in the build yet. Each case goes back into the switch of PostActionHandler2.invoke/onClick with its
// screen, together with the imports it uses; then this file is deleted.

// imports
import com.gardenor.app.ui.home.profile.posts.Liked;
import com.gardenor.app.ui.home.profile.posts.UserPosts;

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
