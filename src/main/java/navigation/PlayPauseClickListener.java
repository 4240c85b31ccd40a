/*
 * A click listener with two unrelated uses, chosen by kind. Kind 0 toggles playback of the
 * recorded file on the audio recorder, swapping the play and pause icon on the ImageView passed in
 * and refreshing the recorder's bottom buttons. Any other kind opens the add-post screen for a
 * station. The owner and view fields hold different types in each case, so callers must pair them
 * correctly.
 */
package navigation;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.gardenor.app.R;
import com.gardenor.app.data.db.entities.PostAddType;
import com.gardenor.app.domain.model.StationData;
import com.gardenor.app.ui.home.post.add.audio.record.AudioRecorder;
import com.gardenor.app.ui.home.station.actions.StationActions;
import com.gardenor.app.utils.AppUtils;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import stationnav.AddPostDirections;

public final class PlayPauseClickListener implements View.OnClickListener {
    /**
     * The AudioRecorder for kind 0, and the StationData for any other kind.
     */
    public final Object owner;
    public final int kind;
    /**
     * The ImageView that shows the play or pause icon for kind 0, and the StationActions fragment
     * for any other kind.
     */
    public final Object view;

    public PlayPauseClickListener(Object owner, int kind, Object view) {
        this.kind = kind;
        this.owner = owner;
        this.view = view;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                AudioRecorder audioRecorder = (AudioRecorder) this.owner;
                // With a blank recorded file path there is nothing to play, so the click does
                // nothing.
                if (!StringsKt.isBlank(audioRecorder.recordedFileInfo.getFirst())) {
                    MediaPlayer mediaPlayer = audioRecorder.mediaPlayer;
                    if (mediaPlayer == null) {
                        // Reading mediaPlayer before it has been set throws an
                        // UninitializedPropertyAccessException, not a NullPointerException.
                        Intrinsics.throwUninitializedPropertyAccessException("mediaPlayer");
                        throw null;
                    }
                    boolean playing = mediaPlayer.isPlaying();
                    ImageView view2 = (ImageView) this.view;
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
                        // Hides the timer while the file plays; the completion listener shows it
                        // again when the file ends.
                        audioRecorder.isTimerHidden = true;
                        view2.setImageResource(R.drawable.pause_button_svg);
                        audioRecorder.updateRecorderBottomButtons();
                    }
                }
                return;
            }
            default: {
                StationData stationData = (StationData) this.owner;
                boolean isChannelOrPlaylist = stationData.isChannelOrPlaylist();
                String slug = stationData.getStationSlug();
                // Always opens the add-post flow in NEW mode, passing the station's slug and
                // whether the station is a channel or playlist.
                PostAddType addType = PostAddType.NEW;
                Intrinsics.checkNotNullParameter(slug, "stationSlug");
                Intrinsics.checkNotNullParameter(addType, "addType");
                AddPostDirections action = new AddPostDirections(isChannelOrPlaylist, slug, addType);
                NavController navController = NavHostFragment.findNavController((StationActions) this.view);
                AppUtils.navigateWithAction(navController, action);
                return;
            }
        }
    }
}
