package ui.fragment.home;


import com.gardenor.app.ui.home.station.subscribers.StationSubscribers;
import androidx.navigation.fragment.NavHostFragment;
import com.gardenor.app.ui.home.creator.BecomeCreatorForm;
import android.view.View;

import com.gardenor.app.ui.home.profile.stations.UserStations;
import com.gardenor.app.utils.base.BaseHomeFragment;

/**
 * Click handler shared by several screens; kind decides the fragment type cast and the action.
 */
public final class FragmentClickAction implements View.OnClickListener {
    public final int kind;
    public final BaseHomeFragment fragment;

    public FragmentClickAction(BaseHomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((UserStations) this.fragment).handleCreatorStatus();
                return;
            case 2:
                NavHostFragment.findNavController(((BecomeCreatorForm) this.fragment)).popBackStack();
                return;
            default:
                NavHostFragment.findNavController(((StationSubscribers) this.fragment)).popBackStack();
                return;
        }
    }
}
