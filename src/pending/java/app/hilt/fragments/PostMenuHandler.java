package app.hilt.fragments;

import com.gardenor.app.data.db.entities.PostUploadSource;
import com.gardenor.app.data.db.entities.RecordedFile;
import com.gardenor.app.domain.model.Comment;
import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.domain.model.PostContentResponse;
import com.gardenor.app.domain.model.PostContentType;
import com.gardenor.app.domain.model.StationData;
import com.gardenor.app.domain.model.User;
import com.gardenor.app.domain.model.UserDetails;
import com.gardenor.app.ui.home.playlist.Playlist;
import com.gardenor.app.ui.home.post.SinglePost;
import com.gardenor.app.ui.home.post.actions.PostMenuActionType;
import com.gardenor.app.ui.home.profile.posts.Liked;
import com.gardenor.app.ui.home.viewmodels.AddPostViewModel;
import com.gardenor.app.ui.home.viewmodels.AudioState;
import com.gardenor.app.utils.AppUtils;
import app.dto.ImportedAudioFile;
import app.dto.ProfileDetails;
import app.navigation.actions3.PostActionsNavigationAction;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import v2.UserDetailsAction;

/**
 * Post menu and audio list callback chosen by caseId; target must match the cast in that case.
 */
public final class PostMenuHandler implements Function1 {
    public final int caseId;
    public final Object target;

    public PostMenuHandler(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.a;
        Object target = this.target;
        switch (this.caseId) {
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
            default:
                DisplayPost post2 = (DisplayPost) obj;
                Intrinsics.f(post2, "it");
                SinglePost singlePost = (SinglePost) target;
                ProfileDetails currentUser = singlePost.getHomeViewModel().repository.userStore.getCurrentUser();
                // Fails if no user is signed in; the menu requires a current user.
                Intrinsics.c(currentUser);
                UserDetails user2 = currentUser.getUser();
                StationData stationData = post2.toStationData();
                PostContentResponse content = post2.content;
                PostMenuActionType actionType;
                // Songs are always edited as posts.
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
                    actionType = PostMenuActionType.EDIT_POST;
                }
                // Posts edited from here are always treated as user uploads.
                PostUploadSource source = PostUploadSource.USER;
                Intrinsics.f(actionType, "actionType");
                Intrinsics.f(source, "source");
                boolean isPostOwner = post2.isPostOwner;
                PostActionsNavigationAction navigationAction = new PostActionsNavigationAction(isPostOwner, actionType, user2, stationData, post2, source);
                AppUtils.navigateWithAction(K0.c_2.b(singlePost), navigationAction);
                return unit;
        }
    }
}
