// Piece of StationClickListener.java (see WORKFLOW.md, 'Pieces A.2'): the kind 0 of StationClickListener,
// whose targets (StationAdapter (the search screen's pair rows)) are not in the build yet. Each case goes back into the switch of
// StationClickListener with its screen, together with the imports it uses; then this file is deleted.

// imports

            case 0: {
                StationData stationData = ((StationAdapter.PairViewHolder) source).item.leftStation;
                // The left slot may be empty; a click on it then does nothing.
                if (stationData != null) {
                    ((StationAdapter) owner).onStationClick.invoke(stationData);
                }
                return;
            }
