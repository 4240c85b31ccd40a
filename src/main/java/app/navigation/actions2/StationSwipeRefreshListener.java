/*
 * Handles pull-to-refresh on the station screen. It resets the endless scroll listener's state,
 * then reloads station data with the stored slug and cache flag, passing true, true as the last
 * two flags.
 */
package app.navigation.actions2;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import scroll.EndlessScrollListener;

import com.gardenor.app.ui.home.station.Station;

public final class StationSwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final EndlessScrollListener listener;
    public final Station station;
    public final String slug;
    public final boolean useCache;

    public StationSwipeRefreshListener(EndlessScrollListener endlessScrollListener, Station instance, String str, boolean z) {
        this.listener = endlessScrollListener;
        this.station = instance;
        this.slug = str;
        this.useCache = z;
    }

    @Override
    public final void onRefresh() {
        EndlessScrollListener listener = this.listener;
        // The scroll state is reset before the reload is requested.
        listener.resetState();
        Station station = this.station;
        station.getHomeViewModel10().loadStationData(this.slug, this.useCache, true, true);
    }
}
