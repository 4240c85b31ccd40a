/*
 * On click, navigates through StationSlugDirections, built from the stored slug and the
 * subscribeOngoingShow flag. It uses AppUtils.navigateWithAction with the station's NavController.
 */
package app.navigation.actions2;

import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.gardenor.app.ui.home.station.Station;
import com.gardenor.app.utils.AppUtils;

public final class StationSlugClickListener implements View.OnClickListener {
    public final Station station;
    public final String slug;
    public final boolean subscribeOngoingShow;

    public StationSlugClickListener(Station instance, String str, boolean z) {
        this.station = instance;
        this.slug = str;
        this.subscribeOngoingShow = z;
    }

    @Override
    public final void onClick(View view) {
        String stationSlug = this.slug;
        // A null slug throws here, at click time, not at construction.
        Intrinsics.checkNotNullParameter(stationSlug, "stationSlug");
        StationSlugDirections directions = new StationSlugDirections(stationSlug, this.subscribeOngoingShow);
        AppUtils.navigateWithAction(NavHostFragment.findNavController(this.station), directions);
    }
}
