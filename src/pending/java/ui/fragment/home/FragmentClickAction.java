package ui.fragment.home;

import kotlin.jvm.internal.Intrinsics;
import app.callbacks2.ActionDirections;
import app.databinding.StationDataBinding;

import android.view.View;

import com.gardenor.app.R;
import com.gardenor.app.ui.home.creator.BecomeCreatorForm;
import com.gardenor.app.ui.home.profile.stations.UserStations;
import com.gardenor.app.ui.home.settings.library.Library;
import com.gardenor.app.ui.home.station.edit.EditStation;
import com.gardenor.app.ui.home.station.requests.StationRequests;
import com.gardenor.app.ui.home.station.subscribers.StationSubscribers;
import com.gardenor.app.utils.AppUtils;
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
            case 1:
                ActionDirections directions = new ActionDirections(R.id.blocked_user_list);
                AppUtils.navigateFromFragment((Library) this.fragment, directions);
                return;
            // Kinds 2, 4 and the default navigate back from their screen.
            case 2:
                K0.c_2.b(((BecomeCreatorForm) this.fragment)).e();
                return;
            // Kind 3 forwards the click to the action button, so both buttons share one handler; a
            // missing binding throws.
            case 3:
                StationDataBinding stationDataBinding = ((EditStation) this.fragment).binding;
                if (stationDataBinding != null) {
                    stationDataBinding.actionButton.performClick();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 4:
                K0.c_2.b(((StationRequests) this.fragment)).e();
                return;
            default:
                K0.c_2.b(((StationSubscribers) this.fragment)).e();
                return;
        }
    }
}
