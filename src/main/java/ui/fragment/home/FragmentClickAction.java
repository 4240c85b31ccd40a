/*
 * Click listener shared by several fragment screens, with kind choosing the action: 0 asks
 * UserStations to handle creator status, 3 forwards the click to EditStation's action button, and
 * 2, 4 and the default pop the back stack of BecomeCreatorForm, StationRequests and
 * StationSubscribers. The stored fragment must be the type its kind casts to.
 */
package ui.fragment.home;


import com.gardenor.app.ui.home.station.subscribers.StationSubscribers;
import kotlin.jvm.internal.Intrinsics;
import app.databinding.StationDataBinding;
import com.gardenor.app.ui.home.station.edit.EditStation;
import com.gardenor.app.ui.home.station.requests.StationRequests;
import androidx.navigation.fragment.NavHostFragment;
import com.gardenor.app.ui.home.creator.BecomeCreatorForm;
import android.view.View;

import com.gardenor.app.ui.home.profile.stations.UserStations;
import com.gardenor.app.utils.base.BaseHomeFragment;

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
            case 3:
                // A click before the binding is set throws UninitializedPropertyAccessException
                // instead of forwarding.
                StationDataBinding stationDataBinding = ((EditStation) this.fragment).binding;
                if (stationDataBinding != null) {
                    stationDataBinding.actionButton.performClick();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            // Kind 4 navigates back from its screen, as kind 2 and the default do.
            case 4:
                NavHostFragment.findNavController(((StationRequests) this.fragment)).popBackStack();
                return;
            // Any unlisted kind, including 1, reaches this branch, so the fragment must then be a
            // StationSubscribers.
            default:
                NavHostFragment.findNavController(((StationSubscribers) this.fragment)).popBackStack();
                return;
        }
    }
}
