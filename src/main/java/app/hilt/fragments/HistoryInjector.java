package app.hilt.fragments;

/**
 * A marker type that the History fragment casts its component to; it declares no members.
 */
public interface HistoryInjector {}
