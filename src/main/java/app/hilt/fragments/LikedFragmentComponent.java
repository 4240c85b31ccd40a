package app.hilt.fragments;

/**
 * A marker type that the Liked fragment casts its component to; it declares no members.
 */
public interface LikedFragmentComponent {}
