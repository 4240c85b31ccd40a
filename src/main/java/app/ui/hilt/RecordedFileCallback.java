/*
 * Component interface the bottom sheet casts to for injecting itself.
 */
package app.ui.hilt;

import com.gardenor.app.ui.home.post.add.audio.recorded.actions.RecordedFileActions;

public interface RecordedFileCallback {
	void inject(RecordedFileActions fragment);
}
