/*
 * A Runnable that, for its AudioFiles target, converts the player position into a whole
 * percentage, pushes it to the add-post view model through selectPosition, logs it, and posts
 * audioClickListener again after 50 ms on the playback handler.
 */
package app.audio.support;

import android.os.Handler;

import com.gardenor.app.ui.home.post.add.audio.imported.AudioFiles;
import com.gardenor.app.utils.AppUtils;
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: { // case 0
                AudioFiles files = (AudioFiles) this.target;
                // Playback progress in percent, refreshed every 50 ms
                int progress = (int) (float) Math.ceil(files.getPlayer().getCurrentPosition() * 100.0F / files.getPlayer().getDuration());
                files.getAddPostViewModel().selectPosition(progress);
                AppUtils.log(files, String.valueOf(progress));
                files.playbackHandler.getValue().postDelayed(files.audioClickListener, 50L);
                return;
            }
        }
    }
}
