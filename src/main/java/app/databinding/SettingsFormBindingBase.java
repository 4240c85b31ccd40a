/*
 * Abstract binding for the settings_form_base layout. It holds the form's text views, layouts, two
 * text inputs, a save button and an included binding for the toolbar. A subclass supplies every
 * view through the constructor and handles the include's change callbacks. The static inflate and
 * bind methods create the binding or fetch it for an existing view through the default component.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.databinding.BaseBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class SettingsFormBindingBase extends BaseBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final LinearLayout optionsLayout;
    @NonNull
    public final TextInputEditText inputOne;
    @NonNull
    public final TextInputEditText inputTwo;
    @NonNull
    public final MaterialButton saveButton;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final LinearLayout extraLayout;
    @NonNull
    public final TextView hintView;
    /**
     * Nullable; SettingsFormBinding2 checks it for null before linking it as a contained binding.
     */
    @Nullable
    public final ProfileRowBindingBase toolbarBinding;

    public SettingsFormBindingBase(@NonNull final DataBindingComponent component, @NonNull final View rootView, final TextView titleView, final LinearLayout optionsLayout, final TextInputEditText inputOne, final TextInputEditText inputTwo, final MaterialButton saveButton, final TextView labelView, final LinearLayout extraLayout, final TextView hintView, final ProfileRowBindingBase toolbarBinding) {
        // Reserves one local field; SettingsFormBinding2 treats local field id 0 as this toolbar
        // binding.
        super(component, rootView, 1);
        this.titleView = titleView;
        this.optionsLayout = optionsLayout;
        this.inputOne = inputOne;
        this.inputTwo = inputTwo;
        this.saveButton = saveButton;
        this.labelView = labelView;
        this.extraLayout = extraLayout;
        this.hintView = hintView;
        this.toolbarBinding = toolbarBinding;
    }

    static {
        pageCount = 0;
    }

    /**
     * Always 0; the static block above is its only assignment.
     */
    public static final int pageCount;

    /**
     * Inflates settings_form_base; attachToRoot decides whether the new view is added to root.
     */
    public static SettingsFormBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.settings_form_base, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SettingsFormBindingBase inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.settings_form_base, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the binding for a view that was already inflated from settings_form_base.
     */
    public static SettingsFormBindingBase bind(View view) {
        return (SettingsFormBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.settings_form_base);
    }
}
