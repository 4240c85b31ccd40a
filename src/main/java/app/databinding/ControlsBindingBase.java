/*
 * Abstract binding for the controls_base layout: it types a title text, a frame container and two
 * included child bindings, and its static helpers inflate that layout or bind an inflated view
 * through the default binding component, returning the binding as this type.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class ControlsBindingBase extends ViewDataBinding {

    public final AbstractEmptyBinding emptyBinding;

    public final TextView titleText;

    public final FrameLayout container;

    public final AbstractUserRowBinding userRowBinding;

    public ControlsBindingBase(DataBindingComponent _bindingComponent, View _root,
            AbstractEmptyBinding emptyBinding, TextView titleText, FrameLayout container,
            AbstractUserRowBinding userRowBinding) {
        // Reserves two local field slots, the number of observed fields a subclass can track
        // through onFieldChange.
        super(_bindingComponent, _root, 2);
        this.emptyBinding = emptyBinding;
        this.titleText = titleText;
        this.container = container;
        this.userRowBinding = userRowBinding;
    }

    public static ControlsBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.controls_base, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ControlsBindingBase inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the inflated root has no parent layout params
        // and stays detached until the caller adds it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.controls_base, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ControlsBindingBase bind(View view) {
        return (ControlsBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.controls_base);
    }
}
