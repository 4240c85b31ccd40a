/*
 * A Runnable shared by two screens and chosen by kind. For the audio recorder it reads the
 * player's current position, moves the waveform playback marker and the status text to it, and
 * then reposts the recorder's progress runnable on the playback handler 20 ms later. That keeps
 * the updates going about fifty times a second until the handler's callbacks are removed. Kind 1
 * passes its target, which must be a MagicXActivity, to that class's static method a.
 */
package navigation;

import app.databinding.RecorderBindingBase;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;

import kotlin.jvm.internal.Intrinsics;

import com.gardenor.app.ui.home.post.add.audio.record.AudioRecorder;
import com.gardenor.app.utils.AppUtils;
import com.razorpay.MagicXActivity;
public final class PlaybackProgressUpdater implements Runnable {

    /**
     * An AudioRecorder for kind 0 and a MagicXActivity for kind 1; the cast in run throws if the
     * target does not match the kind.
     */
    public final Object target;

    public final int kind;

    public PlaybackProgressUpdater(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 1:
                MagicXActivity.a((MagicXActivity) this.target);
                return;
            default: // case 0
                AudioRecorder audioRecorder = (AudioRecorder) this.target;
                MediaPlayer mediaPlayer = audioRecorder.mediaPlayer;
                String str = null;
                if (mediaPlayer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                    throw null;
                }
                long currentPosition = mediaPlayer.getCurrentPosition();
                RecorderBindingBase recorderBindingBase = audioRecorder.binding;
                if (recorderBindingBase == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                recorderBindingBase.waveform.setPlayback(currentPosition);
                RecorderBindingBase recorderBindingBase2 = audioRecorder.binding;
                if (recorderBindingBase2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Context context = audioRecorder.getContext();
                if (context != null) {
                    str = AppUtils.formatDuration(context, currentPosition);
                }
                recorderBindingBase2.statusText.setText(str);
                // Reposting is what repeats the update; the completion listener removes all
                // callbacks from this same handler, which ends the loop.
                audioRecorder.playbackHandler.getValue().postDelayed(audioRecorder.progressRunnable, 20L);
                return;
        }
    }
}
