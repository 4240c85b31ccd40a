/*
 * Click listener whose action depends on kind: kind 0 applies the system_theme mode, stores it on
 * the view model and refreshes the theme icons, and every other kind does nothing.
 */
package settings;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.gardenor.app.ui.home.settings.app.AppSettings;




import app.util2.UiHelpers;

public final class FragmentClickListener implements View.OnClickListener {

    public final int kind;
    public final Fragment fragment;

    public FragmentClickListener(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                UiHelpers.applyThemeMode("system_theme");

                // Kind 0 needs the fragment to be an AppSettings; any other fragment throws on
                // this cast.
                AppSettings appSettings = (AppSettings) this.fragment;
                appSettings.getHomeViewModel9().setThemeMode("system_theme");
                appSettings.applyThemeIcons("system_theme");
                break;

        }
    }
}
