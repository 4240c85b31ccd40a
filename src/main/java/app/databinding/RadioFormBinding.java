/*
 * Declares the binding for the radio_form layout. It only holds final references to the title,
 * subtitle, hint and footer texts, the radio group and one radio button, and it offers static
 * inflate and bind factories; there is no variable setter.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RadioFormBinding extends ViewDataBinding {
    public static final int NONE;
    public final TextView titleText;
    public final RadioGroup choiceGroup;
    public final TextView hintText;
    public final TextView subtitleText;
    public final RadioButton choiceButton;
    public final TextView footerText;

    static {
        NONE = 0;
    }

    public RadioFormBinding(DataBindingComponent dataBindingComponent, View view,
                            TextView titleText, RadioGroup choiceGroup,
                            TextView hintText, TextView subtitleText,
                            RadioButton choiceButton,
                            TextView footerText) {
        // Zero local fields, so nothing observable is tracked.
        super(dataBindingComponent, view, 0);
        this.titleText = titleText;
        this.choiceGroup = choiceGroup;
        this.hintText = hintText;
        this.subtitleText = subtitleText;
        this.choiceButton = choiceButton;
        this.footerText = footerText;
    }

    public static RadioFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root; with false, root only lends
        // its layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.radio_form, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RadioFormBinding inflate(LayoutInflater inflater) {
        // With no parent, the root element's layout params are not applied until the view is added
        // somewhere.
        return ViewDataBinding.inflateInternal(inflater, R.layout.radio_form, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static RadioFormBinding bind(View view) {
        // Wraps a radio_form view that is already inflated.
        return (RadioFormBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.radio_form);
    }
}
