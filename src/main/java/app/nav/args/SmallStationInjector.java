package app.nav.args;

/**
 * A marker type that the SmallStation fragment casts its component to; it declares no members.
 */
public interface SmallStationInjector {}
