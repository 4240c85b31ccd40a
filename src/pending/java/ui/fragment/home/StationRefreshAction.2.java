// Piece of StationRefreshAction.java (see WORKFLOW.md, 'Pieces A.2'): the kind 1 (default) of StationRefreshAction,
// whose targets (StationRequests) are not in the build yet. Each case goes back into the switch of
// StationRefreshAction with its screen, together with the imports it uses; then this file is deleted.

// imports
import com.gardenor.app.ui.home.station.requests.StationRequests;

            case 1:
                ((Number) obj).intValue();
                ((StationRequests) this.fragment).getHomeViewModel().fetchRequests(this.stationId, this.flag, false);
                return Unit.INSTANCE;
