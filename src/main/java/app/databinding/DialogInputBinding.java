package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

/**
 * Base for a dialog with title, input and confirm button and no variables.
 */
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
        // No observed fields.
        super(component, root, 0);
        this.title = title;
        this.editText = editText;
        this.confirmButton = confirmButton;
    }

}
