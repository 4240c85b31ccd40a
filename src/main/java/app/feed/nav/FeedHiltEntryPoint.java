package app.feed.nav;

/**
 * A marker type that the Feed fragment casts its component to; it declares no members.
 */
public interface FeedHiltEntryPoint {}
