package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base with no views or constants; only passes its arguments to ViewDataBinding.
 */
public abstract class BaseLayoutBinding extends ViewDataBinding {
    public BaseLayoutBinding(Object dataBindingComponent, View view, int localFieldCount) {
        super(dataBindingComponent, view, localFieldCount);
    }
}
