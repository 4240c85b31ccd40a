/*
 * Abstract base for a binding with no view fields, which passes its constructor arguments straight
 * to ViewDataBinding.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

public abstract class AbstractEmptyBinding extends ViewDataBinding {

    public AbstractEmptyBinding(Object component, View root,
            int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
