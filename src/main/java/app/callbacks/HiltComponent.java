package app.callbacks;

/**
 * A marker type that the AddCaption fragment casts its component to; it declares no members.
 */
public interface HiltComponent {}
