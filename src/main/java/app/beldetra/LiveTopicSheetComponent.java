package app.beldetra;

/**
 * A marker type that a live sheet fragment casts its component to; it declares no members.
 */
public interface LiveTopicSheetComponent {}
