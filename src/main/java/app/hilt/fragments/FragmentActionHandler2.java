package app.hilt.fragments;

import android.app.Dialog;
import androidx.navigation.fragment.NavHostFragment;
import com.gardenor.app.R;
import com.gardenor.app.domain.core.ResponseStatus;
import app.callbacks2.ActionSupplier;
import app.util2.SnackbarAction;
import com.gardenor.app.domain.model.Channel;
import com.gardenor.app.domain.model.ChannelModelType;
import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.domain.model.LiveType;
import com.gardenor.app.domain.model.PostContentAction;
import com.gardenor.app.domain.model.PostContentResponse;
import com.gardenor.app.ui.home.HomeActivity;
import com.gardenor.app.ui.home.viewmodels.HomeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * One callback class serves three fragments; kind picks the branch and also fixes which concrete
 * fragment type this.fragment must be, since each branch casts it.
 */
public final class FragmentActionHandler2 implements Function1 {
    public final int kind;
    public final com.gardenor.app.utils.base.BaseHomeFragment fragment;

    public FragmentActionHandler2(com.gardenor.app.utils.base.BaseHomeFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 expects a UserDetails and a TagPosts fragment, kind 1 a nullable ResponseStatus
        // and a SuspensionAppeal fragment, and any other kind a DisplayPost and a SinglePost
        // fragment.
        switch (this.kind) {
            case 1:
                ResponseStatus responseStatus = (ResponseStatus) obj;
                // A null status is ignored, so the appeal screen stays as it is.
                if (responseStatus != null) {
                    int i = responseStatus.ordinal();
                    com.gardenor.app.ui.home.creator.SuspensionAppeal fragment = (com.gardenor.app.ui.home.creator.SuspensionAppeal) this.fragment;
                    // The branch goes by enum ordinal, so reordering the ResponseStatus constants
                    // changes which branch each status takes.
                    switch (i) {
                        case 0:
                            com.gardenor.app.ui.home.creator.SuspensionAppeal suspensionAppeal = fragment;
                            // The dialog may not exist yet; with no dialog, the first status has
                            // no visible effect.
                            Dialog dialog = suspensionAppeal.firstDialog;
                            if (dialog != null) {
                                dialog.show();
                                break;
                            }
                            break;
                        case 1:
                            com.gardenor.app.ui.home.creator.SuspensionAppeal suspensionAppeal2 = fragment;
                            Dialog dialog2 = suspensionAppeal2.firstDialog;
                            if (dialog2 != null) {
                                dialog2.dismiss();
                            }
                            // On success the dialog is dismissed before the toast and the
                            // navigation, so it is not left showing over the previous screen.
                            String string = suspensionAppeal2.getString(R.string.your_appeal_has_been_submitted_for_review);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            com.gardenor.app.utils.AppUtils.showShortFragmentToast(suspensionAppeal2, string);
                            // Leaves the appeal screen once the appeal is accepted.
                            NavHostFragment.findNavController(suspensionAppeal2).popBackStack();
                            break;
                        default:
                            com.gardenor.app.ui.home.creator.SuspensionAppeal suspensionAppeal3 = fragment;
                            Dialog dialog3 = suspensionAppeal3.firstDialog;
                            if (dialog3 != null) {
                                dialog3.dismiss();
                            }
                            // Every other status dismisses the dialog and goes to the shared
                            // status handler with a retry snackbar that calls back into this
                            // fragment.
                            fragment.handleResponseStatus(responseStatus, new SnackbarAction(R.string.retry_caps, new ActionSupplier(1, fragment)));
                            break;
                    }
                }
                return Unit.INSTANCE;
            default:
                DisplayPost post = (DisplayPost) obj;
                Intrinsics.checkNotNullParameter(post, "post");
                PostContentResponse postContent = post.getContent();
                PostContentAction contentAction = postContent.getContentAction();
                int i2 = contentAction.ordinal();
                com.gardenor.app.ui.home.post.SinglePost fragment2 = (com.gardenor.app.ui.home.post.SinglePost) this.fragment;
                // Ordinals of PostContentAction pick the action; ordinals not listed here, such as
                // 0 and 2, do nothing.
                switch (i2) {
                    case 8:
                        HomeViewModel homeViewModel = fragment2.getHomeViewModel();
                        String slug = postContent.getSlug();
                        boolean isPlaylistType = postContent.isPlaylistType();
                        homeViewModel.subscribe(slug, isPlaylistType, true);
                        break;
                    case 1:
                        fragment2.getHomeViewModel().likeContent(postContent.getSlug());
                        break;
                    case 3:
                        fragment2.getHomeViewModel().rsvpContent(postContent.getSlug());
                        break;
                    case 4:
                        Channel channel = post.getChannel();
                        String slug2 = channel.getSlug();
                        // A channel without a slug cannot open a live room, so the click is
                        // dropped silently.
                        if (slug2 == null) {
                            return Unit.INSTANCE;
                        }
                        ChannelModelType model = channel.getModel();
                        LiveType liveType;
                        switch (model) {
                            case USER_STATION:
                                liveType = LiveType.USER_STATION;
                                break;
                            // Playlist channels open as user stations, the same as USER_STATION;
                            // every other model opens as a general station.
                            case PLAYLIST:
                                liveType = LiveType.USER_STATION;
                                break;
                            default:
                                liveType = LiveType.GENERAL_STATION;
                                break;
                        }
                        String slug3 = postContent.getSlug();
                        fragment2.startLiveRoom(channel.getName(), slug2, liveType, true, slug3);
                        // The post is marked opened only after the live room has been started.
                        fragment2.getHomeViewModel().markContentReacted(slug3);
                        break;
                    case 7:
                        com.gardenor.app.ui.home.HomeActivity homeActivity = fragment2.getHomeActivity();
                        // Without a host HomeActivity, for example when the fragment is detached,
                        // the playlist action does nothing.
                        if (homeActivity != null) {
                            homeActivity.playPlaylist(postContent.getSlug());
                            break;
                        }
                        break;
                    // Ordinals 5 and 6 both open the playlist with auto-buy here.
                    case 6:
                    case 5:
                        com.gardenor.app.ui.home.HomeActivity homeActivity2 = fragment2.getHomeActivity();
                        if (homeActivity2 != null) {
                            homeActivity2.openPlaylistWithAutoBuy(postContent.getSlug());
                            break;
                        }
                        break;
                }
                return Unit.INSTANCE;
        }
    }
}
