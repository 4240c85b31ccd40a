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
            case 1:
                List<RecordedFile> list = (List) obj;
                Intrinsics.f(list, "it");
                AddPostViewModel addPostViewModel = (AddPostViewModel) target;
                String selectedPath = "";
                // -1 means no recording is selected; otherwise the index must be valid for list.
                if (((Number) addPostViewModel.currentAudioState.a).intValue() != -1) {
                    RecordedFile recordedFile = (RecordedFile) list.get(((Number) addPostViewModel.currentAudioState.a).intValue());
                    if (recordedFile != null && recordedFile.filePath != null) {
                        selectedPath = recordedFile.filePath;
                    }
                }
                androidx.lifecycle.n_2 audioItems = addPostViewModel.audioItems;
                AudioState audioState = addPostViewModel.currentAudioState.b;
                int selectedPosition = addPostViewModel.selectedPosition;
                Intrinsics.f(audioState, "state");
                List<RecordedFile> list2 = list;
                ArrayList arrayList = new ArrayList(na.k_2.m(list2, 10));
                for (RecordedFile recordedFile2 : list2) {
                    // The name fills both name slots because recordings have no separate duplicate
                    // name.
                    arrayList.add(new ImportedAudioFile(recordedFile2.id, recordedFile2.name, recordedFile2.name, recordedFile2.filePath, recordedFile2.duration, selectedPath.equals(recordedFile2.filePath) ? audioState : AudioState.STOPPED, recordedFile2.artistName, recordedFile2.contentUri, recordedFile2.size, selectedPath.equals(recordedFile2.filePath) ? selectedPosition : 0));
                }
                audioItems.k(arrayList);
                return (List) audioItems.d();
            case 2:
                UserDetails userDetails = (UserDetails) obj;
                Intrinsics.f(userDetails, "it");
                AppUtils.navigateFromFragment((Playlist) target, new UserDetailsAction(userDetails));
                return unit;
