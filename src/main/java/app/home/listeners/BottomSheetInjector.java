package app.home.listeners;

/**
 * A marker type that the FeedActionLive fragment casts its component to; it declares no members.
 */
public interface BottomSheetInjector {}
