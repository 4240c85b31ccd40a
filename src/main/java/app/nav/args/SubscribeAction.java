/*
 * Deferred subscribe call used as a sheet close callback: invoke passes the station slug and the
 * stored notify flag, with false as the third argument, to the station's view model, then returns
 * Unit.
 */
package app.nav.args;

import kotlin.jvm.functions.Function0;
import com.gardenor.app.domain.model.StationData;
import com.gardenor.app.ui.home.station.small.SmallStation;

import kotlin.Unit;

public final class SubscribeAction implements Function0 {

    public final SmallStation station;
    public final StationData data;
    public final boolean notify;

    public SubscribeAction(SmallStation smallStation, StationData stationData, boolean notify) {
        this.station = smallStation;
        this.data = stationData;
        this.notify = notify;
    }

    @Override
    public final Object invoke() {
        this.station.getViewModel().subscribe(this.data.getStationSlug(), this.notify, false);
        return Unit.INSTANCE;
    }
}
