package station;

/**
 * A marker type that the StationName fragment casts its component to; it declares no members.
 */
public interface StationNameInjector {}
