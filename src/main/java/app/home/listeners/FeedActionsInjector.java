package app.home.listeners;

/**
 * A marker type that the FeedActions fragment casts its component to; it declares no members.
 */
public interface FeedActionsInjector {}
