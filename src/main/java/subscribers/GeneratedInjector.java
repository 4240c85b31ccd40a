package subscribers;

/**
 * A marker type that the StationSubscribers fragment casts its component to; it declares no members.
 */
public interface GeneratedInjector {}
