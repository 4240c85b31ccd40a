/*
 * Binds a settings form that holds text views, layouts, two text inputs, a button and an included
 * toolbar layout. The form has no bound values, so its passes reset its own flags and run the
 * toolbar binding. Invalidation, pending checks and the lifecycle owner are forwarded to the
 * toolbar. A full change reported by the toolbar sets a dirty bit here.
 */
package app.databinding;

import android.util.SparseIntArray;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.BaseBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.gardenor.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class SettingsFormBinding2 extends SettingsFormBindingBase {

    /**
     * Ten slots; the toolbar include sits inside the root (slot 0) and takes slot 1.
     */
    public static final BaseBinding.IncludedLayouts includes;
    /**
     * Slots 2 to 9 are found by view id.
     */
    public static final SparseIntArray viewIdIndexes;

    static {
        (includes = new BaseBinding.IncludedLayouts(10)).setIncludes(0, new String[]{"layout_toolbar_settings"}, new int[]{1}, new int[]{R.layout.layout_toolbar_settings});
        (viewIdIndexes = new SparseIntArray()).put(R.id.original_form, 2);
        SettingsFormBinding2.viewIdIndexes.put(R.id.form_background, 3);
        SettingsFormBinding2.viewIdIndexes.put(R.id.form_container, 4);
        SettingsFormBinding2.viewIdIndexes.put(R.id.label_two, 5);
        SettingsFormBinding2.viewIdIndexes.put(R.id.label_one, 6);
        SettingsFormBinding2.viewIdIndexes.put(R.id.region_input, 7);
        SettingsFormBinding2.viewIdIndexes.put(R.id.notice_period_input, 8);
        SettingsFormBinding2.viewIdIndexes.put(R.id.region_title, 9);
    }

    /**
     * 0x1 is set when the toolbar binding reports a change and 0x2 by invalidateAll.
     */
    public long dirtyFlags;

    public SettingsFormBinding2(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, BaseBinding.mapBindings(bindingComponent, root, 10, SettingsFormBinding2.includes, SettingsFormBinding2.viewIdIndexes));
    }

    private SettingsFormBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slots 4, 3, 8, 2, 9, 6, 5 and 7 fill the base view fields in that order, and slot 1
        // becomes toolbarBinding.
        super(bindingComponent, root, (TextView) bindings[4], (LinearLayout) bindings[3], (TextInputEditText) bindings[8], (TextInputEditText) bindings[2], (MaterialButton) bindings[9], (TextView) bindings[6], (LinearLayout) bindings[5], (TextView) bindings[7], (ProfileRowBindingBase) bindings[1]);
        // All bits stay set until invalidateAll below narrows them to 0x2.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        final ViewDataBinding toolbar = this.toolbarBinding;
        // The include is linked as a contained binding only when the slot held one.
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // The toolbar is invalidated too, so one full pass refreshes it.
        this.toolbarBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // The form is still pending while the toolbar binding has work left, even after its own
        // bits are cleared.
        return this.toolbarBinding.hasPendingBindings();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        // Local field 0 is the toolbar binding; only fieldId 0, the data binding id for a change
        // to all properties, sets 0x1 and asks for a rebind.
        if (localFieldId == 0) {
            final ProfileRowBindingBase toolbar = (ProfileRowBindingBase) o;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Runs the toolbar's pending bindings as part of this pass.
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public final void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the toolbar follows the same lifecycle as the form.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // this layout declares no variables
        return variableSet;
    }
}
