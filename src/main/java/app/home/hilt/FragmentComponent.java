package app.home.hilt;

/**
 * A marker type that the OngoingPosts fragment casts its component to; it declares no members.
 */
public interface FragmentComponent {}
