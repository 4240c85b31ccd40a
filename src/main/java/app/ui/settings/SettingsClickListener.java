/*
 * Click listener that switches the app to the light theme by applying the mode globally, saving it
 * in the settings view model and updating the theme icons.
 */
package app.ui.settings;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.gardenor.app.ui.home.settings.app.AppSettings;

import app.util2.UiHelpers;

public final class SettingsClickListener implements View.OnClickListener {
    public final Fragment fragment;
    public final int mode;

    public SettingsClickListener(int i, Fragment fragment) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            default:
                UiHelpers.applyThemeMode("light_theme");
                // The fragment must be an AppSettings, or the cast throws ClassCastException.
                AppSettings appSettings = (AppSettings) this.fragment;
                appSettings.getHomeViewModel9().setThemeMode("light_theme");
                appSettings.applyThemeIcons("light_theme");
                return;
        }
    }
}
