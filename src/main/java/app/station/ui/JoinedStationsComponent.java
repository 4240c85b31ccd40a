package app.station.ui;

/**
 * A marker type that the JoinedStations fragment casts its component to; it declares no members.
 */
public interface JoinedStationsComponent {}
