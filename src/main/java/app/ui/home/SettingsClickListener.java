/*
 * Click listener that passes each clicked view to the settingClickLister method of the Settings
 * instance it was given at construction.
 */
package app.ui.home;

import android.view.View;

import com.gardenor.app.ui.home.settings.Settings;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsClickListener implements View.OnClickListener {
    public final Settings settings;

    public SettingsClickListener(Settings settings) {
        this.settings = settings;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Throws on a null view before it reaches settingClickLister.
        Intrinsics.checkNotNull(view);
        this.settings.settingClickLister(view);
    }
}
