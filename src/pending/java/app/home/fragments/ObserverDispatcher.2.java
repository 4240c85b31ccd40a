// Piece of ObserverDispatcher.java: its JoinedStations kind. JoinedStations is in the
// build in its own version, which observes its list and status itself: it holds no adapterLazy, and the kind names
// joined.LoadingStateHolder and joined.StationsCallback (src/pending) or the unidentified I0.z_2 retry and
// JoinedStations.WhenMappings. It goes back into the switch of ObserverDispatcher.invoke with them, together with the
// imports it uses; then this file is deleted.

// imports
import joined.LoadingStateHolder;
import com.gardenor.app.ui.home.station.joined.JoinedStations;

            /**
             * Case 1 passes an observed Boolean to JoinedStations' adapter, and a null value
             * changes nothing. Otherwise the fragment's adapterLazy value is cast to
             * LoadingStateHolder and receives the flag through setLoading. The case always returns
             * Unit.INSTANCE.
             */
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
