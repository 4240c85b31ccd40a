/*
 * When invoked, reloads station data for the stored slug and cache flag, passing true, false as
 * the last two flags. Both the load-state and error-state observers use it as their retry action.
 */
package app.navigation.actions2;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.gardenor.app.ui.home.station.Station;

public final class StationRefreshAction implements Function0 {
    public final Station station;
    public final String slug;
    public final boolean useCache;

    public StationRefreshAction(Station instance, String str, boolean z) {
        this.station = instance;
        this.slug = str;
        this.useCache = z;
    }

    @Override
    public final Object invoke() {
        this.station.getHomeViewModel10().loadStationData(this.slug, this.useCache, true, false);
        return Unit.INSTANCE;
    }
}
