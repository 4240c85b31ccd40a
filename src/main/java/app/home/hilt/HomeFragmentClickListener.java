/*
 * Pops the back stack of the navigation controller that owns the OngoingPosts fragment when the
 * view is clicked.
 */
package app.home.hilt;

import android.view.View;

import androidx.navigation.fragment.FragmentKt;


import com.gardenor.app.ui.home.post.ongoing.OngoingPosts;
import com.gardenor.app.utils.base.BaseHomeFragment;

public final class HomeFragmentClickListener implements View.OnClickListener {
    public final BaseHomeFragment fragment;
    public final int kind;
    
    public HomeFragmentClickListener(BaseHomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
    

    @Override
  public final void onClick(View it) {
        switch (kind) {
            // Every kind takes this branch, so the fragment must be an OngoingPosts or the cast
            // throws.
            default: // case 0
                FragmentKt.findNavController((OngoingPosts) fragment).popBackStack();
                break;
        }
    }

}
