/*
 * Declares the radio_settings views, an included toolbar held as an ImageRowBinding2, and a
 * LiveRecordSetting state that a subclass shows through setState. The inflate and bind methods go
 * through ViewDataBinding with the default component and return this type.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;

public abstract class RadioSettingsBinding extends ViewDataBinding {

    public static final int UNSET;

    public final android.view.View headerView;
    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;
    public final android.widget.RadioGroup radioGroup;
    public final com.google.android.material.imageview.ShapeableImageView iconView;
    /**
     * This is a child binding for the included toolbar; the subclass invalidates and executes it
     * together with this binding.
     */
    public final ImageRowBinding2 toolbarBinding;
    /**
     * setState writes this field; the subclass reads its name and passes the whole object to the
     * icon adapter.
     */
    public app.dto.LiveRecordSetting mState;

    static {
        UNSET = 0;
    }

    public RadioSettingsBinding(DataBindingComponent bindingComponent, View root
        , android.view.View headerView, android.widget.TextView titleView, android.widget.TextView subtitleView, android.widget.RadioGroup radioGroup, com.google.android.material.imageview.ShapeableImageView iconView, ImageRowBinding2 toolbarBinding
        ) {
        // Passes 1 to ViewDataBinding, which matches the single observed field handled as id 0 in
        // the subclass's onFieldChange.
        super(bindingComponent, root, 1);
        this.headerView = headerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.radioGroup = radioGroup;
        this.iconView = iconView;
        this.toolbarBinding = toolbarBinding;
    }

    public abstract void setState(app.dto.LiveRecordSetting State);

    public static RadioSettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.radio_settings, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RadioSettingsBinding inflate(LayoutInflater inflater) {
        // The returned root is detached, and the caller places it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.radio_settings, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static RadioSettingsBinding bind(View view) {
        // The view must be the root of a radio_settings layout for the cast to hold.
        return (RadioSettingsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.radio_settings);
    }
}
