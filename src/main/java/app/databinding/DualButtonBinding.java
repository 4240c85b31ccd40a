/*
 * Binding for R.layout.layout_became_creator_banner that only keeps references to its two material
 * buttons. The inflate and bind factories route through the default binding component, and the
 * constructor registers no observed fields. Unlike the sibling bindings, it defines no
 * DEFAULT_FLAGS constant.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class DualButtonBinding extends ViewDataBinding {
    public final MaterialButton positiveButton;
    public final MaterialButton negativeButton;

    public DualButtonBinding(DataBindingComponent dataBindingComponent, View view, MaterialButton materialButton, MaterialButton materialButton2) {
        super(dataBindingComponent, view, 0);
        this.positiveButton = materialButton;
        this.negativeButton = materialButton2;
    }

    public static DualButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_became_creator_banner, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached: no parent is passed, so adding the root view to a container is left to
     * the caller.
     */
    public static DualButtonBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_became_creator_banner, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects a view inflated from the same layout, since the result is cast to this type.
     */
    public static DualButtonBinding bind(View view) {
        return (DualButtonBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_became_creator_banner);
    }
}
