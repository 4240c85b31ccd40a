/*
 * On each navigation destination change, derives UI state for the HomeActivity from the
 * destination id and its arguments. In order it sets the bottom navigation behavior and action
 * button icon, then the live banner, the media loading bar and the status bar color. It then sets
 * the pending action flag, and finally which back mode is enabled, based on the nav host's back
 * stack depth. Each step is a separate switch on the same id, so an id can appear in some lists
 * and not in others.
 */
package app.ui.base2;

import android.os.Bundle;
import android.view.View;


import androidx.navigation.NavDestination;
import androidx.navigation.NavController;

import com.gardenor.app.domain.services.LiveService;
import com.gardenor.app.ui.home.HomeActivity;


import kotlin.jvm.internal.Intrinsics;

public final class NavDestinationListener implements NavController.OnDestinationChangedListener {
    public final HomeActivity activity;

    public NavDestinationListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDestinationChanged(NavController navController, NavDestination navBackStackEntry, Bundle bundle) {
        // Both checks throw if their argument is null.
        Intrinsics.checkNotNullParameter(navController, "<unused var>");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "destination");
        int id = navBackStackEntry.getId();
        HomeActivity activity = this.activity;
        // Each case sets the behavior flag and the action button icon; the second icon is used
        // only for 2131362578 and 2131363097.
        switch (id) {
            // The feed (the home tab, R.id.home) shows the bar as 2131362255 does: the id that home-back
            // returns to, pinned as bajaSearch, which leaves the feed no case of its own here.
            case com.gardenor.app.R.id.home:
            case 2131362255: {
                activity.updateBottomNavBehavior(false);
                activity.getBinding().bottomBar.actionButton.setImageResource(2131231353);
                break;
            }
            case 2131362578: {
                activity.updateBottomNavBehavior(false);
                activity.getBinding().bottomBar.actionButton.setImageResource(2131231355);
                break;
            }
            case 2131363097: {
                // True only when the arguments carry a non-null userId string; with no arguments
                // it is false.
                activity.updateBottomNavBehavior(bundle != null && bundle.getString("userId") != null);
                activity.getBinding().bottomBar.actionButton.setImageResource(2131231355);
                break;
            }
            case 2131363331: {
                Boolean b = null;
                // True unless the arguments hold isOwner set to true: no bundle, or a missing key
                // read as false, both give true.
                activity.updateBottomNavBehavior(bundle == null || (b = Boolean.valueOf(bundle.getBoolean("isOwner"))) == null || !b.booleanValue());
                activity.getBinding().bottomBar.actionButton.setImageResource(2131231353);
                break;
            }
            default: {
                activity.updateBottomNavBehavior(true);
                activity.getBinding().bottomBar.actionButton.setImageResource(2131231353);
                break;
            }
        }

        // Listed ids always pass true; any other id passes true only while
        // LiveService.serviceRunning is false.
        boolean bl;
        switch (id) {
            case 2131362167:
            case 2131362169:
            case 2131362170:
            case 2131362210:
            case 2131362211:
            case 2131362235:
            case 2131362236:
            case 2131362261:
            case 2131362262:
            case 2131362344:
            case 2131362460:
            case 2131362462:
            case 2131362463:
            case 2131362604:
            case 2131362708:
            case 2131362758:
            case 2131362759:
            case 2131362760:
            case 2131362763:
            case 2131362764:
            case 2131362765:
            case 2131362923:
            case 2131362928:
            case 2131363135:
            case 2131363136:
            case 2131363138:
            case 2131363154:
            case 2131363256:
            case 2131363280:
            case 2131363281:
            case 2131363377:
                bl = true;
                break;
            default:
                bl = !LiveService.serviceRunning;
                break;
        }
        activity.updateLiveBanner(bl);

        // Close to the banner list but not the same: it adds 2131363004 and omits 2131362759, so
        // those two ids get different banner and loading bar results.
        boolean bl5;
        switch (id) {
            case 2131362167:
            case 2131362169:
            case 2131362170:
            case 2131362210:
            case 2131362211:
            case 2131362235:
            case 2131362236:
            case 2131362261:
            case 2131362262:
            case 2131362344:
            case 2131362460:
            case 2131362462:
            case 2131362463:
            case 2131362604:
            case 2131362708:
            case 2131362758:
            case 2131362760:
            case 2131362763:
            case 2131362764:
            case 2131362765:
            case 2131362923:
            case 2131362928:
            case 2131363004:
            case 2131363135:
            case 2131363136:
            case 2131363138:
            case 2131363154:
            case 2131363256:
            case 2131363280:
            case 2131363281:
            case 2131363377:
                bl5 = true;
                break;
            default:
                bl5 = false;
                break;
        }

        // This listener always passes false as the second argument.
        activity.updateMediaLoadingBar(bl5, false);
        activity.updateStatusBarColor(id);

        // Five ids always set the pending action; the two ids checked for openedFromLiveScreen set
        // it only when that flag is true, and it defaults to false when there is no bundle or no
        // key.
        boolean bl2;
        switch (id) {
            case 2131362758:
            case 2131362759:
            case 2131362760:
            case 2131362763:
            case 2131362765:
                bl2 = true;
                break;
            case 2131363280:
            case 2131363281:
                bl2 = bundle != null && bundle.getBoolean("openedFromLiveScreen", false);
                break;
            default:
                bl2 = false;
                break;
        }
        activity.setHasPendingAction(bl2);

        // For these three ids at back stack depth 0, home-back is enabled instead of both modes
        // being off, and the method returns before the general rule below.
        if (id == 2131363097 || id == 2131363331 || id == 2131363271) {
            // The nav host's fragment back stack; empty means the tab root is shown.
            if (activity.getNavigateRouter().getChildFragmentManager().getBackStackEntryCount() == 0) {
                activity.setHomeBackEnabled(true);
                activity.setNavigateBackEnabled(false);
                return;
            }
        }
        // For example, 2131363097 at depth 0 turns home-back on and navigate-back off, any id at
        // depth 2 turns navigate-back on and home-back off, and any other id at depth 0 turns both
        // off.
        if (activity.getNavigateRouter().getChildFragmentManager().getBackStackEntryCount() > 0) {
            activity.setHomeBackEnabled(false);
            activity.setNavigateBackEnabled(true);
            return;
        }
        activity.setHomeBackEnabled(false);
        activity.setNavigateBackEnabled(false);
    }
}
