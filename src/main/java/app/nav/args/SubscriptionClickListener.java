/*
 * Click handler that reads the station's current data from its view model and acts on its
 * subscription status. Status 0 subscribes at once. Status 1 or 2 opens a HeadingBottomSheet whose
 * close callback runs SubscribeAction or UnsubscribeAction. Any other status throws
 * IllegalArgumentException.
 */
package app.nav.args;

import app.ui.heading.HeadingBottomSheet;

import android.os.Bundle;
import android.view.View;

import com.gardenor.app.R;
import com.gardenor.app.domain.model.StationData;
import com.gardenor.app.ui.home.station.small.SmallStation;

public final class SubscriptionClickListener implements View.OnClickListener {

    public final SmallStation station;
    public final boolean notifyOnly;

    public SubscriptionClickListener(SmallStation smallStation, boolean notifyOnly) {
        this.station = smallStation;
        this.notifyOnly = notifyOnly;
    }

    @Override
    public final void onClick(View view) {
        SmallStation smallStation = this.station;
        StationData stationData = smallStation.getViewModel().getStationData().getValue();
        // When no station data is held, the click is ignored: no sheet is shown and no call is
        // made.
        if (stationData == null) {
            return;
        }
        long subscriptionStatus = stationData.getSubscriptionStatus();
        boolean notifyOnly = this.notifyOnly;
        if (subscriptionStatus == 0) {
            // This direct path passes true as the third argument, while both deferred actions pass
            // false.
            smallStation.getViewModel().subscribe(stationData.getStationSlug(), notifyOnly, true);
            return;
        }
        if (subscriptionStatus == 1) {
            SubscribeAction subscribeAction = new SubscribeAction(smallStation, stationData, notifyOnly);
            HeadingBottomSheet headingBottomSheet = new HeadingBottomSheet();
            Bundle bundle = new Bundle();
            bundle.putInt("heading_one", R.string.sub_to_canon);
            headingBottomSheet.setArguments(bundle);
            // The change is not made here; it runs only when the sheet invokes its close callback.
            headingBottomSheet.setOnCloseCallback(subscribeAction);
            // The sheet is shown as a child of the station fragment, with no tag.
            headingBottomSheet.show(smallStation.getChildFragmentManager(), null);
            return;
        }
        // Example: a status of 3 reaches this check and throws.
        if (subscriptionStatus != 2) {
            throw new IllegalArgumentException("Unknown subscription status provided");
        }
        UnsubscribeAction unsubscribeAction = new UnsubscribeAction(smallStation, stationData, notifyOnly);
        HeadingBottomSheet headingBottomSheet2 = new HeadingBottomSheet();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("heading_one", R.string.unsub_from_canon);
        headingBottomSheet2.setArguments(bundle2);
        headingBottomSheet2.setOnCloseCallback(unsubscribeAction);
        headingBottomSheet2.show(smallStation.getChildFragmentManager(), null);
    }
}
