/*
 * Listener that stores each check change of a switch as the boolean preference
 * auto_play_next_media, reached from the AppSettings instance.
 */
package settings;

import android.widget.CompoundButton;

import com.gardenor.app.ui.home.settings.app.AppSettings;

import app.core.ForegroundStateHelper;

public final class AutoPlayCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final AppSettings settings;

    public AutoPlayCheckListener(AppSettings settings) {
        this.settings = settings;
    }

    @Override
    public final void onCheckedChanged(CompoundButton view, boolean b) {
        // The preferences chain is walked again on every change rather than kept from
        // construction.
        ForegroundStateHelper.putBooleanPref(settings.getHomeViewModel9().getGeneralSource().getPreferences().getPreferences(), "auto_play_next_media",b);
    }
}
