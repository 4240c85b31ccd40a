package home;

/**
 * A marker type that the Live fragment casts its component to; it declares no members.
 */
public interface CarouselEntry {}
