package app.hilt.fragments;

import android.view.View;

import com.gardenor.app.ui.home.profile.stations.UserStations;
import com.gardenor.app.utils.base.BaseHomeFragment;

/**
 * Dispatches on kind, and the fragment must match: 0 TagPosts, 1 UserStations, and any other value
 * EditStation.
 */
public final class FragmentClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final BaseHomeFragment fragment;

    public FragmentClickListener(BaseHomeFragment baseHomeFragment, int i) {
        this.kind = i;
        this.fragment = baseHomeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        BaseHomeFragment baseHomeFragment = this.fragment;
        switch (i) {
            default:
                ((UserStations) baseHomeFragment).handleCreatorStatus();
                return;
        }
    }
}
