/*
 * Handles a toolbar back tap by asking the fragment's navigation controller to move one step up
 * from the current destination.
 */
package likedby;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.gardenor.app.ui.home.post.likedBy.PostLikedBy;

/**
 * The back arrow of a list screen's toolbar: back to the screen it was opened from. Kind 0 is PostLikedBy.
 */
public final class ProgressBackListener implements View.OnClickListener {
    public final int kind;
    public final PostLikedBy fragment;

    public ProgressBackListener(int kind, PostLikedBy fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // findNavController walks up from the fragment to its navigation host, so the fragment
        // must be attached to one when the tap arrives.
        NavHostFragment.findNavController(fragment).navigateUp();
    }
}
