/*
 * Abstract ViewDataBinding base that passes its constructor arguments on unchanged and exposes a
 * NONE constant fixed at zero.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {
    public static final int NONE;

    static {
        NONE = 0;
    }

    public BaseBinding(Object dataBindingComponent, View view, int localFieldCount) {
        super(dataBindingComponent, view, localFieldCount);
    }
}
