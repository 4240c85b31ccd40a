/*
 * When invoked, opens the player description screen with the station's description and the
 * NORMAL_DESCRIPTION type, using the station fragment as the navigation source.
 */
package app.navigation.actions2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.gardenor.app.domain.model.StationData;
import com.gardenor.app.ui.home.player.description.DescriptionType;
import com.gardenor.app.ui.home.station.Station;
import com.gardenor.app.utils.AppUtils;

public final class StationDescriptionAction implements Function0 {
    public final Station station;
    public final StationData stationData;

    public StationDescriptionAction(Station instance, StationData stationData2) {
        this.station = instance;
        this.stationData = stationData2;
    }

    @Override
    public final Object invoke() {
        Station station2 = this.station;
        DescriptionType type = DescriptionType.NORMAL_DESCRIPTION;
        // The description is read at invoke time from the StationData captured at construction. A
        // null description fails the check below before any navigation happens.
        String string = this.stationData.getDescription();
        Intrinsics.checkNotNullParameter(string, "description");
        Intrinsics.checkNotNullParameter(type, "type");
        ActionStationToPlayerDescription action = new ActionStationToPlayerDescription(string, type);
        AppUtils.navigateFromFragment(station2, action);
        return Unit.INSTANCE;
    }
}
