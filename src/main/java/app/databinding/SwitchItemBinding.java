package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.switchmaterial.SwitchMaterial;

import androidx.databinding.DataBindingComponent;
import app.dto.NotificationSetting;

/**
 * Holder for one notification setting row: title, subtitle and toggle.
 */
public abstract class SwitchItemBinding extends ViewDataBinding {
    public static final int NONE = 0;
    public final TextView titleView;
    public final TextView subtitleView;
    public final SwitchMaterial toggleSwitch;

    public NotificationSetting currentItem;

    public SwitchItemBinding(DataBindingComponent component, View root,
                             TextView titleView, TextView subtitleView, SwitchMaterial toggleSwitch) {
        // NONE is 0, so no observable fields are tracked.
        super(component, root, NONE);

        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.toggleSwitch = toggleSwitch;

    }

    /**
     * Subclasses store the item in currentItem and bind it.
     */
    public abstract void setItem(NotificationSetting item);
}
