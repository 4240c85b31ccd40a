package app.navigation.actions;

/**
 * A marker type that the Profile fragment casts its component to; it declares no members.
 */
public interface ProfileInjector {}
