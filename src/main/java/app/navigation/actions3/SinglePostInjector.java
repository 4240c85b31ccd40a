package app.navigation.actions3;

/**
 * A marker type that the SinglePost fragment casts its component to; it declares no members.
 */
public interface SinglePostInjector {}
