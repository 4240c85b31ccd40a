/*
 * Listener that writes each new checked state as the boolean preference post_being_added_banner,
 * through the preferences reached from the AppSettings instance.
 */
package settings;

import android.widget.CompoundButton;

import com.gardenor.app.ui.home.settings.app.AppSettings;

import app.core.ForegroundStateHelper;

public final class PostBannerCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final AppSettings settings;

    public PostBannerCheckListener(AppSettings settings) {
        this.settings = settings;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // The value b is passed on as given on every callback, with no comparison against the
        // stored value.
        ForegroundStateHelper.putBooleanPref(settings.getHomeViewModel9().getGeneralSource().getPreferences().getPreferences(), "post_being_added_banner",b);
    }
}
