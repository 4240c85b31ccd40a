/*
 * When run, scrolls the station's arrival list to position 0. It throws if the station's binding
 * is not set, so it must run while the view exists.
 */
package app.navigation.actions2;

import kotlin.jvm.internal.Intrinsics;
import app.databinding.StationScreenBinding;

import com.gardenor.app.ui.home.station.Station;

public final class StationScrollToTopTask implements Runnable {
    public final Station station;

    public StationScrollToTopTask(Station instance) {
        this.station = instance;
    }

    @Override
    public final void run() {
        StationScreenBinding f2 = this.station.binding;
        if (f2 != null) {
            f2.arrivalList.scrollToPosition(0);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
