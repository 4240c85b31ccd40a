/*
 * Handles a Boolean result. Only a value equal to Boolean.TRUE triggers a subscribe for the stored
 * slug and flag, with true as the last argument, and then clears the pending-subscribe value;
 * false or null does nothing.
 */
package app.navigation.actions2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.gardenor.app.ui.home.station.Station;

public final class StationSubscribeCallback implements Function1 {
    public final Station station;
    public final String slug;
    public final boolean subscribeOngoingShow;

    public StationSubscribeCallback(Station instance, String str, boolean z) {
        this.station = instance;
        this.slug = str;
        this.subscribeOngoingShow = z;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean wasSubscribed = (Boolean) obj;
        Boolean TRUE = Boolean.TRUE;
        Station station = this.station;
        // areEqual handles a null result without throwing.
        if (Intrinsics.areEqual(wasSubscribed, TRUE)) {
            station.getHomeViewModel10().subscribe(this.slug, this.subscribeOngoingShow, true);
            station.getStationViewModel().getPendingSubscribe().setValue(null);
        }
        return Unit.INSTANCE;
    }
}
