package creator;

/**
 * A marker type that the BecomeCreatorForm fragment casts its component to; it declares no members.
 */
public interface BecomeCreatorFormComponent {}
