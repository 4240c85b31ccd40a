package app.databinding;

import android.view.View;

import app.databinding.base.BindingInflater;

/**
 * Base with no views or variables; the caller supplies the observed field count directly.
 */
public abstract class AbstractEmptyBinding extends BindingInflater {

    public AbstractEmptyBinding(Object component, View root,
            int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
