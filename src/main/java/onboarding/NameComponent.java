package onboarding;

/**
 * A marker type that the Name fragment casts its component to; it declares no members.
 */
public interface NameComponent {}
