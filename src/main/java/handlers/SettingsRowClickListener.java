/*
 * Both fields are public and set once. The clicked view is passed on unchanged, so
 * onNavigationClick receives the language row itself, whatever kind holds.
 */
package handlers;

import android.view.View;

import com.gardenor.app.ui.home.settings.app.AppSettings;

/**
 * AppSettings' language row (kind 3; the only kind its callers build). The language chooser it opened is not in the
 * tree, so the click goes to AppSettings.onNavigationClick as the screen's other rows do.
 */
public final class SettingsRowClickListener implements View.OnClickListener {
    public final int kind;
    public final AppSettings settings;

    public SettingsRowClickListener(int kind, AppSettings settings) {
        this.kind = kind;
        this.settings = settings;
    }

    @Override
    public final void onClick(View view) {
        settings.onNavigationClick(view);
    }
}
