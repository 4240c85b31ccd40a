package navigation;

import android.view.View;

import androidx.lifecycle.n_2;

import com.gardenor.app.ui.home.live.LiveViewModel;
import com.gardenor.app.ui.home.live.screen.Live;
import com.gardenor.app.ui.home.post.add.audio.record.AudioRecorder;
import com.gardenor.app.ui.home.post.add.audio.record.AudioRecorderArgs;
import com.gardenor.app.utils.base.BaseHomeFragment;

import app.navigation.fragment.FragmentHelper;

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
            case 0:
                AudioRecorder audioRecorder = (AudioRecorder) this.fragment;
                AudioRecorderArgs args = AudioRecorderArgs.Companion.fromBundle(audioRecorder.requireArguments());
                // Both add types go back the same way; any new type fails here until it gets its
                // own branch.
                switch (args.postAddType) {
                    case NEW:
                        FragmentHelper.findNavController(audioRecorder).navigateBack();
                        break;
                    case UPDATE:
                        FragmentHelper.findNavController(audioRecorder).navigateBack();
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                return;
            default:
                Live live = (Live) this.fragment;
                LiveViewModel viewModel = live.getViewModel();
                // Setting forceRefresh before re-emitting lets observers see the same state as a
                // refresh request.
                viewModel.forceRefresh = true;
                n_2 state = viewModel.state;
                // re-emit the current value so observers refresh
                state.k(state.d());
                return;
        }
    }
}
