// Piece of PlayPauseClickListener.java (see WORKFLOW.md, 'Pieces A.2'): the kind 0 of PlayPauseClickListener,
// whose targets (AudioRecorder) are not in the build yet. Each case goes back into the switch of
// PlayPauseClickListener with its screen, together with the imports it uses; then this file is deleted.

// imports
import android.media.MediaPlayer;
import android.widget.ImageView;
import com.gardenor.app.R;
import com.gardenor.app.ui.home.post.add.audio.record.AudioRecorder;
import strings.StringUtils;

            case 0: {
                AudioRecorder audioRecorder = (AudioRecorder) this.owner;
                // With no recorded file path there is nothing to play, so the click is ignored.
                if (!StringUtils.isBlank(audioRecorder.recordedFileInfo.getFirst())) {
                    MediaPlayer mediaPlayer = audioRecorder.mediaPlayer;
                    if (mediaPlayer == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                        throw null;
                    }
                    boolean playing = mediaPlayer.isPlaying();
                    ImageView view2 = (ImageView) this.view;
                    // Toggles playback; the icon always shows the action the next tap will take.
                    if (playing) {
                        MediaPlayer mediaPlayer2 = audioRecorder.mediaPlayer;
                        if (mediaPlayer2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                            throw null;
                        }
                        mediaPlayer2.pause();
                        view2.setImageResource(R.drawable.play_audio_svg);
                        audioRecorder.updateRecorderBottomButtons();
                    } else {
                        MediaPlayer mediaPlayer3 = audioRecorder.mediaPlayer;
                        if (mediaPlayer3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                            throw null;
                        }
                        mediaPlayer3.start();
                        // The recording timer is hidden while playing back; the completion
                        // listener shows it again.
                        audioRecorder.isTimerHidden = true;
                        view2.setImageResource(R.drawable.pause_button_svg);
                        audioRecorder.updateRecorderBottomButtons();
                    }
                }
                return;
            }
