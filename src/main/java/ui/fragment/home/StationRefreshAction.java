/*
 * Load callback for two list screens, picked by kind: 1 loads requests into a StationRequests
 * fragment, and any other value loads stations into UserStations. It passes false in the boolean
 * slot that RefreshListener sets to true. The argument must be a Number: it is unboxed and
 * discarded, so the load depends only on the stored station id and flag.
 */
package ui.fragment.home;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.gardenor.app.ui.home.profile.stations.UserStations;
import com.gardenor.app.utils.base.BaseHomeFragment;
import com.gardenor.app.ui.home.station.requests.StationRequests;

public final class StationRefreshAction implements Function1 {
    public final int kind;
    public final BaseHomeFragment fragment;
    public final String stationId;
    public final boolean flag;

    public StationRefreshAction(BaseHomeFragment baseHomeFragment, String stationId, boolean flag, int kind) {
        this.kind = kind;
        this.fragment = baseHomeFragment;
        this.stationId = stationId;
        this.flag = flag;
    }

    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 1:
                ((Number) obj).intValue();
                ((StationRequests) this.fragment).getHomeViewModel().loadStationRequests(this.stationId, this.flag, false);
                return Unit.INSTANCE;
            default:
                ((Number) obj).intValue();
                ((UserStations) this.fragment).getViewModel().loadStations(this.stationId, false, this.flag);
                return Unit.INSTANCE;
        }
    }
}
