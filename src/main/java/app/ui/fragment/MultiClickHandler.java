/*
 * Click listener that dispatches on mode: mode 1 submits the phone number on a LinkPhoneNumber
 * screen, mode 2 refreshes a Notifications screen, and any other value does nothing.
 */
package app.ui.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.gardenor.app.ui.home.creator.LinkPhoneNumber;
import com.gardenor.app.ui.home.notifications.Notifications;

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
            // Kinds 1 and 2; kind 0 (Library's) and the default (PostActionsDialog's) wait in MultiClickHandler.2.java.
            case 1:
                // The target's type must match the mode; a mismatch throws ClassCastException when
                // the view is clicked.
                LinkPhoneNumber linkPhoneNumber = (LinkPhoneNumber) this.target;
                linkPhoneNumber.submitPhoneNumber(true);
                break;
            case 2:
                Notifications notifications = (Notifications) this.target;
                notifications.refreshNotifications();
                break;
        }
    }
}
