/*
 * Click listener for a station row that passes the row's bound StationData to the adapter's
 * onStationClick callback.
 */
package ui.fragment.home;

import android.view.View;

import com.gardenor.app.domain.model.StationData;

public final class StationClickListener implements View.OnClickListener {
    public final StationsAdapter.ViewHolder holder;
    public final StationsAdapter adapter;

    public StationClickListener(StationsAdapter.ViewHolder viewHolder, StationsAdapter stationsAdapter) {
        this.holder = viewHolder;
        this.adapter = stationsAdapter;
    }

    public final void onClick(View view) {
        StationData stationData = this.holder.binding.mStation;
        // A row with no station bound ignores the tap rather than passing null.
        if (stationData != null) {
            this.adapter.onStationClick.invoke(stationData);
        }
    }
}
