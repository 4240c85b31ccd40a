package creator;

/**
 * A marker type that the LinkPhoneNumber fragment casts its component to; it declares no members.
 */
public interface LinkPhoneNumberComponent {}
