/*
 * Click handler that leaves the current screen: kind 2 treats the stored object as a Playlist
 * fragment, and any other kind treats it as a Station fragment, then asks that fragment's
 * navigation controller to go up one destination.
 */
package app.clicks;

import androidx.navigation.fragment.NavHostFragment;

import android.view.View;

import com.gardenor.app.ui.home.station.Station;
import com.gardenor.app.ui.home.playlist.Playlist;


public final class ContentClickListener implements View.OnClickListener {
    public final int kind;
    public final Object data;

    public ContentClickListener(int kind, Object data) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 2: {
                NavHostFragment.findNavController((Playlist) data).navigateUp();
                return;
            }
            default: {
                NavHostFragment.findNavController((Station) data).navigateUp();
                return;
            }
        }
    }
}
