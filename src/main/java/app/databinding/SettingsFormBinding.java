/*
 * Exposes the settings_form views: a label, a text field inside its TextInputLayout, error and
 * helper texts, a submit button and an included toolbar binding. The binding is created by
 * inflation or from an existing view with the default DataBindingComponent.
 * SettingsFormBindingImpl observes toolbarBinding through local field slot 0.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsFormBinding extends ViewDataBinding {
   public static final int NO_ID = 0;
   public final TextView labelText;
   public final TextInputEditText inputField;
   public final TextInputLayout inputLayout;
   public final TextView errorText;
   public final TextView helperText;
   public final MaterialButton submitButton;
   public final ImageRowBinding2 toolbarBinding;

   public SettingsFormBinding(DataBindingComponent bindingComponent, View root, TextView labelText, TextInputEditText inputField, TextInputLayout inputLayout, TextView errorText, TextView helperText, MaterialButton submitButton, ImageRowBinding2 toolbarBinding) {
      // The count of 1 sizes the local-field table for toolbarBinding; no other local field id has
      // a slot.
      super(bindingComponent, root, 1);
      this.labelText = labelText;
      this.inputField = inputField;
      this.inputLayout = inputLayout;
      this.errorText = errorText;
      this.helperText = helperText;
      this.submitButton = submitButton;
      this.toolbarBinding = toolbarBinding;
   }

    public static SettingsFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The parent supplies layout parameters for the root; the root is added to the parent only
        // when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.settings_form, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SettingsFormBinding inflate(LayoutInflater inflater) {
        // Passing no parent drops the root's layout_* attributes.
        return ViewDataBinding.inflateInternal(inflater, R.layout.settings_form, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static SettingsFormBinding bind(View view) {
        return (SettingsFormBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.settings_form);
    }
}
