/*
 * Listener that forwards every checked-state change of a toggle to setSecondaryToggle on the view
 * model reached from the AppSettings instance.
 */
package settings;

import android.widget.CompoundButton;

import com.gardenor.app.ui.home.settings.app.AppSettings;

public final class SecondaryToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final AppSettings settings;

    public SecondaryToggleListener(AppSettings settings) {
        this.settings = settings;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        settings.getHomeViewModel9().setSecondaryToggle(b);
    }
}
