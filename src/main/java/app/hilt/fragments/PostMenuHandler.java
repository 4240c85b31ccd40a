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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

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
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (this.caseId) {
            default:
                DisplayPost post2 = (DisplayPost) obj;
                Intrinsics.checkNotNullParameter(post2, "it");
                SinglePost singlePost = (SinglePost) target;
                ProfileDetails currentUser = singlePost.getHomeViewModel().getUserRepository().getPreferences().getProfile();
                // Fails if no user is signed in; the menu requires a current user.
                Intrinsics.checkNotNull(currentUser);
                UserDetails user2 = currentUser.getUser();
                StationData stationData = post2.toStationData();
                PostContentResponse content = post2.getContent();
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
                Intrinsics.checkNotNullParameter(actionType, "actionType");
                Intrinsics.checkNotNullParameter(source, "source");
                boolean isPostOwner = post2.isPostOwner();
                PostActionsNavigationAction navigationAction = new PostActionsNavigationAction(isPostOwner, actionType, user2, stationData, post2, source);
                AppUtils.navigateWithAction(NavHostFragment.findNavController(singlePost), navigationAction);
                return unit;
        }
    }
}
