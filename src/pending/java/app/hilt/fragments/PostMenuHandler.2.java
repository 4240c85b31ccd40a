// Piece of PostMenuHandler.java: the kind 0 of PostMenuHandler, whose target (Liked)
// waits for what the build does not hold (see below); kind 2, Playlist's author, is back. Each case goes back into the switch of PostMenuHandler.invoke/onClick with its
// screen, together with the imports it uses; then this file is deleted.
// What each kind lacks (compiled into PostMenuHandler against src/main/java and the class path; A.b is a member that
// the build's A does not hold, or holds privately where said): kind 0: com.gardenor.app.ui.home.profile.posts.Liked
// (pending); Intrinsics.f(); DisplayPost.comment is private; Comment.getUser().

// imports
import com.gardenor.app.data.db.entities.RecordedFile;
import com.gardenor.app.domain.model.Comment;
import com.gardenor.app.domain.model.User;
import com.gardenor.app.ui.home.profile.posts.Liked;
import com.gardenor.app.ui.home.viewmodels.AddPostViewModel;
import com.gardenor.app.ui.home.viewmodels.AudioState;
import app.dto.ImportedAudioFile;
import java.util.ArrayList;
import java.util.List;

            /**
             * Opens a small profile for the author of a comment shown as a post on the Liked
             * screen. The comment user is turned into UserDetails and passed in a
             * LikedToSmallProfileAction to AppUtils.navigateWithAction.
             */
            case 0:
                /**
                 * An argument that is not a DisplayPost throws ClassCastException before any check
                 * runs.
                 */
                DisplayPost post = (DisplayPost) obj;
                Intrinsics.f(post, "post");
                Comment comment = post.comment;
                // Comments without a user do not open the profile.
                if (comment != null) {
                    User user = comment.getUser();
                    if (user != null) {
                        // Navigation runs only when both the comment and its user are present;
                        // either null falls through to the same Unit return, so the click does
                        // nothing.
                        AppUtils.navigateWithAction(K0.c_2.b((Liked) target), new LikedToSmallProfileAction(user.toUserDetails()));
                        return unit;
                    }
                }
                return unit;
