/*
 * Click listener that switches to the dark_theme mode, records it on the view model and then
 * updates the theme icons, in that order.
 */
package settings;

import android.view.View;

import com.gardenor.app.ui.home.settings.app.AppSettings;

import app.util2.UiHelpers;

public final class DarkThemeClickListener implements View.OnClickListener {
    public final AppSettings settings;

    public DarkThemeClickListener(AppSettings settings) {
        this.settings = settings;
    }

    @Override
    public final void onClick(View view) {
        UiHelpers.applyThemeMode("dark_theme");
        settings.getHomeViewModel9().setThemeMode("dark_theme");
        settings.applyThemeIcons("dark_theme");
    }
}
