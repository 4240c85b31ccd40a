// Piece of HomeEventHandler.java (see WORKFLOW.md, 'Pieces A.2'): the cases 0, 1, 2, 4, 5 and 6 (default) of HomeEventHandler,
// whose targets (Liked, UserPosts, HomeActivity (its media status), SmallStation, LiveRequests, Playlist) are not in the build yet. Each case goes back into the switch of
// HomeEventHandler with its screen, together with the imports it uses; then this file is deleted.

// imports
import app.databinding.NowPlayingBindingBase;
import app.databinding.StationActionsBinding;
import app.text.TextClickAction;
import android.os.Bundle;
import android.widget.Toast;
import com.gardenor.app.domain.model.Comment;
import com.gardenor.app.domain.model.ModeratorCommands;
import com.gardenor.app.domain.model.StationData;
import com.gardenor.app.domain.model.User;
import com.gardenor.app.ui.home.HomeActivity;
import com.gardenor.app.ui.home.live.requests.LiveRequests;
import com.gardenor.app.ui.home.playlist.Playlist;
import com.gardenor.app.ui.home.profile.posts.Liked;
import com.gardenor.app.ui.home.profile.posts.UserPosts;
import com.gardenor.app.ui.home.station.small.SmallStation;
import com.gardenor.app.utils.AppUtils;
import com.gardenor.app.utils.views.NonScrollTextView;
import kotlin.Pair;
import v2.UserDetailsAction;

            case 0:
                DisplayPost post = (DisplayPost) obj;
                // A null post fails here with an exception naming "post" before any sharing
                // starts.
                Intrinsics.f(post, "post");
                v0.j activity = ((Liked) target).s();
                // The fragment may be detached, in which case sharing is silently skipped.
                if (activity != null) {
                    AppUtils.shareContent(activity, post.shareUrl);
                }
                return unit;
            case 1:
                Pair pair = (Pair) obj;
                // Null pairs are ignored; a pair carries the post id first and the new comment
                // second.
                if (pair != null) {
                    String postId = (String) pair.a;
                    Comment comment = (Comment) pair.b;
                    UserPosts userPosts = (UserPosts) target;
                    userPosts.getHomeViewModel().updatePostComment(postId, comment, false);
                    // The comment is applied to the shared feed first, then the profile list is
                    // reloaded.
                    userPosts.getProfileViewModel().refresh();
                }
                return unit;
            case 2:
                // Unlike case 1, a null pair is not guarded and fails on reading pair2.a.
                Pair pair2 = (Pair) obj;
                int companion = HomeActivity.companionId;
                String status = (String) pair2.a;
                int hashCode = status.hashCode();
                homeActivity = (HomeActivity) target;
                // Switching on hashCode only narrows the candidates; each branch still compares
                // the full status string, so a colliding string falls through with no effect.
                switch (hashCode) {
                    case -1993584529:
                        if (status.equals("com.gardenor.app.media.session.FETCH_STATUS.SONGS.LOADING")) {
                            homeActivity.updateMediaLoadingBar(false, true);
                            NowPlayingBindingBase nowPlayingControlsBinding = homeActivity.getBinding().nowPlayingControls;
                            // While songs load, the spinner is visible (0) and the controls are
                            // hidden (8).
                            nowPlayingControlsBinding.loadingIndicator.setVisibility(0);
                            nowPlayingControlsBinding.titleText.setText(homeActivity.getString(2132017642));
                            nowPlayingControlsBinding.bindArtist(null);
                            nowPlayingControlsBinding.subtitleText.setText(homeActivity.getString(2132017407));
                            nowPlayingControlsBinding.controlsView.setVisibility(8);
                        }
                        break;
                    case -1787202053:
                        if (status.equals("com.gardenor.app.media.session.FETCH_STATUS.SONGS.ERROR")) {
                            homeActivity.updateMediaLoadingBar(true, false);
                        }
                        break;
                    case 97562422:
                        // A success status has no visual effect; the result of equals is unused.
                        status.equals("com.gardenor.app.media.session.FETCH_STATUS.SONGS.SUCCESS");
                        break;
                }
                return unit;
            case 4:
                StationData stationData = (StationData) obj;
                // A null station update is ignored.
                if (stationData != null) {
                    SmallStation smallStation = (SmallStation) target;
                    StationActionsBinding stationActionsBinding = smallStation.binding;
                    if (stationActionsBinding == null) {
                        Intrinsics.m("binding");
                        throw null;
                    }
                    stationActionsBinding.setStation(stationData);
                    StationActionsBinding stationActionsBinding2 = smallStation.binding;
                    if (stationActionsBinding2 == null) {
                        Intrinsics.m("binding");
                        throw null;
                    }
                    stationActionsBinding2.stationInfo.setStation(stationData);
                    n0.g_2 pendingBinding = smallStation.binding;
                    if (pendingBinding == null) {
                        Intrinsics.m("binding");
                        throw null;
                    }
                    // Flushes pending binding changes right after setting the station.
                    pendingBinding.f();
                    StationActionsBinding stationActionsBinding3 = smallStation.binding;
                    if (stationActionsBinding3 == null) {
                        Intrinsics.m("binding");
                        throw null;
                    }
                    // Loading is done: the progress bar is hidden (8) and the status text shown
                    // (0).
                    stationActionsBinding3.stationInfo.progressBar.setVisibility(8);
                    StationActionsBinding stationActionsBinding4 = smallStation.binding;
                    if (stationActionsBinding4 == null) {
                        Intrinsics.m("binding");
                        throw null;
                    }
                    stationActionsBinding4.stationInfo.statusText.setVisibility(0);
                    StationActionsBinding stationActionsBinding5 = smallStation.binding;
                    if (stationActionsBinding5 == null) {
                        Intrinsics.m("binding");
                        throw null;
                    }
                    NonScrollTextView.applyText(stationActionsBinding5.stationInfo.descriptionText, stationData.getDescription(), new TextClickAction(1), 2);
                }
                return unit;
            case 5:
                // The value is the user id sent with the reject command, unboxed from Integer.
                int intValue = (Integer) obj;
                LiveRequests liveRequests = (LiveRequests) target;
                homeActivity = (HomeActivity) liveRequests.hostActivity.getValue();
                ModeratorCommands command = ModeratorCommands.REJECT_REQUEST;
                Bundle bundle = new Bundle();
                bundle.putInt("live_room_user_id", intValue);
                homeActivity.sendServiceCommand(command, bundle);
                // The toast confirms locally; it does not wait for any service reply.
                Toast.makeText(liveRequests.f0(), liveRequests.A(2132017986), 0).show();
                return unit;
            case 6:
                DisplayPost post2 = (DisplayPost) obj;
                Intrinsics.f(post2, "post");
                Comment comment2 = post2.comment;
                // Posts without a comment, or comments without a user, do not navigate.
                if (comment2 != null) {
                    User user = comment2.getUser();
                    if (user != null) {
                        AppUtils.navigateFromFragment((Playlist) target, new UserDetailsAction(user.toUserDetails()));
                    }
                }
                return unit;
