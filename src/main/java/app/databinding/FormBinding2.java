package app.databinding;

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
    public static final int NONE;
    public final EditText input;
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
}
