/*
 * Abstract binding base for the radio_choice layout. It keeps final references to a RadioGroup and
 * two RadioButtons and offers static inflate and bind helpers that go through the default
 * DataBindingComponent. The constructor registers no observed fields, so this base holds views
 * only.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public abstract class RadioChoiceBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final RadioButton radioOn;

    public final RadioButton radioOff;

    public final RadioGroup radioGroup;

    static {
        DEFAULT_VALUE = 0;
    }

    public RadioChoiceBinding(final DataBindingComponent bindingComponent, final View root, final RadioButton RadioOn, final RadioButton RadioOff, final RadioGroup RadioGroup) {
        // With 0 observed fields, nothing registered here can trigger onFieldChange.
        super(bindingComponent, root, 0);
        this.radioOn = RadioOn;
        this.radioOff = RadioOff;
        this.radioGroup = RadioGroup;
    }

    public static RadioChoiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.radio_choice, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RadioChoiceBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.radio_choice, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static RadioChoiceBinding bind(View view) {
        // bind expects a view inflated from radio_choice; the cast fails for a view bound to
        // another binding type.
        return (RadioChoiceBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.radio_choice);
    }
}
