package app.ui.comments2;

/**
 * A marker type that the Replies fragment casts its component to; it declares no members.
 */
public interface CommentsFragmentComponent {}
