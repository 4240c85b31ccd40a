// Piece of NavigationClickListener.java: the kinds 1 and 2 of
// NavigationClickListener (kind 3, Invitation's back, is back). Kind 1 waits for Saved (pending); kind 2
// (StationActions' edit) needs nav.ActionDirections, held by no file. Each case goes back into the switch of
// NavigationClickListener with the imports it uses; then this file is deleted.

// imports
import app.hilt.fragments.ActionSavedToProfile;
import com.gardenor.app.R;
import com.gardenor.app.ui.home.HomeActivity;
import com.gardenor.app.ui.home.profile.posts.Saved;
import com.gardenor.app.ui.home.station.actions.StationActions;
import com.gardenor.app.utils.AppUtils;
import nav.ActionDirections;

            /**
             * Kind 1 leaves Saved for the profile through an ActionSavedToProfile built with 0.
             */
            case 1:
                Saved saved = (Saved) this.fragment;
                // After going to the profile, the host activity is also switched to the home tab;
                // a detached fragment skips that step.
                AppUtils.navigateFromFragment(saved, new ActionSavedToProfile(0));
                /**
                 * getHomeActivity() is read after the navigation call, so the tab switch always
                 * follows the move to the profile.
                 */
                HomeActivity homeActivity = saved.getHomeActivity();
                if (homeActivity != null) {
                    homeActivity.selectHomeTab();
                    return;
                }
                return;
            case 2:
                /**
                 * Kind 2 navigates from StationActions with the action_open_edit id.
                 */
                StationActions stationActions = (StationActions) this.fragment;
                // Forces a null check on the fragment before it is used.
                stationActions.getClass();
                /**
                 * The controller is looked up from the StationActions fragment, and
                 * ActionDirections is given only the action id R.id.action_open_edit.
                 */
                AppUtils.navigateWithAction(FragmentHelper.findNavController(stationActions), new ActionDirections(R.id.action_open_edit));
                /**
                 * Each case returns, so none runs into the next.
                 */
                return;
