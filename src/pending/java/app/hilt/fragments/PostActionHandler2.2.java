// Piece of PostActionHandler2.java: the kind 0 of PostActionHandler2, whose target
// (Liked) waits for what the build does not hold (see below); kind 1 (UserPosts' removed post) is back. Each case goes back into the switch of PostActionHandler2.invoke/onClick with its
// screen, together with the imports it uses; then this file is deleted.
// What each kind lacks (compiled into PostActionHandler2 against src/main/java and the class path; A.b is a member
// that the build's A does not hold, or holds privately where said): kind 0:
// com.gardenor.app.ui.home.profile.posts.Liked (pending); Intrinsics.f(); DisplayPost.postId; Intrinsics.e().

// imports
import com.gardenor.app.ui.home.profile.posts.Liked;

            /**
             * Opens the comments screen for a post shown on the Liked screen. The post's id is
             * turned into a string and wrapped in a LikedToCommentsContainerAction, which
             * AppUtils.navigateWithAction then runs.
             */
            case 0:
                DisplayPost post = (DisplayPost) obj;
                Intrinsics.f(post, "post");
                /**
                 * postId is turned into text with toString, so a null postId throws
                 * NullPointerException here before any navigation starts.
                 */
                String uuid = post.postId.toString();
                Intrinsics.e(uuid, "toString(...)");
                // The post UUID is passed as a string argument to the comments screen.
                AppUtils.navigateWithAction(K0.c_2.b((Liked) target), new LikedToCommentsContainerAction(uuid));
                return unit;
