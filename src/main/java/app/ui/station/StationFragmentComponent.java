package app.ui.station;

/**
 * A marker type that a station fragment on BaseStationFragment casts its component to; it declares no members.
 */
public interface StationFragmentComponent {}
