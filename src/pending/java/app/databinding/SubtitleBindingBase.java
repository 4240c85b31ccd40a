package app.databinding;

import android.view.View;

public abstract class SubtitleBindingBase extends n0.g_2 {

    public static final int ROOT_INDEX = 0;

    public String subtitle;

    /**
     * Passes the local field count through unchanged, so each subclass chooses its own.
     */
    public SubtitleBindingBase(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    /**
     * Stores the subtitle and schedules a rebind.
     */
    public abstract void bindSubtitle(String subtitle);
}
