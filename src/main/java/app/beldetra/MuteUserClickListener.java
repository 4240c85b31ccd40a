/*
 * Click handler that asks the host activity to mute one live-room attendee, then closes the
 * moderator actions sheet.
 */
package app.beldetra;

import android.os.Bundle;
import android.view.View;

import com.gardenor.app.domain.model.LiveAttendee;
import com.gardenor.app.domain.model.ModeratorCommands;
import com.gardenor.app.ui.home.HomeActivity;
import com.gardenor.app.ui.home.live.actions.LiveModeratorActions;


public final class MuteUserClickListener implements View.OnClickListener {
  public final LiveModeratorActions actions;

  public final LiveAttendee attendee;

  public MuteUserClickListener(LiveAttendee attendee, LiveModeratorActions actions) {
    this.actions = actions;
    this.attendee = attendee;
  }

  @Override
  public final void onClick(View view) {
    final LiveModeratorActions moderatorActions = this.actions;
    // The HomeActivity comes from the sheet's lazyAdapter, and the command carries only the
    // attendee's user id under the key "live_room_user_id".
    HomeActivity value = (HomeActivity)moderatorActions.lazyAdapter.getValue();
    ModeratorCommands command = ModeratorCommands.MUTE_USER;
    Bundle data = new Bundle();
    data.putInt("live_room_user_id", this.attendee.getUserId());
    value.sendServiceCommand(command, data);
    // The sheet is dismissed only after the command has been handed to the activity.
    moderatorActions.dismiss();
  }
}
