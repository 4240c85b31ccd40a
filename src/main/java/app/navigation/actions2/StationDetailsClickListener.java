/*
 * On click, opens the station listeners screen only when three things hold: station data is
 * loaded, it allows viewing subscribers, and the current navigation destination has an action with
 * the stationListenersFragment id.
 */
package app.navigation.actions2;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.view.View;

import com.gardenor.app.R;
import com.gardenor.app.domain.model.StationData;
import com.gardenor.app.ui.home.station.Station;

public final class StationDetailsClickListener implements View.OnClickListener {
    public final Station station;
    public final String slug;
    public final boolean subscribeOngoingShow;

    public StationDetailsClickListener(Station instance, String str, boolean z) {
        this.station = instance;
        this.slug = str;
        this.subscribeOngoingShow = z;
    }

    @Override
    public final void onClick(View view) {
        StationData stationData = this.station.getHomeViewModel10().getStationData().getValue();
        // Null data, or getCanViewSubscribers returning false, makes the click do nothing.
        if (stationData != null && stationData.getCanViewSubscribers()) {
            String stationSlug = this.slug;
            NavController navController = NavHostFragment.findNavController(this.station);
            Intrinsics.checkNotNullParameter(navController, "<this>");
            NavDestination f = navController.getCurrentDestination();
            boolean z2 = false;
            // Checking the current destination for the action first keeps navigate from being
            // called with an id it cannot resolve, which NavController rejects with an exception.
            if (f != null && f.getAction(R.id.stationListenersFragment) != null) {
                z2 = true;
            }
            if (z2) {
                Bundle bundle = new Bundle();
                // The arguments go under the keys stationSlug and isUserStation; these keys must
                // match the destination's argument names.
                bundle.putString("stationSlug", stationSlug);
                bundle.putBoolean("isUserStation", this.subscribeOngoingShow);
                navController.navigate(R.id.stationListenersFragment, bundle, null);
            }
        }
    }
}
