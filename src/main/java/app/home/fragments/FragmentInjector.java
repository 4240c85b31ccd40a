package app.home.fragments;

/**
 * A marker type that the PostLikedBy fragment casts its component to; it declares no members.
 */
public interface FragmentInjector {}
