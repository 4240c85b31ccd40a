package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * Base for a radio-group binding holding two buttons; it observes no fields.
 */
public abstract class RadioChoiceBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final RadioButton radioOn;

    public final RadioButton radioOff;

    public final RadioGroup radioGroup;

    static {
        DEFAULT_VALUE = 0;
    }

    public RadioChoiceBinding(final DataBindingComponent bindingComponent, final View root, final RadioButton RadioOn, final RadioButton RadioOff, final RadioGroup RadioGroup) {
        super(bindingComponent, root, 0);
        this.radioOn = RadioOn;
        this.radioOff = RadioOff;
        this.radioGroup = RadioGroup;
    }
}
