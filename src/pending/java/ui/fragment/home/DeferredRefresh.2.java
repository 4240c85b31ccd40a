// Piece of DeferredRefresh.java (see WORKFLOW.md, 'Pieces A.2'): the kind 1 (default) of DeferredRefresh,
// whose targets (StationRequests) are not in the build yet. Each case goes back into the switch of
// DeferredRefresh with its screen, together with the imports it uses; then this file is deleted.

// imports
import com.gardenor.app.ui.home.station.requests.StationRequests;

            case 1:
                StationRequests stationRequests = (StationRequests) this.fragment;
                Collection collection2 = stationRequests.getHomeViewModel().requests.d();
                String id2 = this.stationId;
                boolean currentFlag2 = this.flag;
                // The refresh flag is the last argument for requests but the middle one for
                // stations.
                if (collection2 == null || collection2.isEmpty()) {
                    stationRequests.getHomeViewModel().fetchRequests(id2, currentFlag2, true);
                } else {
                    stationRequests.getHomeViewModel().fetchRequests(id2, currentFlag2, false);
                }
                return Unit.INSTANCE;
