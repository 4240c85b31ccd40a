package app.ui.home;

/**
 * A marker type that the Settings fragment casts its component to; it declares no members.
 */
public interface HomeFragmentInjector {}
