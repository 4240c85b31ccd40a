/*
 * Declares the typed view fields of the profile settings layout and the static entry points that
 * produce a binding for it. inflate and bind pass the layout id and the default
 * DataBindingComponent to ViewDataBinding and cast the result. The constructor only forwards the
 * component and root to ViewDataBinding and stores the views it receives.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

import androidx.databinding.DataBindingComponent;

public abstract class ProfileSettingsBinding extends ViewDataBinding {
    public static final int NONE = 0;

    public final SwitchMaterial notificationSwitch;
    public final TextView titleView;
    public final ConstraintLayout firstRow;
    public final SwitchMaterial soundSwitch;
    public final ConstraintLayout secondRow;
    public final TextView valueView;
    public final SwitchMaterial vibrateSwitch;
    public final ConstraintLayout thirdRow;
    public final TextView summaryView;
    public final MaterialButton actionButton;
    public final SwitchMaterial toggleSwitch;
    public final TextView footnoteView;
    public final ConstraintLayout fourthRow;
    public final TextView captionView;

    /**
     * Binding for an included layout, held alongside the plain views.
     */
    public final ImageRowBinding2 includedToolbar;


    /**
     * Parameter names differ from the field names, and fields are assigned by position. For
     * example, settingButton becomes titleView, soundRow becomes firstRow, and progressDialog
     * becomes fourthRow. Keep callers' argument order aligned with this list, because several
     * neighbouring parameters share a type and a swapped pair would still compile.
     */
    public ProfileSettingsBinding(DataBindingComponent component, View root, SwitchMaterial notificationSwitch, TextView settingButton,
                                  ConstraintLayout soundRow, SwitchMaterial soundSwitch, ConstraintLayout subtitleText,
                                  TextView subtitleText1, SwitchMaterial vibrateSwitch, ConstraintLayout buttonsRow,
                                  TextView subtitleText2, MaterialButton button1, SwitchMaterial loadingSwitch, TextView settingButton1,
                                  ConstraintLayout progressDialog, TextView progressDialog1, ImageRowBinding2 includedToolbar) {

        // The third argument reserves one local observable field slot for this binding.
        super(component, root, 1);

        this.notificationSwitch = notificationSwitch;
        this.titleView = settingButton;
        this.firstRow = soundRow;
        this.soundSwitch = soundSwitch;
        this.secondRow = subtitleText;
        this.valueView = subtitleText1;
        this.vibrateSwitch = vibrateSwitch;
        this.thirdRow = buttonsRow;
        this.summaryView = subtitleText2;
        this.actionButton = button1;
        this.toggleSwitch = loadingSwitch;
        this.footnoteView = settingButton1;
        this.fourthRow = progressDialog;
        this.captionView = progressDialog1;
        this.includedToolbar = includedToolbar;
    }

    /**
     * With attachToRoot true, the inflated tree is added to root, following LayoutInflater
     * semantics.
     */
    public static ProfileSettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.profile_settings, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so layout parameters on the layout's root element are not resolved
     * against a container.
     */
    public static ProfileSettingsBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.profile_settings, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an already inflated view; the cast assumes the view came from the profile_settings
     * layout.
     */
    public static ProfileSettingsBinding bind(View view) {
        return (ProfileSettingsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.profile_settings);
    }
}
