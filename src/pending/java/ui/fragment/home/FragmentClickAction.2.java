// Piece of FragmentClickAction.java (see WORKFLOW.md, 'Pieces A.2'): the kind 1 of FragmentClickAction,
// whose target (Library) is not in the build yet (kinds 3 and 4, EditStation's and StationRequests', are back). Each case goes back into the switch of
// FragmentClickAction with its screen, together with the imports it uses; then this file is deleted.

// imports
import app.callbacks2.ActionDirections;
import com.gardenor.app.R;
import com.gardenor.app.ui.home.settings.library.Library;
import com.gardenor.app.utils.AppUtils;

            case 1:
                ActionDirections directions = new ActionDirections(R.id.blocked_user_list);
                AppUtils.navigateFromFragment((Library) this.fragment, directions);
                return;
