/*
 * Receives a RecordingNameEdit fragment from its component on that fragment's first attach.
 */
package postactions;

import com.gardenor.app.ui.home.post.actions.RecordingNameEdit;

public interface RecordingNameCallback {
    void applyRecordingName(RecordingNameEdit recordingNameEdit);
}
