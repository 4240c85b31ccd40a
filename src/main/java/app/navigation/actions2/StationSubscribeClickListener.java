/*
 * On click, reads the current station data and acts on its subscription status. Status 0
 * subscribes at once. Statuses 1 and 2 each open a HeadingBottomSheet whose close callback makes
 * the subscribe call. Any other status throws. If no station data is loaded, the click does
 * nothing.
 */
package app.navigation.actions2;

import android.os.Bundle;
import android.view.View;

import app.ui.heading.HeadingBottomSheet;

import com.gardenor.app.R;
import com.gardenor.app.domain.model.StationData;
import com.gardenor.app.ui.home.station.Station;

public final class StationSubscribeClickListener implements View.OnClickListener {
    public final Station station;
    public final boolean subscribeOngoingShow;

    public StationSubscribeClickListener(Station instance, boolean z) {
        this.station = instance;
        this.subscribeOngoingShow = z;
    }

    @Override
    public final void onClick(View view) {
        Station station = this.station;
        StationData stationData = station.getHomeViewModel10().getStationData().getValue();
        if (stationData == null) {
            return;
        }
        // Any status other than 0, 1 or 2 (for example 3) reaches the IllegalArgumentException
        // below.
        long status = stationData.getSubscriptionStatus();
        if (status == 0) {
            station.getHomeViewModel10().subscribe(stationData.getStationSlug(), this.subscribeOngoingShow, true);
        } else if (status == 1) {
            // Status 1 uses StationSubscriptionAction, which only calls subscribe with false as
            // the last argument.
            StationSubscriptionAction stationSubscriptionAction = new StationSubscriptionAction(station, stationData, this.subscribeOngoingShow);
            HeadingBottomSheet headingBottomSheet = new HeadingBottomSheet();
            Bundle bundle = new Bundle();
            // The sheet's heading string id is passed under the heading_one argument key.
            bundle.putInt("heading_one", R.string.unsubscribe_station);
            headingBottomSheet.setArguments(bundle);
            headingBottomSheet.setOnCloseCallback(stationSubscriptionAction);
            // The sheet is shown on the station's child fragment manager with no tag.
            headingBottomSheet.show(station.getChildFragmentManager(), null);
        } else if (status == 2) {
            // Status 2 uses StationSubscriptionConfirmAction, which also pops the back stack when
            // the station is not fully accessible.
            StationSubscriptionConfirmAction stationSubscriptionConfirmAction = new StationSubscriptionConfirmAction(station, stationData, this.subscribeOngoingShow);
            HeadingBottomSheet headingBottomSheet2 = new HeadingBottomSheet();
            Bundle bundle2 = new Bundle();
            bundle2.putInt("heading_one", R.string.unsubscribe_station_paid);
            headingBottomSheet2.setArguments(bundle2);
            headingBottomSheet2.setOnCloseCallback(stationSubscriptionConfirmAction);
            headingBottomSheet2.show(station.getChildFragmentManager(), null);
        } else {
            throw new IllegalArgumentException("Unknown subscription status provided");
        }
    }
}
