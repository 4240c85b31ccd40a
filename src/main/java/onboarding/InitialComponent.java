package onboarding;

/**
 * A marker type that the Initial fragment casts its component to; it declares no members.
 */
public interface InitialComponent {}
