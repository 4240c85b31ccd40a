package app.ui.comments;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.gardenor.app.domain.model.LiveAttendee;
import com.gardenor.app.domain.model.ModeratorCommands;
import com.gardenor.app.ui.home.HomeActivity;
import com.gardenor.app.ui.home.live.actions.LiveModeratorActions;

import kotlin.Unit;

/**
 * With $id 0, data is the sort icon and the sort sheet opens on an All fragment. Otherwise data is
 * a LiveAttendee and the moderator turns that user into a listener.
 * Only the live screens' kinds are in the build; the others wait in OnClickAction.2.java.
 */
public final class OnClickAction implements View.OnClickListener {

    public final int $id;
    public final Fragment fragment;
    public final Object data;

    public OnClickAction(Fragment fragment, Object data, int id) {
        this.$id = id;
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public final void onClick(View v) {

        switch ($id) {

            default:

                HomeActivity activity = (HomeActivity) ((LiveModeratorActions) fragment).lazyAdapter.getValue();
                ModeratorCommands command = ModeratorCommands.MAKE_LISTENER;
                Bundle bundle = new Bundle();
                bundle.putInt("live_room_user_id", ((LiveAttendee) data).getUserId());
                Unit unit = Unit.INSTANCE;
                activity.sendServiceCommand(command, bundle);
                ((LiveModeratorActions) fragment).dismiss();
                break;
        }

    }
}
