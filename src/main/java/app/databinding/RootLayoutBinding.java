/*
 * Abstract binding for the root_layout layout. It exposes one ConstraintLayout and offers inflate
 * and bind helpers that use the default binding component.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RootLayoutBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    
    public RootLayoutBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout) {
        // No local field slots are reserved, so nothing here is observed.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
    }

    public static RootLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Returns the binding created for root_layout; attachToRoot decides whether the new view
        // is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.root_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RootLayoutBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.root_layout, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static RootLayoutBinding bind(View view) {
        return (RootLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.root_layout);
    }
}
