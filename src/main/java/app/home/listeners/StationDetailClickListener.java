/*
 * Click handler that passes the station summary bound to a PairViewHolder to the adapter's station
 * click callback.
 */
package app.home.listeners;

import android.view.View;

import com.gardenor.app.domain.model.StationData;

public final class StationDetailClickListener implements View.OnClickListener {
    public final StationListAdapter.PairViewHolder holder;
    public final StationListAdapter stationAdapter;

    public StationDetailClickListener(StationListAdapter.PairViewHolder holder, StationListAdapter stationAdapter) {
        this.holder = holder;
        this.stationAdapter = stationAdapter;
    }

    @Override
    public final void onClick(View view) {
        StationData stationData = holder.getBinding().stationSummary;
        // Clicks on a row whose binding has no summary yet are ignored.
        if (stationData != null) {
            stationAdapter.getOnStationClick().invoke(stationData);
        }
    }
}
