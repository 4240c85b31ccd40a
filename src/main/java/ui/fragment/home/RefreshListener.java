/*
 * Swipe-to-refresh handler for two list screens, picked by kind: 1 reloads a StationRequests
 * fragment's requests, and any other value reloads a UserStations fragment's stations. Each
 * refresh resets the endless scroll listener, then reloads passing true in the boolean slot that
 * DeferredRefresh fills with whether the list is empty.
 */
package ui.fragment.home;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import scroll.EndlessScrollListener;

import com.gardenor.app.ui.home.profile.stations.UserStations;
import com.gardenor.app.utils.base.BaseHomeFragment;
import com.gardenor.app.ui.home.station.requests.StationRequests;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final EndlessScrollListener progress;
    public final String stationId;
    public final boolean flag;
    public final BaseHomeFragment fragment;
    public final int kind;

    public RefreshListener(EndlessScrollListener endlessScrollListener, BaseHomeFragment baseHomeFragment, String stationId, boolean flag, int kind) {
        this.kind = kind;
        this.progress = endlessScrollListener;
        this.fragment = baseHomeFragment;
        this.stationId = stationId;
        this.flag = flag;
    }

    public final void onRefresh() {
        switch (this.kind) {
            case 1:
                EndlessScrollListener endlessScrollListener2 = this.progress;
                // Resetting first lets the scroll listener's paging state start over with the
                // reloaded list.
                endlessScrollListener2.resetState();
                ((StationRequests) this.fragment).getHomeViewModel().loadStationRequests(this.stationId, this.flag, true);
                return;
            default:
                EndlessScrollListener endlessScrollListener = this.progress;
                endlessScrollListener.resetState();
                ((UserStations) this.fragment).getViewModel().loadStations(this.stationId, true, this.flag);
                return;
        }
    }
}
