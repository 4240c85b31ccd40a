package app.navigation.actions2;

/**
 * A marker type that the Station fragment casts its component to; it declares no members.
 */
public interface FragmentComponent {}
