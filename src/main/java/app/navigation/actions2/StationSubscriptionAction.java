/*
 * When invoked, calls subscribe on the home view model with the captured station's slug, the
 * stored flag and false as the last argument. The direct path in StationSubscribeClickListener
 * passes true instead.
 */
package app.navigation.actions2;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.gardenor.app.domain.model.StationData;
import com.gardenor.app.ui.home.station.Station;

public final class StationSubscriptionAction implements Function0 {
    public final Station station;
    public final StationData stationData;
    public final boolean subscribeOngoingShow;

    public StationSubscriptionAction(Station instance, StationData stationData2, boolean z) {
        this.station = instance;
        this.stationData = stationData2;
        this.subscribeOngoingShow = z;
    }

    @Override
    public final Object invoke() {
        this.station.getHomeViewModel10().subscribe(this.stationData.getStationSlug(), this.subscribeOngoingShow, false);
        return Unit.INSTANCE;
    }
}
