package navigation;

import android.view.View;

import com.gardenor.app.ui.home.post.add.audio.record.AudioRecorder;
import com.gardenor.app.ui.home.post.add.audio.record.AudioRecorderArgs;
import com.gardenor.app.utils.base.BaseHomeFragment;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.NoWhenBranchMatchedException;

/**
 * Click handler picked by kind; the fragment must match the type that kind casts to.
 */
public final class RecordTypeClickListener implements View.OnClickListener {

    public final BaseHomeFragment fragment;

    public final int kind;

    public RecordTypeClickListener(BaseHomeFragment baseHomeFragment, int i) {
        this.kind = i;
        this.fragment = baseHomeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            default: // case 0
                AudioRecorder audioRecorder = (AudioRecorder) this.fragment;
                AudioRecorderArgs args = AudioRecorderArgs.AudioRecorderArgsFactory.fromBundle(audioRecorder.requireArguments());
                // Both add types go back the same way; any new type fails here until it gets its
                // own branch.
                switch (args.getPostAddType()) {
                    case NEW:
                        NavHostFragment.findNavController(audioRecorder).navigateUp();
                        break;
                    case UPDATE:
                        NavHostFragment.findNavController(audioRecorder).navigateUp();
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                return;
        }
    }
}
