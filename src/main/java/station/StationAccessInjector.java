package station;

/**
 * A marker type that the StationAccess fragment casts its component to; it declares no members.
 */
public interface StationAccessInjector {}
