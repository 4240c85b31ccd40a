// Piece of PostActionHandler2.java (see WORKFLOW.md, 'Pieces A.2'): the kinds 0, 1, 4 of PostActionHandler2, whose targets
// (other screens) are not in the build yet. Each case goes back into the switch of PostActionHandler2.invoke/onClick with its
// screen, together with the imports it uses; then this file is deleted.

// imports
import com.gardenor.app.data.db.entities.AudioFile;
import com.gardenor.app.ui.home.profile.posts.Liked;
import com.gardenor.app.ui.home.profile.posts.UserPosts;
import com.gardenor.app.ui.home.viewmodels.AddPostViewModel;
import com.gardenor.app.ui.home.viewmodels.AudioState;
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
            case 4:
                List<AudioFile> list = (List) obj;
                Intrinsics.f(list, "it");
                AddPostViewModel addPostViewModel = (AddPostViewModel) target;
                String selectedPath = "";
                // An index of -1 means no track is selected, so no row keeps its playback state.
                if (((Number) addPostViewModel.currentAudioState.a).intValue() != -1) {
                    // The index must be within list; a stale index throws here.
                    AudioFile audioFile = (AudioFile) list.get(((Number) addPostViewModel.currentAudioState.a).intValue());
                    if (audioFile != null && audioFile.filePath != null) {
                        selectedPath = audioFile.filePath;
                    }
                }
                androidx.lifecycle.n_2 audioItems = addPostViewModel.audioItems;
                AudioState audioState = addPostViewModel.currentAudioState.b;
                int selectedPosition = addPostViewModel.selectedPosition;
                Intrinsics.f(audioState, "state");
                List<AudioFile> list2 = list;
                ArrayList arrayList = new ArrayList(na.k_2.m(list2, 10));
                for (AudioFile audioFile2 : list2) {
                    String filePath = audioFile2.filePath;
                    // Only the row whose path matches the selected one keeps the current state and
                    // position; the rest are STOPPED at 0.
                    arrayList.add(new ImportedAudioFile(audioFile2.pk, audioFile2.name, audioFile2.duplicateName, filePath, audioFile2.duration, selectedPath.equals(filePath) ? audioState : AudioState.STOPPED, audioFile2.artistName, audioFile2.contentUri, audioFile2.size, selectedPath.equals(audioFile2.filePath) ? selectedPosition : 0));
                }
                audioItems.k(arrayList);
                // Returns the value just posted, which may lag if the post is not applied
                // synchronously.
                return (List) audioItems.d();
