package app.topics.ui;

/**
 * A marker type that the Topics fragment casts its component to; it declares no members.
 */
public interface TopicsInjector {}
