/*
 * Binds a layout whose only content is an included sign-in options layout. The root and that
 * include's binding fill two slots, and the binding is registered as a child and handed to the
 * base. Invalidation, the pending-work check, the lifecycle owner and each pass are forwarded to
 * it. A whole-object change in the child raises bit 0x1 and schedules a pass that only runs the
 * child.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.databinding.library.baseAdapters.BR;

import com.gardenor.app.R;

public final class SignInOptionsBinding extends SignInOptionsBindingBase {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Two slots: the root and the include's binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        // The root (view index 0) contains the include, whose binding object goes to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_onboarding_sign_in_options"},
            new int[] {1},
            new int[] {R.layout.layout_onboarding_sign_in_options});
    }

    public SignInOptionsBinding(DataBindingComponent bindingComponent, View root) {
        // No views are mapped by id, so the id table is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, null));
    }

    private SignInOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to the included binding type and passed to the base.
        this(bindingComponent, root, (ContainerItemBinding) bindings[1]);
        // Makes the included binding a child, so its rebind requests are forwarded here.
        setContainedBinding((ViewDataBinding) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root, then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Calling this directly skips view mapping, child registration, the root tag and the first
     * invalidation.
     */
    public SignInOptionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, ContainerItemBinding signInOptions) {
        super(bindingComponent, root, signInOptions);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit. executeBindings never reads the bits.
                mDirtyFlags = 0x2L;
        }
        // The child keeps its own flags, so it is invalidated separately.
        signInOptions.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child also counts as pending here.
        if (signInOptions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // There are no variables; true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child observes with the same lifecycle owner.
        signInOptions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSignInOptions((ContainerItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSignInOptions(ContainerItemBinding SignInOptions, int fieldId) {
        // Only a whole-object change sets 0x1 and returns true, which makes the caller request a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are cleared without being read; the only work in the pass is running the
        // child.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(signInOptions);
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): signInOptions
        flag 1 (0x2L): null
    flag mapping end*/
}
