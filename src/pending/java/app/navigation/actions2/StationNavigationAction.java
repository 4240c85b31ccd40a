package app.navigation.actions2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import android.os.Bundle;

import com.gardenor.app.R;
import com.gardenor.app.ui.home.station.Station;

import kotlin.jvm.functions.Function2;

/**
 * Opens station requests with the given tag and tag id.
 */
public final class StationNavigationAction implements Function2 {
    public final Station station;

    public StationNavigationAction(Station instance) {
        this.station = instance;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String tag = (String) obj;
        int tagId = ((Integer) obj2).intValue();
        Intrinsics.checkNotNullParameter(tag, "tag");
        I0.B_2 navController = K0.c_2.b(this.station);
        Intrinsics.checkNotNullParameter(navController, "<this>");
        I0.W_2 f = navController.b.f();
        boolean z = false;
        // Navigates only if the current graph has the requests destination; otherwise the call
        // does nothing.
        if (f != null && f.g(R.id.nav_station_requests) != null) {
            z = true;
        }
        if (z) {
            Bundle bundle = new Bundle();
            bundle.putString("tag", tag);
            bundle.putInt("tagId", tagId);
            navController.d(R.id.nav_station_requests, bundle, null);
        }
        return Unit.INSTANCE;
    }
}
