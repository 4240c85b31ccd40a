package app.ui.base2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import I0.B_2;
import app.databinding.PlaylistScreenBinding;
import com.gardenor.app.domain.model.Playlist;
import com.gardenor.app.ui.home.HomeActivity;

import v0.b_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs after a sheet resolves a playlist purchase: either resumes play in the open playlist screen
 * or navigates to the playlist with automatic buy.
 */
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
        b_2 sheet = (b_2) input;
        int zeroIndex = HomeActivity.ZERO_INDEX;
        Intrinsics.f(sheet, "it");
        boolean openInPlayer = this.openInPlayer;
        HomeActivity activity = this.activity;
        if (openInPlayer) {
            // Finds the fragment currently shown in the nav host; only a playlist screen is driven
            // directly.
            Fragment currentFragment = ((NavHostFragment) activity.lazyLauncherCallback.getValue()).t().y;
            com.gardenor.app.ui.home.playlist.Playlist playlistFragment;
            if (currentFragment instanceof com.gardenor.app.ui.home.playlist.Playlist) {
                playlistFragment = (com.gardenor.app.ui.home.playlist.Playlist) currentFragment;
            } else {
                playlistFragment = null;
            }
            // The sheet is closed before the click, and closed even when no playlist screen is
            // showing.
            sheet.l0();
            if (playlistFragment != null) {
                PlaylistScreenBinding binding = playlistFragment.binding;
                if (binding == null) {
                    Intrinsics.m("binding");
                    throw null;
                }
                // Simulates the user tapping the status button so the screen's own play logic
                // runs.
                binding.statusButton.performClick();
            }
        } else {
            B_2 navController = activity.getNavController();
            Bundle bundle = new Bundle();
            bundle.putString("playlistSlug", playlist.getSlug());
            // automaticBuy makes the destination start the purchase itself.
            bundle.putBoolean("automaticBuy", true);
            Unit unit = Unit.INSTANCE;
            navController.d(2131363013, bundle, null);
        }
        return Unit.INSTANCE;
    }
}
