package app.ui.injection;

/**
 * A marker type that the RecordedFiles fragment casts its component to; it declares no members.
 */
public interface CarouselEntry {}
