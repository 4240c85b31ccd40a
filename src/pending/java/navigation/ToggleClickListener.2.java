// Piece of ToggleClickListener.java (see WORKFLOW.md, 'Pieces A.2'): the kind 0 of ToggleClickListener (AudioRecorder), whose screen is not in the build yet. Each case goes back into ToggleClickListener's switch with its
// screen, together with the imports it uses; then this file is deleted.

// imports
import android.os.Bundle;
import android.view.View;
import nav.NavigationController;
import nav.NavigationDestination;
import app.navigation.fragment.FragmentHelper;
import kotlin.jvm.internal.Intrinsics;
import com.gardenor.app.R;
import com.gardenor.app.domain.model.LiveAttendee;
import com.gardenor.app.domain.model.LiveRole;
import com.gardenor.app.ui.home.live.screen.Live;
import com.gardenor.app.ui.home.post.add.audio.record.AudioRecorder;
import com.gardenor.app.utils.AppUtils;
import com.gardenor.app.utils.base.BaseHomeFragment;
import livenav.LiveInfoDirections;

            case 0:
                AudioRecorder audioRecorder = (AudioRecorder) this.fragment;
                boolean z = audioRecorder.isRecording;
                NavigationController navController = FragmentHelper.findNavController(audioRecorder);
                NavigationDestination destination = navController.state.getCurrentDestination();
                // Navigates only if the current destination defines the recordFiles action, so
                // repeated or late taps do nothing rather than throw.
                if (destination != null && destination.findAction(R.id.recordFiles) != null) {
                    Bundle bundle = new Bundle();
                    // Passes the live recording state so the next screen knows a recording is in
                    // progress.
                    bundle.putBoolean("isRecording", z);
                    navController.navigate(R.id.recordFiles, bundle, null);
                    return;
                }
                return;
