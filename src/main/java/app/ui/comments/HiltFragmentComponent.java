package app.ui.comments;

/**
 * A marker type that the All fragment casts its component to (ComponentFragment); it declares no members.
 */
public interface HiltFragmentComponent {}
