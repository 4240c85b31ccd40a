/*
 * Click listener with two moves chosen by mode: mode 1 pops the back stack of a Notifications
 * screen's nav controller, and mode 0 or any other value opens library preferences from a Library.
 */
package app.ui.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;

import androidx.navigation.ActionOnlyNavDirections;

import com.gardenor.app.R;
import com.gardenor.app.ui.home.settings.library.Library;
import com.gardenor.app.utils.AppUtils;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import com.gardenor.app.ui.home.notifications.Notifications;

public final class NotificationClickHandler implements View.OnClickListener {
    public final Fragment target;
    public final int mode;

    public NotificationClickHandler(int mode, Fragment fragment) {
        this.mode = mode;
        this.target = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (this.mode) {
            case 1:
                Notifications fragment = (Notifications) this.target;
                NavController controller = NavHostFragment.findNavController(fragment);
                // popBackStack returns false when nothing can be popped; that result is ignored,
                // so the click then has no visible effect.
                controller.popBackStack();
                break;
            // Unknown mode values land here too and need a Library target.
            default: // case 0
            ActionOnlyNavDirections direction = new ActionOnlyNavDirections(R.id.action_library_to_library_preferences);
            AppUtils.navigateFromFragment((Library) this.target, direction);
            return;
        }
    }
}
