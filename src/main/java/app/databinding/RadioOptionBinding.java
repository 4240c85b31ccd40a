package app.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base pairing a radio button with an included content layout binding.
 */
public abstract class RadioOptionBinding extends ViewDataBinding {
    public static final int ZERO = 0;
    public final RadioButton radioButton;
    public final ButtonProgressBindingBase optionContent;
    
    public RadioOptionBinding(DataBindingComponent bindingComponent, View root, RadioButton radioButton, ButtonProgressBindingBase optionContent) {
        // One local field reserved for change tracking.
        super(bindingComponent, root, 1);
        this.radioButton = radioButton;
        this.optionContent = optionContent;
    }

}
