package app.ui.live;

/**
 * A marker type that the LiveRecordSettingFragment fragment casts its component to; it declares no members.
 */
public interface LiveRecordSettingFragmentEntryPoint {}
