// Piece of MultiClickHandler.java: kind 0 (Library's: it navigates with
// app.ui.fragment.FragmentAction, which no file holds) and the default (com.gardenor.app.ui.home.post.actions.PostActionsDialog,
// which no file holds). Each goes back into the switch of MultiClickHandler.onClick once its target is written, with the
// imports it uses; then this file is deleted.

// imports
import com.gardenor.app.ui.home.HomeActivity;
import com.gardenor.app.ui.home.post.actions.PostActionsDialog;
import com.gardenor.app.ui.home.settings.library.Library;
import com.gardenor.app.utils.AppUtils;

            case 0:
                Fragment fragment = this.target;
                /**
                 * The FragmentAction for this navigation is built with kind 0.
                 */
                FragmentAction action = new FragmentAction(0);
                // After navigating, this switches to the home tab when the activity is available.
                AppUtils.navigateFromFragment((Library) fragment, action);
                /**
                 * getHomeActivity may give null, which skips the tab switch but keeps the
                 * navigation that has already happened.
                 */
                HomeActivity homeActivity = ((Library) fragment).getHomeActivity();
                if (homeActivity != null) {
                    homeActivity.selectHomeTab();
                }
                /**
                 * Returning here keeps kind 0 from running on into the default.
                 */
                return;
            default:
                PostActionsDialog dialog = (PostActionsDialog) this.target;
                /**
                 * The default expects this.target to be a PostActionsDialog and passes false,
                 * where NotificationClickHandler's default passes true to AddToQueueDialog.
                 */
                dialog.onActionClicked(false);
