/*
 * Abstract binding for the radio_option layout. It exposes the RadioButton and the nested
 * optionContent binding, with static helpers that inflate the layout or bind an existing view
 * through the default binding component.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RadioOptionBinding extends ViewDataBinding {
    public static final int ZERO = 0;
    public final RadioButton radioButton;
    public final ButtonProgressBindingBase optionContent;
    
    public RadioOptionBinding(DataBindingComponent bindingComponent, View root, RadioButton radioButton, ButtonProgressBindingBase optionContent) {
        // Reserves one local field slot in the base class for an observed object.
        super(bindingComponent, root, 1);
        this.radioButton = radioButton;
        this.optionContent = optionContent;
    }

    public static RadioOptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.radio_option, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RadioOptionBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so no parent layout parameters are
        // applied to the new view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.radio_option, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static RadioOptionBinding bind(View view) {
        return (RadioOptionBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.radio_option);
    }
}
