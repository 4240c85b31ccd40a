package app.hilt.fragments;

/**
 * A marker type that the UserPosts fragment casts its component to; it declares no members.
 */
public interface UserPostsFragmentComponent {}
