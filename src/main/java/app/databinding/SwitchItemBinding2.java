/*
 * Draws one NotificationSetting row. setItem stores the setting in currentItem and sets bit 0, and
 * invalidateAll sets bit 1. When either bit is set, executeBindings writes the category help into
 * titleView, the category name into subtitleView and the notify flag into the switch. A null
 * setting shows empty texts and an unchecked switch. setVariable routes BR.setting to setItem.
 */
package app.databinding;

import com.gardenor.app.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.dto.NotificationSetting;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class SwitchItemBinding2 extends SwitchItemBinding {

    public long dirtyFlags;

    public SwitchItemBinding2(final DataBindingComponent view, final View root) {
        // Four slots and no id map: the root and three tagged children.
        this(view, root, ViewDataBinding.mapBindings(view, root, 4, null, null));
    }

    private SwitchItemBinding2(final DataBindingComponent view, final View root, final Object[] bindings) {
        // Slot 2 becomes titleView, slot 1 subtitleView and slot 3 the switch.
        super(view, root, (TextView) bindings[2], (TextView) bindings[1], (SwitchMaterial) bindings[3]);
        this.dirtyFlags = -1L;

        ((ConstraintLayout) bindings[0]).setTag((Object) null);

        // The children's tags are cleared as well as the root's, after they have been read into
        // the bindings array.
        this.titleView.setTag((Object) null);
        this.subtitleView.setTag((Object) null);
        this.toggleSwitch.setTag((Object) null);

        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setItem during the draw sets a new bit and
            // schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        NotificationSetting item = this.currentItem;

        String title = null;
        String subtitle = null;
        boolean enabled = false;

        // Example: after construction the flags are 2, and 2 & 3 = 2, so the first pass runs;
        // without an item it draws the defaults null, null and false.
        if ((dirtyFlags & 0x3L) != 0x0L && item != null) {

            title = item.getCategoryHelp();
            enabled = item.getNotify();
            subtitle = item.getCategoryName();

        }

        if ((dirtyFlags & 0x3L) != 0L) {

            TextViewBindingAdapter.setText(this.titleView, title);
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
            // Compared first, so a pass with an unchanged value leaves the switch alone instead of
            // calling setChecked again.
            if (this.toggleSwitch.isChecked() != enabled) {
                this.toggleSwitch.setChecked(enabled);
            }

        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bit 0 with bit 1; the 0x3 mask still makes the next pass
            // draw.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final void setItem(@Nullable final NotificationSetting receiver) {
        this.currentItem = receiver;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.setting == variableId) {
            setItem((NotificationSetting) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
