// Piece of FragmentClickAction.java (see WORKFLOW.md, 'Pieces A.2'): the kinds 1, 3 and 4 of FragmentClickAction,
// whose targets (Library, EditStation, StationRequests) are not in the build yet. Each case goes back into the switch of
// FragmentClickAction with its screen, together with the imports it uses; then this file is deleted.

// imports
import kotlin.jvm.internal.Intrinsics;
import app.callbacks2.ActionDirections;
import app.databinding.StationDataBinding;
import com.gardenor.app.R;
import com.gardenor.app.ui.home.settings.library.Library;
import com.gardenor.app.ui.home.station.edit.EditStation;
import com.gardenor.app.ui.home.station.requests.StationRequests;
import com.gardenor.app.utils.AppUtils;

            case 1:
                ActionDirections directions = new ActionDirections(R.id.blocked_user_list);
                AppUtils.navigateFromFragment((Library) this.fragment, directions);
                return;
            // Kind 4 navigates back from its screen, as kind 2 and the default do.
            // Kind 3 forwards the click to the action button, so both buttons share one handler; a
            // missing binding throws.
            case 3:
                StationDataBinding stationDataBinding = ((EditStation) this.fragment).binding;
                if (stationDataBinding != null) {
                    stationDataBinding.actionButton.performClick();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 4:
                K0.c_2.b(((StationRequests) this.fragment)).e();
                return;
