/*
 * Abstract binding for constraint_base that holds a single ConstraintLayout and passes 0 observed
 * fields to ViewDataBinding. Its static inflate and bind helpers go through the default
 * DataBindingComponent and return the concrete subclass created for the layout, typed as this
 * class.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ConstraintBaseBinding extends ViewDataBinding {

    public final ConstraintLayout productContainer;

    public ConstraintBaseBinding(DataBindingComponent component, View view, ConstraintLayout constraintLayout) {
        super(component, view, 0);
        this.productContainer = constraintLayout;
    }

    public static ConstraintBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; either way the method returns
        // the binding, not the view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.constraint_base, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ConstraintBaseBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.constraint_base, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ConstraintBaseBinding bind(View view) {
        return (ConstraintBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.constraint_base);
    }
}
