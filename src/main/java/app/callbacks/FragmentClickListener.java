package app.callbacks;

import android.os.Bundle;
import android.view.View;

import com.gardenor.app.ui.home.player.media.MediaId;
import com.gardenor.app.ui.home.playlist.Playlist;
import com.gardenor.app.utils.base.BaseHomeFragment;

/**
 * Mode picks both the branch and the fragment subtype it casts to; each branch assumes its own
 * subtype. Modes 0 to 2 wait in FragmentClickListener.2.java in src/pending; any other plays all of
 * a Playlist.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final int mode;

    public final BaseHomeFragment fragment;

    public FragmentClickListener(BaseHomeFragment baseHomeFragment, int mode) {
        this.mode = mode;
        this.fragment = baseHomeFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            default:
                Playlist playlist = (Playlist) fragment;
                // The current playlist value is read without a null check, so this click must only
                // be reachable once the playlist has loaded.
                com.gardenor.app.domain.model.Playlist value = playlist.getPlaylist();
                Bundle bundle = null;
                MediaId mediaId = new MediaId("/playlist", null, value.getSlug());
                // Unordered playlists pass the playlist itself along in the bundle; ordered ones
                // pass no bundle and are resolved from the slug alone.
                if (!value.getOrdered()) {
                    bundle = new Bundle();
                    bundle.putParcelable("playlist", value);
                }
                playlist.getMediaViewModel().playFromMediaId(mediaId.buildPath(), bundle);
        }
    }
}
