// Piece of ObserverDispatcher.java (see WORKFLOW.md, 'Pieces A.2'): the case 1 of ObserverDispatcher,
// whose target (JoinedStations) is not in the build yet. Each case goes back into the switch of
// ObserverDispatcher.invoke with its screen, together with the imports it uses; then this file is deleted.

// imports
import joined.LoadingStateHolder;
import com.gardenor.app.ui.home.station.joined.JoinedStations;

            case 1: {
                Boolean it_ = (Boolean) listResponse;
                if (it_ != null) {
                    /** @see JoinedStations**/
                    JoinedStations jS = (JoinedStations) fragment;
                    LoadingStateHolder homeAdapter = ((LoadingStateHolder) jS.adapterLazy.getValue());
                    homeAdapter.setLoading(it_);
                }
                return Unit.INSTANCE;
            }
