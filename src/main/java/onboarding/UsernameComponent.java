package onboarding;

/**
 * A marker type that the Username fragment casts its component to; it declares no members.
 */
public interface UsernameComponent {}
