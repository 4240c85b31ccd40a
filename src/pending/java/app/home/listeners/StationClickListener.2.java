// Piece of StationClickListener.java: the kind 0 of StationClickListener,
// whose targets (StationAdapter (the search screen's pair rows)) wait for what the build does not hold (see below). Each case goes back into the switch of
// StationClickListener with its screen, together with the imports it uses; then this file is deleted.
// What each kind lacks (compiled into StationClickListener against src/main/java and the class path; A.b is a member
// that the build's A does not hold, or holds privately where said): kind 0: StationAdapter.* (shrunk), held by no
// file.

// imports

            case 0: {
                // Case 0 handles a click on the left station of a pair row. The source holder's
                // bound item gives the left station, and a non-null station is passed to the
                // owning StationAdapter's onStationClick callback before the listener returns.
                StationData stationData = ((StationAdapter.PairViewHolder) source).item.leftStation;
                // The left slot may be empty; a click on it then does nothing.
                if (stationData != null) {
                    ((StationAdapter) owner).onStationClick.invoke(stationData);
                }
                return;
            }
