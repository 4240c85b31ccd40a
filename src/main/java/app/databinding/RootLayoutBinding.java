package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout exposing only its root ConstraintLayout, with no tracked fields.
 */
public abstract class RootLayoutBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    
    public RootLayoutBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout) {
        // Zero local fields: nothing observable to track.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
    }

}
