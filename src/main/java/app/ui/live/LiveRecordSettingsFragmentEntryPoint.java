package app.ui.live;

/**
 * A marker type that the LiveRecordSettingsFragment fragment casts its component to; it declares no members.
 */
public interface LiveRecordSettingsFragmentEntryPoint {}
