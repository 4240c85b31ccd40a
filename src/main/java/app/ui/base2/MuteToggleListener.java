/*
 * Click listener for the user's own microphone control in a live session. It swaps the shown icon
 * and sends the matching mute or unmute command to the live service through the home activity.
 */
package app.ui.base2;

import android.view.View;
import android.widget.ImageView;

import com.gardenor.app.domain.model.CommonCommands;
import com.gardenor.app.domain.model.LiveAttendee;
import com.gardenor.app.ui.home.HomeActivity;

public final class MuteToggleListener implements View.OnClickListener {
    public final LiveAttendee attendee;
    public final ImageView icon;
    public final HomeActivity activity;

    public MuteToggleListener(LiveAttendee attendee, ImageView icon, HomeActivity activity) {
        this.attendee = attendee;
        this.icon = icon;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // canSpeak is read on every click and the listener never changes the attendee, so the next
        // click sees whatever value the attendee holds at that time.
        boolean canSpeak = attendee.getCanSpeak();
        ImageView icon = this.icon;
        HomeActivity activity = this.activity;
        if (canSpeak) {
            icon.setImageResource(2131231316);
            activity.sendServiceCommand(CommonCommands.MUTE_SELF, null);
        } else {
            icon.setImageResource(2131231315);
            activity.sendServiceCommand(CommonCommands.UN_MUTE_SELF, null);
        }
    }
}
