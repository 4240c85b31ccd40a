/*
 * Polling step that converts the player's position into a whole percent for the add-post view
 * model and schedules the next step on the same handler.
 */
package app.ui.injection;

import android.os.Handler;

import com.gardenor.app.ui.home.post.add.audio.recorded.RecordedFiles;

public final class ProgressUpdater implements Runnable {
    public final RecordedFiles files;

    public ProgressUpdater(RecordedFiles recordedFiles) {
        this.files = recordedFiles;
    }

    @Override // java.lang.Runnable
    public final void run() {
        RecordedFiles this$0 = this.files;
        // Example: position 1234 ms of 5000 ms gives 24.68, which ceil rounds up to 25.
        this$0.getAddPostViewModel().selectPosition((int) ((float) Math.ceil((this$0.getPlayer().getCurrentPosition() * 100.0f) / ((float) this$0.getPlayer().getDuration()))));
        this$0.handler.getValue().postDelayed(this$0.fileSelectionListener, 50L);
    }
}
