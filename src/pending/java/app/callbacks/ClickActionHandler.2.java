// Piece of ClickActionHandler.java (see WORKFLOW.md, 'Pieces A.2'): the kind of ClickActionHandler whose target
// (LiveModeratorActions) is not in the build yet. The case goes back into the switch of ClickActionHandler.onClick with
// its screen, together with the imports it uses; then this file is deleted.

// imports
import android.os.Bundle;
import com.gardenor.app.domain.model.LiveAttendee;
import com.gardenor.app.domain.model.ModeratorCommands;
import com.gardenor.app.ui.home.HomeActivity;
import com.gardenor.app.ui.home.live.actions.LiveModeratorActions;

            default: { // LiveModeratorActions: send MAKE_SPEAKER for the attendee
                LiveModeratorActions f = (LiveModeratorActions) target;
                Lazy activityLazy = f.activityLazy;
                // The lazy must hold a HomeActivity, otherwise the cast throws.
                HomeActivity activity = (HomeActivity) activityLazy.getValue();
                ModeratorCommands command = ModeratorCommands.MAKE_SPEAKER;
                Bundle extras = new Bundle();
                extras.putInt("live_room_user_id", ((LiveAttendee) payload).getUserId());
                Unit unit = Unit.INSTANCE;
                activity.sendServiceCommand(command, extras);
                // Dismisses only after the command is sent.
                f.dismiss();
                break;
            }
