// Piece of CreatorClickHandler.java (see WORKFLOW.md, 'Pieces A.2'): the mode 0 of CreatorClickHandler (Library's upgrade row),
// whose screen is not in the build yet. The case goes back into the switch of CreatorClickHandler.onClick with Library, together
// with the imports it uses; then this file is deleted.

// imports
import navigation.ActionDirection;
import com.gardenor.app.R;
import com.gardenor.app.ui.home.settings.library.Library;
import com.gardenor.app.utils.AppUtils;

            case 0:
                ActionDirection direction = new ActionDirection(R.id.action_library_to_library_upgrade);
                AppUtils.navigateFromFragment((Library) this.target, direction);
                return;
