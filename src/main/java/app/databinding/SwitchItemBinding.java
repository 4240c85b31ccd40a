/*
 * Declares the views of a switch list item (two text views and a SwitchMaterial), the item it
 * shows, and static helpers that inflate or bind the layout. setItem is abstract, so storing the
 * item and refreshing the views is left to a subclass.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.switchmaterial.SwitchMaterial;

import androidx.databinding.DataBindingComponent;
import app.dto.NotificationSetting;

public abstract class SwitchItemBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public final TextView titleView;
    public final TextView subtitleView;
    public final SwitchMaterial toggleSwitch;

    /**
     * Holds the setting shown by this row; nothing here assigns it, so it stays null until a
     * subclass or caller sets it.
     */
    public NotificationSetting currentItem;

    public SwitchItemBinding(DataBindingComponent component, View root,
                             TextView titleView, TextView subtitleView, SwitchMaterial toggleSwitch) {
        // Passing NONE (0) reserves no local observable fields, so no field changes are watched.
        super(component, root, NONE);

        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.toggleSwitch = toggleSwitch;

    }

    /**
     * Implementations receive the row's setting and decide how the title, subtitle and switch
     * reflect it.
     */
    public abstract void setItem(NotificationSetting item);

    public static SwitchItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.switch_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SwitchItemBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.switch_item, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view was inflated from the switch_item layout.
     */
    public static SwitchItemBinding bind(View view) {
        return (SwitchItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.switch_item);
    }
}
