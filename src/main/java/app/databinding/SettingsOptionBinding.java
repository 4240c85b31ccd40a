/*
 * Binds a settings option row with ten slots and no binding expressions. The constructor finds
 * each view by id and passes six of them to RadioFormBinding; the others are cast but not kept in
 * fields. The only state is one dirty bit, which invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.BaseBinding;
import androidx.databinding.DataBindingComponent;

import com.gardenor.app.R;

public final class SettingsOptionBinding extends RadioFormBinding {
    /**
     * Slots 1 to 9 all come from view ids; slot 0 is the root.
     */
    public static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        SettingsOptionBinding.viewIdIndexes.put(R.id.text_option_title, 1);
        SettingsOptionBinding.viewIdIndexes.put(R.id.text_option_subtitle, 2);
        SettingsOptionBinding.viewIdIndexes.put(R.id.icon, 3);
        SettingsOptionBinding.viewIdIndexes.put(R.id.section_icon_button, 4);
        SettingsOptionBinding.viewIdIndexes.put(R.id.section_plus_button, 5);
        SettingsOptionBinding.viewIdIndexes.put(R.id.section_more_button, 6);
        SettingsOptionBinding.viewIdIndexes.put(R.id.text_option_label, 7);
        SettingsOptionBinding.viewIdIndexes.put(R.id.text_option_value, 8);
        SettingsOptionBinding.viewIdIndexes.put(R.id.settings_option_group, 9);
    }

    /**
     * Only bit 0x1 is used.
     */
    public long dirtyFlags;

    public SettingsOptionBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, BaseBinding.mapBindings(bindingComponent, root, 10, null, viewIdIndexes));
    }

    private SettingsOptionBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slots 7, 3, 9, 8, 4 and 2 are passed, in that order, as the text views, the radio group
        // and the radio button that RadioFormBinding expects.
        super(bindingComponent, root, (TextView) bindings[7], (RadioGroup) bindings[3], (TextView) bindings[9], (TextView) bindings[8], (RadioButton) bindings[4], (TextView) bindings[2]);
        final RadioButton moreButton = (RadioButton) bindings[6];
        final RadioButton plusButton = (RadioButton) bindings[5];
        final TextView optionTitle = (TextView) bindings[1];
        // All bits stay set until invalidateAll below replaces the value with 0x1.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // The binding is registered on the root before the first pass is scheduled.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so a pass only clears the flag and makes hasPendingBindings return
        // false.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // this layout declares no variables
        return variableSet;
    }
}
