/*
 * Concrete binding for the onboarding input screen that finds the input field by id and the
 * included bottom layout as a nested binding, then tracks two dirty bits. Bit 0x1 records a change
 * reported by the nested binding, and 0x2 records a full invalidation. executeBindings clears both
 * bits and runs the nested binding; that is its only work, since the layout declares no variables.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

public final class OnboardingBinding extends OnboardingInputBinding
{
    /**
     * Four slots: the root in slot 0 holds an include whose binding lands in slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Ids map to slots 2 and 3; only slot 3 becomes a field.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags;
    
    static {
        (INCLUDES = new ViewDataBinding.IncludedLayouts(4)).setIncludes(0, new String[] { "layout_onboarding_bottom" }, new int[] { 1 }, new int[] { 2131558586 });
        (VIEWS_WITH_IDS = new SparseIntArray()).put(2131363346, 2);
        OnboardingBinding.VIEWS_WITH_IDS.put(2131363345, 3);
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // When nothing is pending here, the answer still defers to the nested layout, which may
        // have its own dirty bits.
        return this.inputLayout.hasPendingBindings();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value 2 replaces any earlier bits; the nested binding is then invalidated as
            // well.
            this.dirtyFlags = 2;
        }
        this.inputLayout.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only local field 0 exists (count 1 in OnboardingInputBinding), and it is the nested
        // inputLayout binding.
        if (localFieldId != 0) {
            return false;
        }
        final ButtonProgressBindingBase buttonProgressBindingBase = (ButtonProgressBindingBase)object;
        switch (fieldId) {
            default: {
                return false;
            }
            // Field id 0 sets bit 0x1 and returns true, so the base class schedules a rebind;
            // other ids return false.
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x1;
                    return true;
                }
            }
        }
    }
    
    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding follows the same lifecycle owner as this one.
        this.inputLayout.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.inputLayout);
    }

    public OnboardingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    private OnboardingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (ButtonProgressBindingBase) bindings[1], (TextInputEditText) bindings[3]);
        // Registers the nested binding as a child, so its rebind requests go through this binding.
        setContainedBinding((ViewDataBinding) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after setRootTag, so the first rebind request finds the root already linked to this
        // binding.
        invalidateAll();
    }

    public OnboardingBinding(final DataBindingComponent bindingComponent, final View view, final ButtonProgressBindingBase inputLayout, final TextInputEditText inputField) {
        super(bindingComponent, view, inputLayout, inputField);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // this layout declares no variables
        return variableSet;
    }
}
