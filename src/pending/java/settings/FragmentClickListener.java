package settings;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.gardenor.app.ui.home.settings.app.AppSettings;

import app.beldetra.AlreadyJoinedDialog;

import playlist.PlaylistSheet;

import app.ui.base2.PlaylistNavigator;
import app.ui.base2.RepliesRefresher;

import app.util2.UiHelpers;

/**
 * Kind picks the action and the fragment type it expects: 0 needs AppSettings, 1 needs
 * AlreadyJoinedDialog, and any other value needs PlaylistSheet. A mismatch throws
 * ClassCastException.
 */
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

                AppSettings appSettings = (AppSettings) this.fragment;
                appSettings.getHomeViewModel9().setThemeMode("system_theme");
                appSettings.applyThemeIcons("system_theme");
                break;

            case 1:
                AlreadyJoinedDialog alreadyJoinedDialog = (AlreadyJoinedDialog) this.fragment;

                RepliesRefresher repliesRefresher = alreadyJoinedDialog.onPositiveButtonClicked;
                // The callback has to be set before the dialog is clicked; if it is unset, the
                // branch throws instead of dismissing.
                if (repliesRefresher != null) {
                    repliesRefresher.invoke();
                    Unit unit = Unit.INSTANCE;
                    // Dismisses only after the callback has run.
                    alreadyJoinedDialog.m0(false, false);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("onPositiveButtonClicked");
                    throw null;
                }

                break;

            default:
                PlaylistSheet playlistSheet = (PlaylistSheet) this.fragment;

                PlaylistNavigator playlistNavigator = playlistSheet.onPositiveButtonClicked;
                // Same rule as kind 1, but the sheet itself is passed to the callback.
                if (playlistNavigator != null) {
                    playlistNavigator.invoke(playlistSheet);
                    playlistSheet.m0(false, false);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("onPositiveButtonClicked");
                    throw null;
                }
                break;
        }
    }
}
