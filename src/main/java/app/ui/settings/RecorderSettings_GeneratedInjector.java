package app.ui.settings;

/**
 * A marker type that the RecorderSettings fragment casts its component to; it declares no members.
 */
public interface RecorderSettings_GeneratedInjector {}
