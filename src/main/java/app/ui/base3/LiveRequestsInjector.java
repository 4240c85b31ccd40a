package app.ui.base3;

/**
 * A marker type that the LiveRequests fragment casts its component to; it declares no members.
 */
public interface LiveRequestsInjector {}
