package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Base that holds only a product container layout and observes no fields.
 */
public abstract class ConstraintBaseBinding extends ViewDataBinding {

    public final ConstraintLayout productContainer;

    public ConstraintBaseBinding(DataBindingComponent component, View view, ConstraintLayout constraintLayout) {
        // 0 means no observed local fields.
        super(component, view, 0);
        this.productContainer = constraintLayout;
    }
}
