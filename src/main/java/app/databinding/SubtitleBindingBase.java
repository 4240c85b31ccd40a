/*
 * Abstract binding that holds a subtitle string variable, passes the local field count through
 * from the subclass, and declares bindSubtitle for subclasses to set the subtitle.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

public abstract class SubtitleBindingBase extends ViewDataBinding {

    public static final int ROOT_INDEX = 0;

    public String subtitle;

    public SubtitleBindingBase(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    public abstract void bindSubtitle(String subtitle);
}
