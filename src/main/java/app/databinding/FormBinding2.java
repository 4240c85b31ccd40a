/*
 * Abstract binding for the form2 layout: it keeps the input, the radio group and the submit button
 * as final fields, built by its inflate and bind methods through ViewDataBinding.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Form layout with a text input, a radio group and a submit button; it has no bound variables.
 */
public abstract class FormBinding2 extends ViewDataBinding {
    /**
     * Fixed at 0 in the static block below.
     */
    public static final int NONE;
    public final EditText input;
    /**
     * Read the checked button from this group directly; no variable reflects it.
     */
    public final RadioGroup group;
    public final MaterialButton submit;

    static {
        NONE = 0;
    }

    public FormBinding2(DataBindingComponent dataBindingComponent, View view,
                       EditText input, RadioGroup group,
                       MaterialButton submit) {
        // No observable fields, so views are only read and written directly.
        super(dataBindingComponent, view, 0);
        this.input = input;
        this.group = group;
        this.submit = submit;
    }

    public static FormBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Attaches to root only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.form2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FormBinding2 inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the view is not attached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.form2, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FormBinding2 bind(View view) {
        // view must be the root of a form2 layout for the cast to hold.
        return (FormBinding2) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.form2);
    }
}
