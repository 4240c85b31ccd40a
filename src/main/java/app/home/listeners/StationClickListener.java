/*
 * Click handler for a station tile. It reads the slug, category and ownership from the held
 * StationData and navigates the SmallStation's nav controller with StationDirections built from
 * them.
 */
package app.home.listeners;

import android.view.View;

import com.gardenor.app.domain.model.StationData;
import com.gardenor.app.domain.model.StationType;
import com.gardenor.app.ui.home.station.small.SmallStation;
import com.gardenor.app.utils.AppUtils;

import directions.StationDirections;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;

public final class StationClickListener implements View.OnClickListener {
    public final int kind;
    public final Object source;
    public final Object owner;

    public StationClickListener(Object source, int kind, Object owner) {
        this.kind = kind;
        this.source = source;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // There is only one branch, so the kind value given to the constructor does not change
        // behaviour.
        switch (kind) {
            default: {
                StationData stationData = (StationData) source;
                String stationId = stationData.getStationSlug();
                StationType category = stationData.getCategory();
                boolean owned = stationData.isOwner();
                // A null slug or category throws here, before any navigation.
                Intrinsics.checkNotNullParameter(stationId, "stationId");
                Intrinsics.checkNotNullParameter(category, "category");
                StationDirections directions = new StationDirections(stationId, category, owned);
                // owner must be a SmallStation inside a navigation host, or the cast or the
                // controller lookup throws.
                AppUtils.navigateWithAction(NavHostFragment.findNavController((SmallStation) owner), directions);
                return;
            }
        }
    }
}
