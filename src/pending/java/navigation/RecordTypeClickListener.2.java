// Piece of RecordTypeClickListener.java (see WORKFLOW.md, 'Pieces A.2'): the kind 0 of RecordTypeClickListener (AudioRecorder), whose screen is not in the build yet. Each case goes back into RecordTypeClickListener's switch with its
// screen, together with the imports it uses; then this file is deleted.

// imports
import android.view.View;
import androidx.lifecycle.n_2;
import com.gardenor.app.ui.home.live.LiveViewModel;
import com.gardenor.app.ui.home.live.screen.Live;
import com.gardenor.app.ui.home.post.add.audio.record.AudioRecorder;
import com.gardenor.app.ui.home.post.add.audio.record.AudioRecorderArgs;
import com.gardenor.app.utils.base.BaseHomeFragment;
import app.navigation.fragment.FragmentHelper;
import kotlin.NoWhenBranchMatchedException;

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
