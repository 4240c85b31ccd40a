/*
 * Typed view holder for the onboarding_input layout, with a text input field and a nested binding
 * for an included layout. The static factories inflate or bind the layout through the default
 * binding component.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

public abstract class OnboardingInputBinding extends ViewDataBinding
{
    public final TextInputEditText inputField;
    /**
     * Nested binding of the included layout; OnboardingBinding observes it as local field 0.
     */
    public final ButtonProgressBindingBase inputLayout;

    public OnboardingInputBinding(final DataBindingComponent bindingComponent, final View view,
                                  final ButtonProgressBindingBase inputLayout, final TextInputEditText inputField)
    {
        // One observable local field slot, used for the nested inputLayout binding.
        super(bindingComponent, view, 1);
        this.inputLayout = inputLayout;
        this.inputField = inputField;
    }

    public static OnboardingInputBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.onboarding_input, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static OnboardingInputBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.onboarding_input, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * bind expects a view inflated from onboarding_input, the same layout both inflate factories
     * use.
     */
    public static OnboardingInputBinding bind(View view) {
        return (OnboardingInputBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.onboarding_input);
    }
}
