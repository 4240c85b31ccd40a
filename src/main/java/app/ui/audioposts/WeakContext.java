package app.ui.audioposts;

/**
 * A marker type that the AllYourPosts fragment casts its component to; it declares no members.
 */
public interface WeakContext {}
