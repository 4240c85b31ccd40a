/*
 * Handles a play or pause tap on one audio row in RecordedFiles, given the row index and file Uri.
 * While the live service runs it only shows a toast. Otherwise it pauses the shared media view
 * model, restarts progress polling and starts, pauses, resumes or switches playback by comparing
 * the tapped index with the one stored in the add-post view model.
 */
package app.ui.injection;

import android.net.Uri;
import android.os.Handler;

import com.gardenor.app.domain.services.LiveService;
import com.gardenor.app.ui.home.post.add.audio.recorded.RecordedFiles;
import com.gardenor.app.ui.home.viewmodels.AudioState;
import com.gardenor.app.ui.home.viewmodels.MediaViewModel;
import com.gardenor.app.utils.AppUtils;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class PlaybackToggle implements Function2 {
    public final RecordedFiles files;

    public PlaybackToggle(RecordedFiles recordedFiles) {
        this.files = recordedFiles;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Integer) obj).intValue();
        Uri fileUri = (Uri) obj2;
        Intrinsics.checkNotNullParameter(fileUri, "fileUri");
        // While a live session is running, playback is refused with a fixed toast and no state
        // changes.
        boolean z = LiveService.serviceRunning;
        RecordedFiles this$0 = this.files;
        if (z) {
            String A10 = this$0.getString(2132017271);
            Intrinsics.checkNotNullExpressionValue(A10, "getString(...)");
            AppUtils.showShortFragmentToast(this$0, A10);
        } else {
            Lazy lazy = this$0.mediaViewModel;
            ((MediaViewModel) lazy.getValue()).pause();
            // The first element of currentAudioState is the index of the row being played; -1
            // means none has been played yet.
            int intValue2 = ((Number) this$0.getAddPostViewModel().currentAudioState.getFirst()).intValue();
            Lazy handler = this$0.handler;
            ((Handler) handler.getValue()).postDelayed(this$0.fileSelectionListener, 50L);
            if (intValue2 == -1) {
                this$0.playAudio(fileUri);
                this$0.getAddPostViewModel().updateAudioState(intValue, AudioState.PLAYING);
            } else if (intValue2 == intValue) {
                if (this$0.getPlayer().isPlaying()) {
                    this$0.getAddPostViewModel().updateAudioState(intValue, AudioState.PAUSED);
                    this$0.getPlayer().pause();
                    ((Handler) handler.getValue()).removeCallbacksAndMessages(null);
                } else {
                    this$0.getAddPostViewModel().updateAudioState(intValue, AudioState.PLAYING);
                    this$0.getPlayer().prepare();
                    this$0.getPlayer().play();
                }
            } else {
                this$0.playAudio(fileUri);
                this$0.getAddPostViewModel().updateAudioState(intValue, AudioState.PLAYING);
            }
        }
        return Unit.INSTANCE;
    }
}
