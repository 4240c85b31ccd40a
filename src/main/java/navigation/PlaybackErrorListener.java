/*
 * An error listener for playback on the audio recorder. It maps the MediaPlayer error codes to a
 * user-facing message, shows that message as a long toast and logs the raw codes to Sentry.
 */
package navigation;

import android.media.MediaPlayer;

import com.gardenor.app.R;
import com.gardenor.app.ui.home.post.add.audio.record.AudioRecorder;
import com.gardenor.app.utils.AppUtils;

import io.sentry.Sentry;

public final class PlaybackErrorListener implements MediaPlayer.OnErrorListener {
    public final AudioRecorder recorder;

    public PlaybackErrorListener(AudioRecorder audioRecorder) {
        this.recorder = audioRecorder;
    }

    @Override // android.media.MediaPlayer.OnErrorListener
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        Integer valueOf;
        // The extra code is checked first; the what code decides the message only when extra is
        // none of the four listed values.
        if (i2 == -1010) {
            valueOf = Integer.valueOf(R.string.media_error_unsupported_typefile);
        } else if (i2 == -1007) {
            valueOf = Integer.valueOf(R.string.media_error_malformed);
        } else if (i2 != -1004) {
            if (i2 != -110) {
                // fall back to the generic error code when the extra code is not recognised
                if (i == 1) {
                    valueOf = Integer.valueOf(2132017907);
                } else if (i == 100) {
                    valueOf = Integer.valueOf(2132017905);
                } else {
                    // When neither code is recognised there is no message, so no toast is shown
                    // and nothing is sent to Sentry.
                    valueOf = null;
                }
            } else {
                valueOf = Integer.valueOf(R.string.media_error_timed_out);
            }
        } else {
            valueOf = Integer.valueOf(R.string.media_error_io);
        }
        if (valueOf != null) {
            AppUtils.showLongToastRes(this.recorder, valueOf.intValue());
            String message = "MediaPlayer error (AudioRecorder) : what : " + i + ", extra : " + i2;
            Sentry.captureMessage(message);
            return true;
        }
        // Returning true marks the error as handled, so MediaPlayer does not also call the
        // completion listener.
        return true;
    }
}
