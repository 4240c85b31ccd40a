/*
 * Callback run with a dialog sheet that either drives the playlist screen already on display or
 * opens the playlist destination with automatic buying requested; openInPlayer, fixed at
 * construction, picks the path.
 */
package app.ui.base2;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import app.databinding.PlaylistScreenBinding;
import com.gardenor.app.domain.model.Playlist;
import com.gardenor.app.ui.home.HomeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PlaylistNavigator implements Function1 {
    public final boolean openInPlayer;
    public final HomeActivity activity;
    public final Playlist playlist;

    public PlaylistNavigator(boolean openInPlayer, HomeActivity activity, Playlist playlist) {
        this.openInPlayer = openInPlayer;
        this.activity = activity;
        this.playlist = playlist;
    }

    @Override
    public final Object invoke(Object input) {
        DialogFragment sheet = (DialogFragment) input;
        Intrinsics.checkNotNullParameter(sheet, "it");
        boolean openInPlayer = this.openInPlayer;
        HomeActivity activity = this.activity;
        if (openInPlayer) {
            // The current screen is taken to be the primary navigation fragment of the router's
            // child fragment manager; anything other than a playlist fragment leaves
            // playlistFragment null.
            Fragment currentFragment = activity.getNavigateRouter().getChildFragmentManager().getPrimaryNavigationFragment();
            com.gardenor.app.ui.home.playlist.Playlist playlistFragment;
            if (currentFragment instanceof com.gardenor.app.ui.home.playlist.Playlist) {
                playlistFragment = (com.gardenor.app.ui.home.playlist.Playlist) currentFragment;
            } else {
                playlistFragment = null;
            }
            // The sheet is dismissed before the click, and also when no playlist fragment is
            // showing, in which case nothing else happens.
            sheet.dismiss();
            if (playlistFragment != null) {
                PlaylistScreenBinding binding = playlistFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // A programmatic click on the status button reuses that screen's own click
                // handling; an unset binding throws instead.
                binding.statusButton.performClick();
            }
        } else {
            NavController navController = activity.getNavController();
            Bundle bundle = new Bundle();
            // This path does not dismiss the sheet; it navigates with the playlist slug and with
            // automaticBuy set to true.
            bundle.putString("playlistSlug", playlist.getSlug());
            bundle.putBoolean("automaticBuy", true);
            navController.navigate(2131363013, bundle, null);
        }
        return Unit.INSTANCE;
    }
}
