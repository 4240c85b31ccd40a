/*
 * Runs when the caption screen's MediaPlayer finishes preparing and switches the audio controls
 * from loading to ready. The seek bar and the cover image become enabled, the progress bar is
 * hidden and the cover is shown. Each step re-reads the binding field.
 */
package app.callbacks;

import android.media.MediaPlayer;
import android.view.View;

import app.databinding.AudioPlayerBinding;

import com.gardenor.app.ui.home.post.add.AddCaption;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fired when the {@link MediaPlayer} has finished preparing: enables the
 * player controls and hides the progress indicator.
 */
public final class MediaPrepareListener implements MediaPlayer.OnPreparedListener {
    public final AddCaption caption;

    public MediaPrepareListener(AddCaption caption) {
        this.caption = caption;
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        AddCaption a = caption;
        AudioPlayerBinding binding = a.binding;
        // A null binding throws Kotlin's uninitialized-property exception at this first step,
        // leaving every control as it was.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.seekBar.setEnabled(true);

        AudioPlayerBinding binding2 = a.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.coverImage.setEnabled(true);

        AudioPlayerBinding binding3 = a.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The progress bar and the cover swap visibility together, so the cover appears only once
        // the player is prepared.
        binding3.progressBar.setVisibility(View.GONE);

        AudioPlayerBinding binding4 = a.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding4.coverImage.setVisibility(View.VISIBLE);
    }
}
