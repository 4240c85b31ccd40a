package app.ui.fragment;

/**
 * A marker type that the Library fragment casts its component to; it declares no members.
 */
public interface LibraryEntryPoint {}
