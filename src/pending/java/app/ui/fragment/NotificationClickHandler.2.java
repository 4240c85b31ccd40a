// Piece of NotificationClickHandler.java: the default of NotificationClickHandler,
// AddToQueueDialog's action (kind 1, Notifications' back, is back). The build's AddToQueueDialog has no
// onActionClicked (its own buttons answer). It goes back into the switch with its import; then this file is deleted.
// While it waits, Library's case 0 stands as the switch's default; it becomes case 0 again when the default comes back.

// imports
import com.gardenor.app.ui.home.post.actions.AddToQueueDialog;

            /**
             * The default expects this.target to be an AddToQueueDialog and passes true, the
             * opposite flag to the one MultiClickHandler's default passes to PostActionsDialog.
             */
            default:
                ((AddToQueueDialog) this.target).onActionClicked(true);
