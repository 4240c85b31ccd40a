/*
 * Abstract binding for the edit_field layout. It exposes the text input layout, a label, a helper
 * text, the text input itself and an included row binding, plus two bound variables, the edit type
 * and the current value. Subclasses implement the setters so that changing either variable marks
 * its part dirty and schedules a rebind. The base constructor is given one local observed field,
 * which the implementation uses for the included binding.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

import com.gardenor.app.ui.home.profile.edit.EditType;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class EditFieldBinding extends ViewDataBinding {

    public static final int NO_ID = 0;

    public final TextInputLayout inputLayout;
    public final TextView label;
    public final TextView helperText;
    public final TextInputEditText input;
    /**
     * Binding of the included layout; the implementation observes it through local field 0 and
     * runs it at the end of each of its own passes.
     */
    public final ProfileRowBindingBase handler;

    /**
     * Bound variables. Set them through setEditType and setEditValue so the change is flagged;
     * assigning these fields directly schedules no rebind.
     */
    public EditType editType;
    public String editValue;

    public EditFieldBinding(DataBindingComponent component,
                                View root,
                                TextInputLayout inputLayout,
                                TextView label,
                                TextView helperText,
                                TextInputEditText input,
                                ProfileRowBindingBase handler) {
        super(component, root, 1);
        this.inputLayout = inputLayout;
        this.label = label;
        this.helperText = helperText;
        this.input = input;
        this.handler = handler;
    }

    public abstract void setEditType(EditType item);

    public abstract void setEditValue(String item);

    public static EditFieldBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.edit_field, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static EditFieldBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.edit_field, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static EditFieldBinding bind(View view) {
        return (EditFieldBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.edit_field);
    }
}
