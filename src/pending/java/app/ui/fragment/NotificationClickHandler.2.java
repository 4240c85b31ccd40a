// Piece of NotificationClickHandler.java (see WORKFLOW.md, 'Pieces A.2'): the kind 1 and the default of NotificationClickHandler, whose
// targets (Notifications; AddToQueueDialog, whose own buttons answer in the build) are not in the build yet or do not
// build it. Each case goes back into the switch with its screen, together with the imports it uses; then this file is deleted. While they wait, Library's case 0 stands as the switch's default; it becomes case 0 again when the default comes back.

// imports
import androidx.navigation.NavController;
import app.navigation.fragment.FragmentHelper;
import com.gardenor.app.ui.home.notifications.Notifications;
import com.gardenor.app.ui.home.post.actions.AddToQueueDialog;

            case 1:
                Notifications fragment = (Notifications) this.target;
                NavController controller = FragmentHelper.findNavController(fragment);
                // Pops one screen off the Notifications nav stack.
                controller.e();
                break;
            default:
                ((AddToQueueDialog) this.target).onActionClicked(true);
