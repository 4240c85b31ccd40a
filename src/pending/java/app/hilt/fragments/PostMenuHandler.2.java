// Piece of PostMenuHandler.java (see WORKFLOW.md, 'Pieces A.2'): the kinds 0, 1, 2 of PostMenuHandler, whose targets
// (other screens) are not in the build yet. Each case goes back into the switch of PostMenuHandler.invoke/onClick with its
// screen, together with the imports it uses; then this file is deleted.

// imports
import com.gardenor.app.data.db.entities.RecordedFile;
import com.gardenor.app.domain.model.Comment;
import com.gardenor.app.domain.model.User;
import com.gardenor.app.ui.home.playlist.Playlist;
import com.gardenor.app.ui.home.profile.posts.Liked;
import com.gardenor.app.ui.home.viewmodels.AddPostViewModel;
import com.gardenor.app.ui.home.viewmodels.AudioState;
import app.dto.ImportedAudioFile;
import java.util.ArrayList;
import java.util.List;
import v2.UserDetailsAction;

            case 0:
                DisplayPost post = (DisplayPost) obj;
                Intrinsics.f(post, "post");
                Comment comment = post.comment;
                // Comments without a user do not open the profile.
                if (comment != null) {
                    User user = comment.getUser();
                    if (user != null) {
                        AppUtils.navigateWithAction(K0.c_2.b((Liked) target), new LikedToSmallProfileAction(user.toUserDetails()));
                        return unit;
                    }
                }
                return unit;
            case 2:
                UserDetails userDetails = (UserDetails) obj;
                Intrinsics.f(userDetails, "it");
                AppUtils.navigateFromFragment((Playlist) target, new UserDetailsAction(userDetails));
                return unit;
