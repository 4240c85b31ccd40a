/*
 * Base for the text_input_base layout: an input field, a submit button and the String that setText
 * binds into the field. The static helpers inflate or bind that layout through the default
 * component. FragmentRecordingNameEditBinding implements setText and writes mText into the field
 * on each rebind.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TextInputBaseBinding extends ViewDataBinding {
  public static final int CLASS_INIT;

  /**
   * Null until setText is called; a null value leaves the field empty after a rebind.
   */
  public String mText;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final MaterialButton submitButton;

  static {
    CLASS_INIT = 0;
  }

  public TextInputBaseBinding(@NonNull DataBindingComponent component, @NonNull View root,
      EditText binding_1, MaterialButton binding_2) {
    // Zero observable local fields are registered for this binding.
    super(component, root, 0);
    this.inputField = binding_1;
    this.submitButton = binding_2;
  }

  public abstract void setText(@Nullable String Text);

    public static TextInputBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.text_input_base, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TextInputBaseBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.text_input_base, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static TextInputBaseBinding bind(View view) {
        // Casts the binding for a view inflated from text_input_base.
        return (TextInputBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.text_input_base);
    }
}
