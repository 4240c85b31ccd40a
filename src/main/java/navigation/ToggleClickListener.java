package navigation;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import androidx.navigation.fragment.NavHostFragment;

import com.gardenor.app.R;
import com.gardenor.app.ui.home.post.add.audio.record.AudioRecorder;
import com.gardenor.app.utils.base.BaseHomeFragment;

/**
 * Click handler picked by kind; the fragment must match the type that kind casts to.
 */
public final class ToggleClickListener implements View.OnClickListener {

    public final BaseHomeFragment fragment;

    public final int kind;

    public ToggleClickListener(BaseHomeFragment baseHomeFragment, int i) {
        this.kind = i;
        this.fragment = baseHomeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            default: // case 0
                AudioRecorder audioRecorder = (AudioRecorder) this.fragment;
                boolean z = audioRecorder.isRecording;
                NavController navController = NavHostFragment.findNavController(audioRecorder);
                NavDestination destination = navController.getCurrentDestination();
                // Navigates only if the current destination defines the recordFiles action, so
                // repeated or late taps do nothing rather than throw.
                if (destination != null && destination.getAction(R.id.recordFiles) != null) {
                    Bundle bundle = new Bundle();
                    // Passes the live recording state so the next screen knows a recording is in
                    // progress.
                    bundle.putBoolean("isRecording", z);
                    navController.navigate(R.id.recordFiles, bundle, null);
                    return;
                }
                return;
        }
    }
}
