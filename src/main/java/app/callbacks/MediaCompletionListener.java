/*
 * Resets the caption screen's audio player once playback finishes. The seek bar returns to 0, the
 * cover shows the same icon the play/pause click sets on pause, and the player seeks back to the
 * start. All pending callbacks on the shared Handler are then removed, so the scheduled updates
 * stop. A later click on the cover therefore calls start on a player positioned at the beginning.
 */
package app.callbacks;

import android.media.MediaPlayer;
import android.os.Handler;

import app.databinding.AudioPlayerBinding;

import com.gardenor.app.ui.home.post.add.AddCaption;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fired when playback completes: resets the progress, the play icon and the
 * player position, and stops the scheduled updates.
 */
public final class MediaCompletionListener implements MediaPlayer.OnCompletionListener {
    public final AddCaption caption;

    public MediaCompletionListener(AddCaption caption) {
        this.caption = caption;
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        AddCaption a = caption;
        AudioPlayerBinding binding = a.binding;
        // A null binding throws Kotlin's uninitialized-property exception instead of skipping the
        // reset.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.seekBar.setProgress(0);
        AudioPlayerBinding binding2 = a.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.coverImage.setImageResource(2131231334);
        MediaPlayer mediaPlayer = a.mediaPlayer;
        if (mediaPlayer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
            throw null;
        }
        mediaPlayer.seekTo(0);
        Lazy handlerLazy = a.lazyHelper;
        ((Handler) handlerLazy.getValue()).removeCallbacksAndMessages((Object) null);
    }
}
