/*
 * Click handler that stops an AudioRecorder's recording; since the switch has only a default
 * branch, every mode value does this.
 */
package app.callbacks;

import android.view.View;

import com.gardenor.app.ui.home.post.add.audio.record.AudioRecorder;

public final class ClickRouter implements View.OnClickListener {
    public final int mode;

    public final Object target;

    public ClickRouter(int mode, Object obj) {
        this.mode = mode;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            // The target is cast on each click, so a target that is not an AudioRecorder fails
            // with ClassCastException.
            default: // case 1
                ((AudioRecorder) target).stopRecording();
                break;
        }
    }
}
