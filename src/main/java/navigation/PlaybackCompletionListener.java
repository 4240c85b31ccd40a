/*
 * A completion listener that resets the recorder screen when playback of the recorded file ends.
 * It shows the timer again, stops the progress updates and frees the player. It then reloads the
 * file info and refreshes the bottom buttons.
 */
package navigation;

import android.media.MediaPlayer;
import android.os.Handler;

import com.gardenor.app.ui.home.post.add.audio.record.AudioRecorder;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final AudioRecorder recorder;

    public PlaybackCompletionListener(AudioRecorder audioRecorder) {
        this.recorder = audioRecorder;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        AudioRecorder audioRecorder = this.recorder;
        audioRecorder.isTimerHidden = false;
        // Removing every callback from the playback handler ends the self-reposting progress loop.
        audioRecorder.playbackHandler.getValue().removeCallbacksAndMessages(null);
        mediaPlayer.reset();
        mediaPlayer.release();
        audioRecorder.loadRecordedFileInfo();
        audioRecorder.updateRecorderBottomButtons();
    }
}
