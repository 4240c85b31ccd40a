package app.audio.support;

import android.support.v4.media.session.PlaybackStateCompat;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.gardenor.app.ui.home.player.Player;
import com.gardenor.app.ui.home.player.media.MediaSessionConnection;
import com.gardenor.app.ui.home.post.add.audio.imported.AudioFiles;
import com.gardenor.app.ui.home.search.CarouselPosts;

/**
 * Click listener whose branch selects the target fragment type; branches 0 and 1 run the same
 * navigation call on different fragments.
 */
public final class ControlClickListener implements View.OnClickListener {
    public final int branch;
    public final Fragment target;

    public ControlClickListener(int i, Fragment fragment) {
        this.branch = i;
        this.target = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.branch) {
            case 0:
                K0.c_2.b((AudioFiles) this.target).e();
                return;
            case 1:
                K0.c_2.b((CarouselPosts) this.target).e();
                return;
            default:
                MediaSessionConnection mediaSessionConnection = ((Player) this.target).getPlaybackComponent().connection;
                mediaSessionConnection.getTransportControls().a.skipToNext();
                // Read after skipping, so the state may still be the one from before the skip.
                PlaybackStateCompat playbackState = mediaSessionConnection.playbackState.d();
                if (playbackState != null) {
                    long actions = playbackState.e;
                    // resume when play is available, or play/pause is available while paused
                    if ((4 & actions) != 0 || ((512 & actions) != 0 && playbackState.a == 2)) {
                        mediaSessionConnection.getTransportControls().a.play();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
