/*
 * Kotlin single-argument callback whose caseId picks one of three actions on the stored target. It
 * rebuilds an add-post view model's audio list from recorded files, opens user details from a
 * playlist, or opens the post actions screen for a tapped post in a single-post fragment. The
 * recorded-file branch returns the updated list; the others return Unit.
 */
package app.hilt.fragments;

import com.gardenor.app.data.db.entities.PostUploadSource;
import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.domain.model.PostContentResponse;
import com.gardenor.app.domain.model.PostContentType;
import com.gardenor.app.domain.model.StationData;
import com.gardenor.app.domain.model.UserDetails;
import com.gardenor.app.ui.home.post.SinglePost;
import com.gardenor.app.ui.home.post.actions.PostMenuActionType;
import com.gardenor.app.utils.AppUtils;
import androidx.navigation.fragment.NavHostFragment;
import app.dto.ProfileDetails;
import app.navigation.actions3.PostActionsNavigationAction;
import com.gardenor.app.ui.home.playlist.Playlist;
import v2.UserDetailsAction;

import com.gardenor.app.data.db.entities.RecordedFile;
import com.gardenor.app.ui.home.viewmodels.AddPostViewModel;
import com.gardenor.app.ui.home.viewmodels.AudioState;
import app.dto.ImportedAudioFile;
import androidx.lifecycle.MutableLiveData;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PostMenuHandler implements Function1 {
    /**
     * Values 1 and 2 have their own cases; every other value runs the post actions branch, which
     * casts the target to SinglePost.
     */
    public final int caseId;
    public final Object target;

    public PostMenuHandler(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (this.caseId) {
            case 1:
                List<RecordedFile> list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                AddPostViewModel addPostViewModel = (AddPostViewModel) target;
                String selectedPath = "";
                // Index -1 in currentAudioState means no selection, and an index past the end of
                // the list throws IndexOutOfBoundsException.
                if (((Number) addPostViewModel.currentAudioState.getFirst()).intValue() != -1) {
                    RecordedFile recordedFile = list.get(((Number) addPostViewModel.currentAudioState.getFirst()).intValue());
                    if (recordedFile != null && recordedFile.getFilePath() != null) {
                        selectedPath = recordedFile.getFilePath();
                    }
                }
                MutableLiveData<List<ImportedAudioFile>> audioItems = addPostViewModel.getAudioItems();
                AudioState audioState = addPostViewModel.currentAudioState.getSecond();
                int selectedPosition = addPostViewModel.getSelectedPosition();
                Intrinsics.checkNotNullParameter(audioState, "state");
                List<RecordedFile> list2 = list;
                ArrayList<ImportedAudioFile> arrayList = new ArrayList<>(list2.size());
                for (RecordedFile recordedFile2 : list2) {
                    // The name fills both name slots; only files whose path equals the selected
                    // one keep the current state and selected position, and the rest get STOPPED
                    // and 0.
                    arrayList.add(new ImportedAudioFile(recordedFile2.getId(), recordedFile2.getName(), recordedFile2.getName(), recordedFile2.getFilePath(), recordedFile2.getDuration(), selectedPath.equals(recordedFile2.getFilePath()) ? audioState : AudioState.STOPPED, recordedFile2.getArtistName(), recordedFile2.getContentUri(), recordedFile2.getSize(), selectedPath.equals(recordedFile2.getFilePath()) ? selectedPosition : 0));
                }
                audioItems.setValue(arrayList);
                return audioItems.getValue();
            case 2:
                UserDetails userDetails = (UserDetails) obj;
                Intrinsics.checkNotNullParameter(userDetails, "it");
                // A null user throws before any navigation happens.
                AppUtils.navigateFromFragment((Playlist) target, new UserDetailsAction(userDetails));
                return unit;
            default:
                DisplayPost post2 = (DisplayPost) obj;
                Intrinsics.checkNotNullParameter(post2, "it");
                SinglePost singlePost = (SinglePost) target;
                // checkNotNull throws NullPointerException when the preferences hold no profile,
                // so this branch requires a stored profile.
                ProfileDetails currentUser = singlePost.getHomeViewModel().getUserRepository().getPreferences().getProfile();
                Intrinsics.checkNotNull(currentUser);
                UserDetails user2 = currentUser.getUser();
                StationData stationData = post2.toStationData();
                PostContentResponse content = post2.getContent();
                PostMenuActionType actionType;
                if (content.getContentType() != PostContentType.SONG) {
                    PostContentType contentType = content.getContentType();
                    // Live posts are edited as posts, everything else as a schedule
                    switch (contentType) {
                        case LIVE_SESSION_STN:
                        case LIVE_SESSION_ART:
                        case LIVE_SESSION_CHN:
                        case LIVE_USER_PUBLIC:
                        case LIVE_USER_PLAYLIST:
                        case LIVE_USER_PRIVATE:
                            actionType = PostMenuActionType.EDIT_POST;
                            break;
                        default:
                            actionType = PostMenuActionType.EDIT_SCHEDULE;
                            break;
                    }
                } else {
                    // Songs are edited as posts too, so only non-song, non-live content reaches
                    // EDIT_SCHEDULE.
                    actionType = PostMenuActionType.EDIT_POST;
                }
                PostUploadSource source = PostUploadSource.USER;
                Intrinsics.checkNotNullParameter(actionType, "actionType");
                Intrinsics.checkNotNullParameter(source, "source");
                boolean isPostOwner = post2.isPostOwner();
                // The upload source is always USER here; ownership, the current user, station data
                // and the post itself travel in the action, and navigation goes through the
                // fragment's NavController.
                PostActionsNavigationAction navigationAction = new PostActionsNavigationAction(isPostOwner, actionType, user2, stationData, post2, source);
                AppUtils.navigateWithAction(NavHostFragment.findNavController(singlePost), navigationAction);
                return unit;
        }
    }
}
