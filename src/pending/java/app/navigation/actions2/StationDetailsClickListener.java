package app.navigation.actions2;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.view.View;

import com.gardenor.app.R;
import com.gardenor.app.domain.model.StationData;
import com.gardenor.app.ui.home.station.Station;

/**
 * Opens station info only when the loaded data allows viewing subscribers.
 */
public final class StationDetailsClickListener implements View.OnClickListener {
    public final Station station;
    public final String slug;
    public final boolean subscribeOngoingShow;

    public StationDetailsClickListener(Station instance, String str, boolean z) {
        this.station = instance;
        this.slug = str;
        this.subscribeOngoingShow = z;
    }

    @Override
    public final void onClick(View view) {
        StationData stationData = (StationData) this.station.getHomeViewModel10().stationData.d();
        if (stationData != null && stationData.canViewSubscribers()) {
            String stationSlug = this.slug;
            I0.B_2 navController = K0.c_2.b(this.station);
            Intrinsics.checkNotNullParameter(navController, "<this>");
            I0.W_2 f = navController.b.f();
            boolean z2 = false;
            // Navigates only if the current graph has the info destination; otherwise the click
            // does nothing.
            if (f != null && f.g(R.id.nav_station_info) != null) {
                z2 = true;
            }
            if (z2) {
                Bundle bundle = new Bundle();
                bundle.putString("stationSlug", stationSlug);
                bundle.putBoolean("isUserStation", this.subscribeOngoingShow);
                navController.d(R.id.nav_station_info, bundle, null);
            }
        }
    }
}
