package ui.fragment.home;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import app.navigation.actions.ActionProfileToStation;
import androidx.navigation.fragment.NavHostFragment;

import com.gardenor.app.domain.model.StationData;
import com.gardenor.app.ui.home.profile.stations.UserStations;
import com.gardenor.app.utils.AppUtils;
import com.gardenor.app.utils.base.BaseHomeFragment;


/**
 * One callback class serving several screens; kind selects both the screen the fragment is cast to
 * and the handling.
 */
public final class FragmentCallback implements Function1 {
    public final int kind;
    public final BaseHomeFragment fragment;

    public FragmentCallback(BaseHomeFragment baseHomeFragment, int kind) {
        this.kind = kind;
        this.fragment = baseHomeFragment;
    }

    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Kind 0 expects a UserStations fragment and a non-null station, and navigates to that
            // station.
            default: {
                StationData stationData = (StationData) obj;
                Intrinsics.checkNotNullParameter(stationData, "it");
                ActionProfileToStation action = new ActionProfileToStation(stationData.getStationSlug(), stationData.getCategory(), stationData.isOwner(), false, false);
                AppUtils.navigateWithAction(NavHostFragment.findNavController((UserStations) this.fragment), action);
                return Unit.INSTANCE;
            }
        }
    }
}
