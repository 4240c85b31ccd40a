/*
 * Abstract binding for the dialog_input layout: it holds typed references to a title text view, an
 * edit text and a confirm button, and gives static factories that inflate the layout or wrap an
 * existing view with the default binding component. No variables or observed fields are declared,
 * so the base constructor gets a local field count of zero.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

public abstract class DialogInputBinding extends ViewDataBinding {

    public static final int NO_ID = 0;

    public final TextView title;
    public final EditText editText;
    public final MaterialButton confirmButton;

    public DialogInputBinding(DataBindingComponent component,
                                View root,
                                TextView title,
                                EditText editText,
                                MaterialButton confirmButton) {
        super(component, root, 0);
        this.title = title;
        this.editText = editText;
        this.confirmButton = confirmButton;
    }

    /**
     * Inflates dialog_input into the given parent; with attachToRoot false the parent only
     * supplies layout parameters.
     */
    public static DialogInputBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_input, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogInputBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_input, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from dialog_input instead of inflating a new one.
     */
    public static DialogInputBinding bind(View view) {
        return (DialogInputBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_input);
    }
}
