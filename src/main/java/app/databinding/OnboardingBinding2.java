/*
 * Concrete binding for a layout with PIN views and the layout_onboarding_bottom include, which
 * becomes the actionButton child binding; no expression of its own is bound. Its dirty bits only
 * feed hasPendingBindings(). executeBindings() clears them and runs the include, and
 * invalidateAll() and setLifecycleOwner() are forwarded to the include too.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gardenor.app.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class OnboardingBinding2 extends InputBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: 0 is the root, 1 the include, 2 pinCode and 3 pinInput.
        sIncludes = new ViewDataBinding.IncludedLayouts(
            4);
        sIncludes.setIncludes(0,
            new String[]{"layout_onboarding_bottom"},
            new int[]{1},
            new int[]{
                R.layout.layout_onboarding_bottom}
        );
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pinCode, 2);
        sViewsWithIds.put(R.id.pinInput, 3);
    }

    /**
     * Starting at -1 sets every bit, so the first hasPendingBindings() reports dirty even before invalidateAll() runs.
     */
    public long mDirtyFlags = -1L;

public OnboardingBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    // bindings holds the views and included bindings mapped from the layout
private OnboardingBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes in as the edit text, slot 1 as actionButton and slot 2 as the text input
        // layout.
        super(bindingComponent, root, (TextInputEditText) bindings[3], (ButtonProgressBindingBase) bindings[1], (TextInputLayout) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registering the include as contained routes its rebind requests through this binding.
        if (actionButton != null) {
            setContainedBinding(actionButton);
        }
        setRootTag(
            root);
        invalidateAll();
    }

@Override
    public final boolean onFieldChange(final int m, final Object object, final int m2) {
        switch (m) {
            case 0: {
                // Only property 0 sets bit 1; for example, flags of 2 become 3 until the next
                // executeBindings().
                if (m2 == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            }
            default: {
                return false;
            }
        }
    }

@Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
                // Clears the flags first, then lets the include run its own pending work.
                executeBindingsOn(actionButton);}

@Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // actionButton is read without a null check, so the include must be present.
        if (actionButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

@Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 replaces both the initial -1 and any bit 1 left over from onFieldChange().
            mDirtyFlags = 2;
        }
                actionButton.invalidateAll();
        requestRebind();
    }

@Override
    public final void setLifecycleOwner(final LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The include gets the same lifecycle owner as this binding.
        actionButton.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // this layout declares no variables
        return variableSet;
    }
}
