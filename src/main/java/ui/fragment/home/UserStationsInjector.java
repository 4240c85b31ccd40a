package ui.fragment.home;

/**
 * A marker type that the UserStations fragment casts its component to; it declares no members.
 */
public interface UserStationsInjector {}
