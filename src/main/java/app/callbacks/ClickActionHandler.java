package app.callbacks;

import android.view.View;

import androidx.fragment.app.Fragment;

import android.os.Bundle;

import com.gardenor.app.domain.model.LiveAttendee;
import com.gardenor.app.domain.model.ModeratorCommands;
import com.gardenor.app.ui.home.HomeActivity;
import com.gardenor.app.ui.home.live.actions.LiveModeratorActions;

import kotlin.Lazy;
import kotlin.Unit;

/**
 * Click listener bound to a fragment and a payload, selected by {@code kind}.
 *
 * <pre>
 *   other   (LiveModeratorActions)  make a live attendee a speaker
 * </pre>
 * Kind 0 (AddCaption's audio-player play/pause toggle) waits in ClickActionHandler.2.java.
 */
public final class ClickActionHandler implements View.OnClickListener {
    /**
     * Chooses the click action; any value other than 0 sends the speaker command.
     */
    public final int kind;
    public final Fragment target;
    /**
     * An AudioPlayerBinding for kind 0 and a LiveAttendee otherwise; the wrong type throws
     * ClassCastException.
     */
    public final Object payload;

    public ClickActionHandler(Fragment target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            default: { // LiveModeratorActions: send MAKE_SPEAKER for the attendee
                LiveModeratorActions f = (LiveModeratorActions) target;
                Lazy activityLazy = f.lazyAdapter;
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
        }
    }
}
