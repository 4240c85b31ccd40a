package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Base binding for an onboarding input screen with one included layout.
 */
public abstract class OnboardingInputBinding extends ViewDataBinding
{
    public final TextInputEditText inputField;
    public final ButtonProgressBindingBase inputLayout;

    public OnboardingInputBinding(final DataBindingComponent bindingComponent, final View view,
                                  final ButtonProgressBindingBase inputLayout, final TextInputEditText inputField)
    {
        // One observed local field, the included input layout binding.
        super(bindingComponent, view, 1);
        this.inputLayout = inputLayout;
        this.inputField = inputField;
    }
}
