/*
 * When run, scrolls the station's arrival list back to the top, but only if the home view model
 * reports its last refresh time as recent.
 */
package app.navigation.actions2;

import kotlin.jvm.internal.Intrinsics;
import app.databinding.StationScreenBinding;

import com.gardenor.app.ui.home.station.Station;
import com.gardenor.app.utils.AppUtils;

public final class StationDeferredTask implements Runnable {
    public final int id;
    public final Object target;

    public StationDeferredTask(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        // Every id takes the default branch, which treats target as a Station; a target of any
        // other type throws ClassCastException.
        switch (this.id) {
            default:
                Station station = (Station) this.target;
                if (AppUtils.isRecentlyUpdated(station.getHomeViewModel10().getLastRefreshTime().getValue())) {
                    StationScreenBinding f2 = station.binding;
                    if (f2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The scroll is posted to the list instead of done inline, so it runs later on
                    // the UI thread through the list's queue.
                    f2.arrivalList.post(new StationScrollToTopTask(station));
                    return;
                }
                return;
        }
    }
}
