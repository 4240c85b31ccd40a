/*
 * Abstract binding for the input_base layout: it types a text input field, its TextInputLayout
 * wrapper and an included button child binding, with static helpers that inflate the layout or
 * bind an inflated view through the default binding component.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class InputBindingBase extends ViewDataBinding {

    public static final int ROOT_INDEX = 0;

    public final ButtonProgressBindingBase actionButton;

    public final TextInputEditText inputField;

    public final TextInputLayout inputLayout;

    public InputBindingBase(DataBindingComponent _bindingComponent, View _root, TextInputEditText inputField,
            ButtonProgressBindingBase actionButton, TextInputLayout inputLayout) {
        // Reserves one local field slot for a subclass to observe; actionButton is the only child
        // binding held here.
        super(_bindingComponent, _root, 1);
        this.inputField = inputField;
        this.actionButton = actionButton;
        this.inputLayout = inputLayout;
    }

    public static InputBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.input_base, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static InputBindingBase inflate(LayoutInflater inflater) {
        // With no parent, the inflated root gets no parent layout params and stays detached until
        // it is added.
        return ViewDataBinding.inflateInternal(inflater, R.layout.input_base, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static InputBindingBase bind(View view) {
        return (InputBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.input_base);
    }
}
