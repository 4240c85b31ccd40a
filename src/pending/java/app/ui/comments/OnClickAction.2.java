// Piece of OnClickAction.java (see WORKFLOW.md, 'Pieces A.2'): the default of OnClickAction, whose target (LiveModeratorActions) is
// not in the build yet. Each case goes back into the switch with its screen, together with the imports it uses; then this file is deleted.

// imports
import android.os.Bundle;
import com.gardenor.app.domain.model.LiveAttendee;
import com.gardenor.app.domain.model.ModeratorCommands;
import com.gardenor.app.ui.home.HomeActivity;
import com.gardenor.app.ui.home.live.actions.LiveModeratorActions;
import kotlin.Unit;

            default:

                HomeActivity activity = (HomeActivity) ((LiveModeratorActions) fragment).homeActivity.getValue();
                ModeratorCommands command = ModeratorCommands.MAKE_LISTENER;
                Bundle bundle = new Bundle();
                bundle.putInt("live_room_user_id", ((LiveAttendee) data).getUserId());
                Unit unit = Unit.INSTANCE;
                activity.sendServiceCommand(command, bundle);
                ((LiveModeratorActions) fragment).dismiss();
                break;
