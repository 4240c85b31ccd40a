/*
 * Routes a view click to one of five actions chosen by kind, casting the stored target to the type
 * that action needs. Kind 0 opens add-audio for approved creators and the become-creator dialog
 * for anyone else. Kind 1 reacts to whichever destination the home activity's navigation currently
 * shows. Kind 2 runs the reply host's stored work and then dismisses it. Kind 3 submits the phone
 * number typed into the invitation screen's search input. Any other kind dismisses the record
 * option dialog with both flags false.
 */
package app.ui.audioposts;

import I0.B_2;
import I0.W_2;

import com.gardenor.app.R;
import com.gardenor.app.domain.model.CreatorStatus;
import com.gardenor.app.domain.model.StationData;
import com.gardenor.app.domain.model.UserDetails;
import com.gardenor.app.ui.home.HomeActivity;
import com.gardenor.app.ui.home.invitation.Invitation;
import com.gardenor.app.ui.home.post.all.AllYourPosts;
import com.gardenor.app.ui.home.viewmodels.HomeViewModel;
import com.gardenor.app.utils.AppUtils;

import app.databinding.SearchScreenBinding;

import app.beldetra.RecordOptionDialog;

import app.dto.ProfileDetails;
import app.dto.UserAccount;

import app.ui.actions.ReplyHost;

import app.navigation.actions2.ActionStationToStationActions;

import androidx.core.os.BundleKt;

import android.os.Bundle;
import android.view.View;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler2(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                AllYourPosts allYourPosts = (AllYourPosts) obj;
                UserAccount userAccount = HomeViewModel.getUserAccount(allYourPosts.getHomeViewModel(), 2);
                // With no account, the status is NOT_APPLIED, which takes the become-creator route
                // below.
                CreatorStatus creatorStatusOf = userAccount != null ? AppUtils.creatorStatusOf(userAccount.getCreatorStatus()) : CreatorStatus.NOT_APPLIED;
                // Only APPROVED leads to add-audio. Every other status, NOT_APPLIED included, is
                // passed into the become-creator dialog action.
                switch (creatorStatusOf) {
                    case APPROVED:
                        ProfileDetails profileDetails = allYourPosts.getHomeViewModel().profileSource.profileValue.c();
                        // If the profile details are not loaded, or carry no user, the click does
                        // nothing.
                        if (profileDetails != null) {
                            UserDetails user = profileDetails.getUser();
                            if (user == null) {
                                return;
                            } else {
                                AppUtils.navigateWithAction(K0.c_2.b(allYourPosts), new AudioPostsToAddAudioAction(user));
                                return;
                            }
                        }
                        return;
                    default:
                        AppUtils.navigateFromFragment(allYourPosts, new AudioPostsToBecomeCreatorDialogAction(creatorStatusOf));
                        return;
                }
            case 1:
                HomeActivity homeActivity = (HomeActivity) obj;
                B_2 navController = homeActivity.getNavController();
                W_2 currentBackStackEntry = navController.b.f();
                // The id is null when there is no current entry. A null id fails every comparison
                // below, so the click then returns without acting.
                Integer valueOf = currentBackStackEntry != null ? Integer.valueOf(currentBackStackEntry.b.e) : null;
                // From selectStationFragment the click opens station actions. From homeFragment2
                // it goes to the profile. From feed or friends it selects the home tab, and from
                // any other destination it does nothing.
                if (valueOf == null || valueOf.intValue() != R.id.selectStationFragment) {
                    if (valueOf == null || valueOf.intValue() != R.id.homeFragment2) {
                        if ((valueOf == null || valueOf.intValue() != R.id.feed) && (valueOf == null || valueOf.intValue() != R.id.friends)) {
                            return;
                        }
                    } else {
                        kotlin.collections.a_2.f();
                        Bundle bundleOf = BundleKt.bundleOf(new Pair[0]);
                        B_2 navController2 = homeActivity.getNavController();
                        Intrinsics.checkNotNullParameter(navController2, "<this>");
                        W_2 currentBackStackEntry2 = navController2.b.f();
                        // Navigation to the profile happens only when g(R.id.profileFragment) on
                        // the current entry is non-null. An empty bundle is passed as the
                        // arguments.
                        if (currentBackStackEntry2 != null && currentBackStackEntry2.g(R.id.profileFragment) != null) {
                            navController2.d(R.id.profileFragment, bundleOf, null);
                            return;
                        }
                        return;
                    }
                } else {
                    // Station actions open only if station details are already loaded. Otherwise
                    // the click is ignored.
                    StationData stationData = homeActivity.getBillingViewModel().stationDetails.d();
                    if (stationData != null) {
                        AppUtils.navigateWithAction(homeActivity.getNavController(), new ActionStationToStationActions(stationData));
                        return;
                    }
                    return;
                }
                // Only the feed and friends destinations reach this line. Selecting the home tab
                // lets the bottom navigation carry out the move.
                homeActivity.getBinding().bottomNavLayout.bottomNavigation.setSelectedItemId(R.id.homeFragment2);
                return;
            case 2:
                ReplyHost replyHost = (ReplyHost) obj;
                Function0<Unit> function0 = replyHost.replyWork;
                // replyWork is a late-initialised property: clicking before it is set throws
                // UninitializedPropertyAccessException. The host is dismissed only after the work
                // has run.
                if (function0 != null) {
                    function0.invoke();
                    replyHost.dismiss();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("replyWork");
                    throw null;
                }
            case 3:
                Invitation invitation = (Invitation) obj;
                HomeViewModel homeViewModel = invitation.getHomeViewModel();
                SearchScreenBinding searchScreenBinding = invitation.binding;
                // binding is late-initialised as well, so a click before it is assigned throws
                // instead of submitting.
                if (searchScreenBinding != null) {
                    homeViewModel.submitPhoneNumber(String.valueOf(searchScreenBinding.searchInput.getText()), true);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                ((RecordOptionDialog) obj).dismissDialog(false, false);
                return;
        }
    }
}
