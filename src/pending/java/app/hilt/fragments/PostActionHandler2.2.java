// Piece of PostActionHandler2.java (see WORKFLOW.md, 'Pieces A.2'): the kinds 0, 1, 3, 4 of PostActionHandler2, whose targets
// (other screens) are not in the build yet. Each case goes back into the switch of PostActionHandler2.invoke/onClick with its
// screen, together with the imports it uses; then this file is deleted.

// imports
import com.gardenor.app.data.db.entities.AudioFile;
import com.gardenor.app.domain.model.Comment;
import com.gardenor.app.ui.home.profile.posts.Liked;
import com.gardenor.app.ui.home.profile.posts.UserPosts;
import com.gardenor.app.ui.home.station.Station;
import com.gardenor.app.ui.home.viewmodels.AddPostViewModel;
import com.gardenor.app.ui.home.viewmodels.AudioState;
import com.gardenor.app.ui.home.viewmodels.HomeViewModel;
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
