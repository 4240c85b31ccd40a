/*
 * When invoked, calls subscribe with the captured station's slug, the stored flag and false as the
 * last argument. Then, if the captured data is not fully accessible, it leaves the station screen
 * by popping the back stack.
 */
package app.navigation.actions2;

import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.gardenor.app.domain.model.StationData;
import com.gardenor.app.ui.home.station.Station;
import com.gardenor.app.ui.home.viewmodels.HomeViewModel;

public final class StationSubscriptionConfirmAction implements Function0 {
    public final Station station;
    public final StationData stationData;
    public final boolean subscribeOngoingShow;

    public StationSubscriptionConfirmAction(Station instance, StationData stationData2, boolean z) {
        this.station = instance;
        this.stationData = stationData2;
        this.subscribeOngoingShow = z;
    }

    @Override
    public final Object invoke() {
        Station station = this.station;
        HomeViewModel model = station.getHomeViewModel10();
        StationData stationData = this.stationData;
        model.subscribe(stationData.getStationSlug(), this.subscribeOngoingShow, false);
        // The check uses the StationData captured when the sheet was opened, not a value refreshed
        // after the subscribe call.
        if (!stationData.isFullyAccessible()) {
            NavHostFragment.findNavController(station).popBackStack();
        }
        return Unit.INSTANCE;
    }
}
