/*
 * When invoked with an Integer argument, reloads the station data for the stored slug and cache
 * flag, then returns Unit.
 */
package app.navigation.actions2;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.gardenor.app.ui.home.station.Station;

public final class RefreshStationLambda implements Function1 {
    public final Station station;
    public final String slug;
    public final boolean useCache;

    public RefreshStationLambda(Station instance, String str, boolean z) {
        this.station = instance;
        this.slug = str;
        this.useCache = z;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = ((Integer) obj).intValue();
        Station station = this.station;
        // Passes false for both trailing flags, unlike StationRefreshAction (true, false) and the
        // swipe listener (true, true).
        station.getHomeViewModel10().loadStationData(this.slug, this.useCache, false, false);
        return Unit.INSTANCE;
    }
}
