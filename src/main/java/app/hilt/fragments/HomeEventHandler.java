/*
 * Kotlin single-argument callback that routes a value observed by a home-screen fragment to that
 * fragment, with caseId choosing both the expected argument type and the type the stored target is
 * cast to. Comment pairs update the home view model and then clear the profile view model's
 * pending comment. Post lists feed the station adapter and toggle the favorite button and name
 * text, and station data fills the small station layout. A user id sends a reject command through
 * the host activity, and any other caseId opens the commentator's user details from a playlist;
 * every branch returns Unit.
 */
package app.hilt.fragments;

import android.view.View;
import app.databinding.StationScreenBinding;
import app.navigation.actions2.StationDeferredTask;
import app.feed.adapter.PostFeedAdapter;

import android.os.Bundle;
import android.widget.Toast;

import com.gardenor.app.domain.model.DisplayPost;
import com.gardenor.app.domain.model.ModeratorCommands;
import com.gardenor.app.ui.home.HomeActivity;
import com.gardenor.app.ui.home.live.requests.LiveRequests;
import com.gardenor.app.ui.home.station.Station;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.gardenor.app.domain.model.StationData;
import com.gardenor.app.ui.home.station.small.SmallStation;
import app.databinding.StationActionsBinding;
import com.gardenor.app.domain.model.Comment;
import com.gardenor.app.domain.model.User;
import com.gardenor.app.ui.home.playlist.Playlist;
import com.gardenor.app.ui.home.profile.posts.UserPosts;
import kotlin.Pair;
import com.gardenor.app.utils.AppUtils;
import v2.UserDetailsAction;


/**
 * Dispatches one of several fragment callbacks by caseId; target must be of the type that case
 * casts to, or invoke throws ClassCastException.
 * Only the UserPosts (1), Station, SmallStation, LiveRequests and Playlist kinds are in the build; the others wait in
 * HomeEventHandler.2.java.
 */
public final class HomeEventHandler implements Function1 {
    /**
     * Values 1, 3, 4 and 5 have their own cases, and every other value, 2 included, takes the
     * Playlist branch.
     */
    public final int caseId;
    /**
     * Receiver the chosen branch acts on; its runtime type must match the cast in that case.
     */
    public final Object target;

    public HomeEventHandler(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (this.caseId) {
            case 1:
                // A null pair does nothing; for a pair, the comment is written into the home view
                // model's post data before the profile view model's pending comment is cleared.
                Pair pair = (Pair) obj;
                if (pair != null) {
                    String postId = (String) pair.getFirst();
                    Comment comment = (Comment) pair.getSecond();
                    UserPosts userPosts = (UserPosts) target;
                    userPosts.getHomeViewModel().updateComment(postId, comment, false);
                    userPosts.getProfileViewModel().clearComment();
                }
                return unit;
            case 3:
                List<DisplayPost> list = (List) obj;
                Station station = (Station) target;
                // The list is submitted even when null, together with a deferred task bound to the
                // station; the view changes below run only for a non-null list.
                station.postAdapter.getValue().submitList(list, new StationDeferredTask(0, station));
                if (list != null) {
                    // A non-empty list hides the name text and enables the favorite button only
                    // when interaction is enabled; an empty list shows the name text and leaves
                    // the button as it was.
                    if (!list.isEmpty()) {
                        if (station.getHomeViewModel().isInteractionEnabled()) {
                            StationScreenBinding stationScreenBinding = station.binding;
                            if (stationScreenBinding == null) {
                                // binding is a late-initialised property, so reading it before it
                                // is set throws UninitializedPropertyAccessException; the throw
                                // null after it is never reached.
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            stationScreenBinding.favoriteButton.setEnabled(true);
                        }
                        StationScreenBinding stationScreenBinding2 = station.binding;
                        if (stationScreenBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        stationScreenBinding2.nameText.setVisibility(View.GONE);
                    } else {
                        StationScreenBinding stationScreenBinding3 = station.binding;
                        if (stationScreenBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        stationScreenBinding3.nameText.setVisibility(View.VISIBLE);
                    }
                }
                return unit;
            case 4:
                StationData stationData = (StationData) obj;
                if (stationData != null) {
                    SmallStation smallStation = (SmallStation) target;
                    StationActionsBinding stationActionsBinding = smallStation.binding;
                    if (stationActionsBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The station is set on the outer and details bindings, and
                    // executePendingBindings applies them at once, before the progress bar is
                    // hidden and the status text shown.
                    stationActionsBinding.setStation(stationData);
                    StationActionsBinding stationActionsBinding2 = smallStation.binding;
                    if (stationActionsBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    stationActionsBinding2.detailsBinding.setStation(stationData);
                    StationActionsBinding pendingBinding = smallStation.binding;
                    if (pendingBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    pendingBinding.executePendingBindings();
                    StationActionsBinding stationActionsBinding3 = smallStation.binding;
                    if (stationActionsBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    stationActionsBinding3.detailsBinding.progressBar.setVisibility(View.GONE);
                    StationActionsBinding stationActionsBinding4 = smallStation.binding;
                    if (stationActionsBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    stationActionsBinding4.detailsBinding.statusText.setVisibility(View.VISIBLE);
                    StationActionsBinding stationActionsBinding5 = smallStation.binding;
                    if (stationActionsBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // (TextClickAction, the description's own tap, is held by no file: a tap does nothing here.)
                    stationActionsBinding5.detailsBinding.nameText.setDescription(stationData.getDescription(), () -> Unit.INSTANCE, false);
                }
                return unit;
            case 5:
                // obj must be a non-null Integer, since unboxing null throws NullPointerException;
                // for id 17 the bundle carries live_room_user_id=17 with the REJECT_REQUEST
                // command.
                int intValue = (Integer) obj;
                LiveRequests liveRequests = (LiveRequests) target;
                HomeActivity homeActivity = liveRequests.getHostActivity().getValue();
                ModeratorCommands command = ModeratorCommands.REJECT_REQUEST;
                Bundle bundle = new Bundle();
                bundle.putInt("live_room_user_id", intValue);
                homeActivity.sendServiceCommand(command, bundle);
                // The toast text comes from a string resource, and duration 0 is
                // Toast.LENGTH_SHORT.
                Toast.makeText(liveRequests.requireContext(), liveRequests.getString(2132017986), 0).show();
                return unit;
            default:
                DisplayPost post2 = (DisplayPost) obj;
                // A null post throws here; a post without a comment, or a comment without a
                // commentator, navigates nowhere.
                Intrinsics.checkNotNullParameter(post2, "post");
                Comment comment2 = post2.getComment();
                if (comment2 != null) {
                    User user = comment2.getCommentator();
                    if (user != null) {
                        AppUtils.navigateFromFragment((Playlist) target, new UserDetailsAction(user.toUserDetails()));
                    }
                }
                return unit;
        }
    }
}
