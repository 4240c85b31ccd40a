/*
 * Routes a view click by a kind code fixed at construction. Kind 4 submits the StationAccess
 * target. Any other kind treats the target as a Station fragment and navigates to its station
 * actions with the current station data.
 */
package app.hilt.fragments;

import android.view.View;

import com.gardenor.app.domain.model.StationData;
import com.gardenor.app.ui.home.station.Station;
import com.gardenor.app.utils.AppUtils;

import app.navigation.actions2.ActionStationToStationActions;
import androidx.navigation.fragment.NavHostFragment;
import com.gardenor.app.ui.home.station.create.StationAccess;


public final class ClickHandler implements View.OnClickListener {
    /**
     * Kind picks the branch in onClick and so decides how target is cast; pairing a kind with the
     * wrong target type throws ClassCastException on click.
     */
    public final int kind;
    public final Object target;

    public ClickHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 4:
                StationAccess stationAccess = (StationAccess) this.target;
                stationAccess.submitAccess();
                return;
            default:
                Station station = (Station) this.target;
                StationData item = station.getHomeViewModel().getStationData().getValue();
                // Navigation happens only once the view model holds station data; a click while it
                // is still null does nothing.
                if (item != null) {
                    ActionStationToStationActions playlistSearchRequest = new ActionStationToStationActions(item);
                    AppUtils.navigateWithAction(NavHostFragment.findNavController(station), playlistSearchRequest);
                    return;
                }
                return;
        }
    }
}
