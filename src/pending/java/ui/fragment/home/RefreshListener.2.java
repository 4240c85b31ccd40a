// Piece of RefreshListener.java (see WORKFLOW.md, 'Pieces A.2'): the kind 1 (default) of RefreshListener,
// whose targets (StationRequests) are not in the build yet. Each case goes back into the switch of
// RefreshListener with its screen, together with the imports it uses; then this file is deleted.

// imports
import com.gardenor.app.ui.home.station.requests.StationRequests;

            case 1:
                EndlessScrollListener endlessScrollListener2 = this.progress;
                endlessScrollListener2.resetState();
                ((StationRequests) this.fragment).getHomeViewModel().fetchRequests(this.stationId, this.flag, true);
                return;
