package postactions;

/**
 * A marker type that the PostActions fragment casts its component to; it declares no members.
 */
public interface PostActionsGeneratedInjector {}
