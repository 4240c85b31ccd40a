/*
 * Runnable that sets the caption screen's seek bar to the media player's current position. It then
 * posts the fragment's itemClickListener runnable on its lazily provided handler 600 milliseconds
 * later. Every mode value takes the single default branch, which casts the target to AddCaption.
 */
package app.callbacks;

import android.media.MediaPlayer;
import android.os.Handler;
import android.widget.ProgressBar;

import com.gardenor.app.ui.home.post.add.AddCaption;

import app.databinding.AudioPlayerBinding;
import io.sentry.Sentry;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerTask implements Runnable {
    public final int mode;

    public final Object target;

    public PlayerTask(int mode, Object obj) {
        this.mode = mode;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (mode) {
            default: // case 0
                AddCaption addCaption = (AddCaption) target;
                // A missing binding, a missing media player or any exception from
                // getCurrentPosition is reported to Sentry instead of propagating.
                try {
                    AudioPlayerBinding audioPlayerBinding = addCaption.binding;
                    if (audioPlayerBinding != null) {
                        ProgressBar progressBar = audioPlayerBinding.seekBar;
                        MediaPlayer mediaPlayer = addCaption.mediaPlayer;
                        if (mediaPlayer != null) {
                            progressBar.setProgress(mediaPlayer.getCurrentPosition());
                        }
                        else {
                            Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                            throw null;
                        }
                    }
                    else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } catch (Exception e) {
                    Intrinsics.checkNotNull(Sentry.captureException(e));
                }
                // The repost sits outside the try, so it still happens after a reported failure.
                addCaption.lazyHelper.getValue().postDelayed(addCaption.itemClickListener, 600L);
                break;
        }
    }
}
