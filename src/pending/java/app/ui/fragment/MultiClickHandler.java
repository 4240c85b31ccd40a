package app.ui.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.gardenor.app.ui.home.HomeActivity;
import com.gardenor.app.ui.home.creator.LinkPhoneNumber;
import com.gardenor.app.ui.home.notifications.Notifications;
import com.gardenor.app.ui.home.post.actions.PostActionsDialog;
import com.gardenor.app.ui.home.settings.library.Library;
import com.gardenor.app.utils.AppUtils;

/**
 * Each mode casts the target to a different fragment type, so a mismatch throws.
 */
public final class MultiClickHandler implements View.OnClickListener {
    public final int mode;

    public final Fragment target;

    public MultiClickHandler(int mode, Fragment fragment) {
        this.mode = mode;
        this.target = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (this.mode) {
            case 0:
                Fragment fragment = this.target;
                FragmentAction action = new FragmentAction(0);
                // After navigating, this switches to the home tab when the activity is available.
                AppUtils.navigateFromFragment((Library) fragment, action);
                HomeActivity homeActivity = ((Library) fragment).getHomeActivity();
                if (homeActivity != null) {
                    homeActivity.selectHomeTab();
                }
                return;
            case 1:
                LinkPhoneNumber linkPhoneNumber = (LinkPhoneNumber) this.target;
                linkPhoneNumber.submit(true);
                break;
            case 2:
                Notifications notifications = (Notifications) this.target;
                notifications.refreshNotifications();
                break;
            default:
                PostActionsDialog dialog = (PostActionsDialog) this.target;
                dialog.onActionClicked(false);
        }
    }
}
