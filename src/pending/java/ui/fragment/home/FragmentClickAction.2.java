// Piece of FragmentClickAction.java: the kind 1 of FragmentClickAction (Library's
// blocked users), which waits though Library is in the build: it builds app.callbacks2.ActionDirections, which no file
// holds, to R.id.blocked_user_list, which no graph or resource holds, and the build's Library has no blocked-users row
// and builds no FragmentClickAction (kinds 3 and 4, EditStation's and StationRequests', are back). The case goes back
// into the switch of FragmentClickAction with the imports it uses; then this file is deleted.

// imports
import app.callbacks2.ActionDirections;
import com.gardenor.app.R;
import com.gardenor.app.ui.home.settings.library.Library;
import com.gardenor.app.utils.AppUtils;

            /**
             * Kind 1 casts its fragment to Library, so a fragment of any other class throws
             * ClassCastException here.
             */
            case 1:
                /**
                 * The directions carry only the destination id, with no arguments.
                 */
                ActionDirections directions = new ActionDirections(R.id.blocked_user_list);
                AppUtils.navigateFromFragment((Library) this.fragment, directions);
                /**
                 * The return ends the case so the switch does not fall through into the next kind.
                 */
                return;
