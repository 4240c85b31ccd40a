/*
 * Abstract subclass of BaseBinding whose constructor only passes its three arguments to the
 * superclass.
 */
package app.databinding;

import android.view.View;

import app.databinding.BaseBinding;

public abstract class BindingBaseWrapper extends BaseBinding {
    public BindingBaseWrapper(final Object bindingComponent, final View view, final int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }
}
