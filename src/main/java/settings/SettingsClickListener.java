/*
 * Click listener that passes every clicked view to the AppSettings navigation handler with no
 * condition; a null view fails the check first.
 */
package settings;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.gardenor.app.ui.home.settings.app.AppSettings;

public final class SettingsClickListener implements View.OnClickListener {
    public final AppSettings settings;

    public SettingsClickListener(AppSettings settings) {
        this.settings = settings;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNull(view);
        settings.onNavigationClick(view);
    }
}
