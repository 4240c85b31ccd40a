/*
 * Exposes a CountryCodePicker, a prefix label, and the phone text field with its TextInputLayout
 * from the layout_phone_number layout. It inflates or binds that layout through the default
 * DataBindingComponent.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PhoneInputBinding extends ViewDataBinding {
   public final CountryCodePicker countryPicker;
   public final TextView prefixText;
   public final TextInputEditText phoneInput;
   public final TextInputLayout phoneLayout;

   public PhoneInputBinding(DataBindingComponent bindingComponent, View root, CountryCodePicker countryPicker, TextView prefixText, TextInputEditText phoneInput, TextInputLayout phoneLayout) {
      // Zero local field slots means this binding reacts to no observable objects of its own.
      super(bindingComponent, root, 0);
      this.countryPicker = countryPicker;
      this.prefixText = prefixText;
      this.phoneInput = phoneInput;
      this.phoneLayout = phoneLayout;
   }

    public static PhoneInputBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated root is added to the given parent; either way,
        // the parent supplies the root's layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_phone_number, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PhoneInputBinding inflate(LayoutInflater inflater) {
        // A null parent leaves the root without its layout_* attributes.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_phone_number, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static PhoneInputBinding bind(View view) {
        return (PhoneInputBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_phone_number);
    }
}
