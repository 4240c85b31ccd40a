// Piece of NavigationClickListener.java (see WORKFLOW.md, 'Pieces A.2'): the kinds 1, 2, 3 of NavigationClickListener, whose targets
// (Saved, StationActions, Invitation) are not in the build yet. Each case goes back into the switch of NavigationClickListener with its screen,
// together with the imports it uses; then this file is deleted.

// imports
import app.hilt.fragments.ActionSavedToProfile;
import com.gardenor.app.R;
import com.gardenor.app.ui.home.HomeActivity;
import com.gardenor.app.ui.home.invitation.Invitation;
import com.gardenor.app.ui.home.profile.posts.Saved;
import com.gardenor.app.ui.home.station.actions.StationActions;
import com.gardenor.app.utils.AppUtils;
import nav.ActionDirections;
import kotlin.Unit;

            case 1:
                Saved saved = (Saved) this.fragment;
                // After going to the profile, the host activity is also switched to the home tab;
                // a detached fragment skips that step.
                AppUtils.navigateFromFragment(saved, new ActionSavedToProfile(0));
                Unit unit = Unit.INSTANCE;
                HomeActivity homeActivity = saved.getHomeActivity();
                if (homeActivity != null) {
                    homeActivity.selectHomeTab();
                    return;
                }
                return;
            case 2:
                StationActions stationActions = (StationActions) this.fragment;
                // Forces a null check on the fragment before it is used.
                stationActions.getClass();
                AppUtils.navigateWithAction(FragmentHelper.findNavController(stationActions), new ActionDirections(R.id.action_open_edit));
                return;
            case 3:
                FragmentHelper.findNavController((Invitation) this.fragment).navigateBack();
                return;
