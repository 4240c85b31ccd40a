// Piece of MultiActionClickListener.java: the kind 1 (a station row of PermissionSetup)
// of MultiActionClickListener, which waits for station.PermissionSetup and its StationViewHolder (shrunk members), held
// by no file (the default, a post row's click, is back, PostViewHolder.post read as getBoundPost()). The case goes back
// into the switch of MultiActionClickListener.onClick with the imports it uses; then this file is deleted.

// imports
import com.gardenor.app.domain.model.StationData;
import station.PermissionSetup;

            /**
             * In this case target is the row's holder and payload the PermissionSetup whose
             * onStationClick gets the station.
             */
            case 1:
                /**
                 * The station is read from the holder's binding at click time, so a rebound holder
                 * passes the station it shows now.
                 */
                StationData stationData = ((PermissionSetup.StationViewHolder) this.target).binding.station;
                // A holder whose binding has no station yet ignores the click instead of passing
                // null on.
                if (stationData != null) {
                    ((PermissionSetup) this.payload).onStationClick.invoke(stationData);
                    return;
                }
                /**
                 * Both paths return, so this case never falls into a later one.
                 */
                return;
