/*
 * A back-button click listener that pops the navigation stack of its fragment: kind 3 expects the
 * invitation screen and every other kind expects the audio recorder, and a fragment of the wrong
 * class makes the cast throw.
 */
package navigation;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.gardenor.app.ui.home.post.add.audio.record.AudioRecorder;
import androidx.navigation.fragment.NavHostFragment;
import com.gardenor.app.ui.home.invitation.Invitation;

public final class NavigationClickListener implements View.OnClickListener {

    public final Fragment fragment;

    public final int kind;

    /**
     * Takes the kind first, unlike the listeners that are built from a BaseHomeFragment.
     */
    public NavigationClickListener(int i, Fragment fragment) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 3:
                NavHostFragment.findNavController((Invitation) this.fragment).navigateUp();
                return;
            default: // case 0
                NavHostFragment.findNavController((AudioRecorder) this.fragment).navigateUp();
                return;
        }
    }
}
