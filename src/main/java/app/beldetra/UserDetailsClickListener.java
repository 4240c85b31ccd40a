package app.beldetra;

import android.view.View;

import com.gardenor.app.domain.model.LiveAttendee;
import com.gardenor.app.domain.model.UserDetails;
import com.gardenor.app.ui.home.live.actions.LiveModeratorActions;
import com.gardenor.app.utils.AppUtils;
import androidx.navigation.fragment.NavHostFragment;

public final class UserDetailsClickListener implements View.OnClickListener {
  public final LiveModeratorActions actions;

  public final LiveAttendee attendee;

  public UserDetailsClickListener(LiveAttendee attendee, LiveModeratorActions actions) {
    this.attendee = attendee;
    this.actions = actions;
  }

  @Override
  public final void onClick(View view) {
    // Each click builds a new navigation action from the attendee's current details. It is routed
    // through NavHostFragment.findNavController on the moderator sheet.
    final UserDetails details = this.attendee.toUserDetails();
    LiveModeratorToSmallProfileAction action = new LiveModeratorToSmallProfileAction(details);
    AppUtils.navigateWithAction(NavHostFragment.findNavController(this.actions), action);
  }
}
