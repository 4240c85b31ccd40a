// Piece of RecordTypeClickListener.java (see WORKFLOW.md, 'Pieces A.2'): the kinds 1 of RecordTypeClickListener, whose targets
// (Live) are not in the build yet. Each case goes back into the switch of RecordTypeClickListener with its screen,
// together with the imports it uses; then this file is deleted.

// imports
import androidx.lifecycle.n_2;
import com.gardenor.app.ui.home.live.LiveViewModel;
import com.gardenor.app.ui.home.live.screen.Live;

            case 1:
                Live live = (Live) this.fragment;
                LiveViewModel viewModel = live.getViewModel();
                // Setting forceRefresh before re-emitting lets observers see the same state as a
                // refresh request.
                viewModel.forceRefresh = true;
                n_2 state = viewModel.state;
                // re-emit the current value so observers refresh
                state.k(state.d());
                return;
