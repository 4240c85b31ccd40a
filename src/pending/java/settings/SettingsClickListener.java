package settings;

import android.view.View;

import com.gardenor.app.ui.home.settings.app.AppSettings;

public final class SettingsClickListener implements View.OnClickListener {
    public final AppSettings settings;

    public SettingsClickListener(AppSettings settings) {
        this.settings = settings;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is passed on to navigation, so it is checked first.
        Ca.i_2.c(view);
        settings.onNavigationClick(view);
    }
}
