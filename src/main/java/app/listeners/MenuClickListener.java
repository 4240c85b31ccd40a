/*
 * Every click, whatever the kind, goes to the default branch, which asks the RelatedPosts
 * fragment's activity to perform a back press through its back-pressed dispatcher.
 */
package app.listeners;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.gardenor.app.ui.home.player.related.RelatedPosts;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;

public final class MenuClickListener implements View.OnClickListener {
    public final int kind;
    public final Fragment fragment;

    public MenuClickListener(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            // Kinds 0 (EditProfile) and 1 (Settings) wait in MenuClickListener.2.java.
            default:
                // The fragment must be a RelatedPosts or the cast throws. When getActivity()
                // returns null, as it does for a fragment not attached to an activity, the click
                // is ignored.
                FragmentActivity activity = ((RelatedPosts) fragment).getActivity();
                if (activity != null) {
                    OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
                    if (dispatcher != null) {
                        dispatcher.onBackPressed();
                    }
                }
                return;
        }
    }
}
