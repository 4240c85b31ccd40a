/*
 * Click listener that steps back in navigation for one of two fragments, chosen by branch.
 */
package app.audio.support;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.gardenor.app.ui.home.search.CarouselPosts;
import com.gardenor.app.ui.home.post.add.audio.imported.AudioFiles;

public final class ControlClickListener implements View.OnClickListener {
    public final int branch;
    public final Fragment target;

    public ControlClickListener(int i, Fragment fragment) {
        this.branch = i;
        this.target = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.branch) {
            case 0:
                // Branch 0 pops the back stack from an AudioFiles target; any other branch calls
                // navigateUp on a CarouselPosts target, so the target must match its branch or the
                // cast throws.
                NavHostFragment.findNavController((AudioFiles) this.target).popBackStack();
                return;
            default:
                NavHostFragment.findNavController((CarouselPosts) this.target).navigateUp();
                return;
        }
    }
}
