/*
 * Handles back and rename clicks for several home fragments, choosing the behaviour by the kind
 * code given at construction. Kinds 1 and 2 pop the back stack of the library and station-edit
 * screens. Any other kind opens the recording rename dialog for the audio recorder, seeding it
 * with the current file path and a callback that writes the chosen name back into the recorder.
 */
package navigation;

import android.view.View;

import com.gardenor.app.ui.home.post.actions.RecordingNameEdit;
import com.gardenor.app.ui.home.post.add.audio.record.AudioRecorder;
import com.gardenor.app.utils.base.BaseHomeFragment;

import kotlin.jvm.internal.Intrinsics;
import com.gardenor.app.ui.home.settings.library.Library;
import com.gardenor.app.ui.home.station.edit.EditStation;
import androidx.navigation.fragment.NavHostFragment;

public final class EditClickListener implements View.OnClickListener {

    public final BaseHomeFragment fragment;

    /**
     * Selects the branch in onClick; the fragment must be of the class that branch casts to, or
     * the cast throws a ClassCastException.
     */
    public final int kind;

    public EditClickListener(BaseHomeFragment baseHomeFragment, int i) {
        this.kind = i;
        this.fragment = baseHomeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 1:
                NavHostFragment.findNavController((Library) this.fragment).navigateUp();
                return;
            case 2:
                NavHostFragment.findNavController((EditStation) this.fragment).navigateUp();
                return;
            default: // case 0
                AudioRecorder audioRecorder = (AudioRecorder) this.fragment;
                String str = audioRecorder.recordedFileInfo.getFirst();
                // Kind 0 of RecordingCallback stores the path and title it is later called with
                // back into this recorder.
                RecordingNameEdit.WorkToDo listener = new RecordingNameEdit.WorkToDo(new RecordingCallback(0, audioRecorder));
                Intrinsics.checkNotNullParameter(str, "currentFilePath");
                RecordingNameEdit edit = new RecordingNameEdit();
                edit.setWorkToDo(listener);
                edit.currentFilePath = str;
                edit.show(audioRecorder.getChildFragmentManager(), null);
                return;
        }
    }
}
