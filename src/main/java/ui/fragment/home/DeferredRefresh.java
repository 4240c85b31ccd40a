/*
 * Reloads station data for one of two screens when invoked, picked by kind: 1 reloads the request
 * list of a StationRequests fragment, and any other value reloads the station list of a
 * UserStations fragment. StationStateObserver hands it to a SnackbarAction after a failed load, so
 * the reload runs only when that action fires, and it reads the current list at that moment rather
 * than at construction.
 */
package ui.fragment.home;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.gardenor.app.ui.home.profile.stations.UserStations;
import com.gardenor.app.utils.base.BaseHomeFragment;

import java.util.Collection;
import com.gardenor.app.ui.home.station.requests.StationRequests;

public final class DeferredRefresh implements Function0 {
    public final int kind;
    public final BaseHomeFragment fragment;
    public final String stationId;
    public final boolean flag;

    public DeferredRefresh(BaseHomeFragment baseHomeFragment, String stationId, boolean flag, int kind) {
        this.kind = kind;
        this.fragment = baseHomeFragment;
        this.stationId = stationId;
        this.flag = flag;
    }

    /**
     * The fragment must be of the type the chosen branch casts to, or this throws
     * ClassCastException; both branches return Unit.
     */
    public final Object invoke() {
        switch (this.kind) {
            case 1:
                StationRequests stationRequests = (StationRequests) this.fragment;
                Collection collection2 = stationRequests.getHomeViewModel().getStationRequests().getValue();
                String id2 = this.stationId;
                boolean currentFlag2 = this.flag;
                // The boolean is true only while nothing is loaded (null or empty list) and false
                // once items exist; it is the third argument of loadStationRequests but the second
                // of loadStations, and flag takes the other slot.
                if (collection2 == null || collection2.isEmpty()) {
                    stationRequests.getHomeViewModel().loadStationRequests(id2, currentFlag2, true);
                } else {
                    stationRequests.getHomeViewModel().loadStationRequests(id2, currentFlag2, false);
                }
                return Unit.INSTANCE;
            default:
                UserStations userStations = (UserStations) this.fragment;
                Collection collection = userStations.getViewModel().getStations().getValue();
                String id = this.stationId;
                boolean currentFlag = this.flag;
                if (collection == null || collection.isEmpty()) {
                    userStations.getViewModel().loadStations(id, true, currentFlag);
                } else {
                    userStations.getViewModel().loadStations(id, false, currentFlag);
                }
                return Unit.INSTANCE;
        }
    }
}
