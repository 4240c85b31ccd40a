/*
 * Handles a tap on the play control of the audio row at a given index on the AudioFiles screen,
 * choosing between starting, pausing, resuming or switching playback. The active row index is read
 * from the first element of the add-post view model's currentAudioState. The row's new state is
 * written back through updateAudioState.
 */
package app.audio.support;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import android.net.Uri;
import android.os.Handler;

import com.gardenor.app.domain.services.LiveService;
import com.gardenor.app.ui.home.post.add.audio.imported.AudioFiles;
import com.gardenor.app.ui.home.viewmodels.AudioState;
import com.gardenor.app.ui.home.viewmodels.MediaViewModel;
import com.gardenor.app.utils.AppUtils;
import kotlin.Lazy;

import kotlin.jvm.functions.Function2;

public final class AudioPlayToggle implements Function2 {
    public final AudioFiles files;

    public AudioPlayToggle(AudioFiles audioFiles) {
        this.files = audioFiles;
    }

    @Override
    public final Object invoke(Object indexArg, Object uriArg) {
        int index = (Integer) indexArg;
        Uri uri = (Uri) uriArg;
        Intrinsics.checkNotNullParameter(uri, "fileUri");
        AudioFiles audioFiles = this.files;
        boolean liveRunning = LiveService.serviceRunning;
        // While the live service runs, playback is refused with a toast and no state changes.
        if (liveRunning) {
            String message = audioFiles.getString(2132017271);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            AppUtils.showShortFragmentToast(audioFiles, message);
            return Unit.INSTANCE;
        }
        MediaViewModel mediaViewModel = audioFiles.mediaViewModel.getValue();
        // The media view model is paused before any local playback begins.
        mediaViewModel.pause();
        int playingIndex = ((Number) audioFiles.getAddPostViewModel().currentAudioState.getFirst()).intValue();
        Lazy playbackHandler = audioFiles.playbackHandler;
        Handler handler = (Handler) playbackHandler.getValue();
        Runnable runnable = audioFiles.audioClickListener;
        // audioClickListener is posted 50 ms ahead on every accepted tap; the pause path below
        // removes all callbacks and messages from that handler, which cancels this post as well.
        handler.postDelayed(runnable, 50L);
        // -1 means no row is active, so the tapped file plays. The same index toggles pause and
        // resume. Any other index replaces the current file with the tapped one. For example, with
        // row 2 active and playing, tapping 2 pauses, and tapping 5 plays row 5's uri.
        if (playingIndex == -1) {
            audioFiles.playAudio(uri);
            audioFiles.getAddPostViewModel().updateAudioState(index, AudioState.PLAYING);
        } else if (playingIndex == index) {
            if (audioFiles.getPlayer().isPlaying()) {
                audioFiles.getAddPostViewModel().updateAudioState(index, AudioState.PAUSED);
                audioFiles.getPlayer().pause();
                ((Handler) playbackHandler.getValue()).removeCallbacksAndMessages(null);
            } else {
                audioFiles.getAddPostViewModel().updateAudioState(index, AudioState.PLAYING);
                // Resuming prepares the player again before play and uses the file already loaded,
                // not the uri passed in.
                audioFiles.getPlayer().prepare();
                audioFiles.getPlayer().play();
            }
        } else {
            audioFiles.playAudio(uri);
            audioFiles.getAddPostViewModel().updateAudioState(index, AudioState.PLAYING);
        }
        return Unit.INSTANCE;
    }
}
