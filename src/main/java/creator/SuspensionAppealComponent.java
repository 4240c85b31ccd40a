package creator;

/**
 * A marker type that the SuspensionAppeal fragment casts its component to; it declares no members.
 */
public interface SuspensionAppealComponent {}
