/*
 * Concrete binding for editor_base: it maps seven slots, wires the layout_toolbar_general include
 * as the toolbar child binding and binds no expressions of its own. Its methods mostly forward to
 * that include. executeBindings() clears the local flags and then runs the toolbar's pending work,
 * and hasPendingBindings() reports either its own bits or the toolbar's. invalidateAll() and
 * setLifecycleOwner() are passed on to the toolbar as well, and the constructor registers the
 * include as contained before invalidateAll() reaches it.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import android.util.SparseIntArray;
import android.view.View;

import com.gardenor.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class EditorBinding extends EditorBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots in all: 0 is the root, 1 the toolbar include, and 2 to 6 the views in the id
        // map below.
        sIncludes = new ViewDataBinding.IncludedLayouts(
            7);
        sIncludes.setIncludes(0,
            new String[]{"layout_toolbar_general"},
            new int[]{1},
            new int[]{
                R.layout.layout_toolbar_general}
        );
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.usernameLayout, 3);
        sViewsWithIds.put(R.id.usernameInput, 4);
        sViewsWithIds.put(R.id.descriptionInput, 5);
        sViewsWithIds.put(R.id.descriptionLayout, 6);
    }

    /**
     * Starting at 0, unlike the -1 in other bindings, so nothing is pending until invalidateAll() or a change
     * sets a bit.
     */
    public long mDirtyFlags = 0;

    public EditorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private EditorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5, 6, 4 and 1 are passed in the parent's order as descriptionInput, submitButton,
        // usernameInput and toolbar.
        this(bindingComponent, root, (TextInputEditText) bindings[5], (MaterialButton) bindings[6],
                (TextInputEditText) bindings[4], (ImageRowBinding2) bindings[1]);
        // Registers the toolbar as a child so its rebind requests go through this binding.
        setContainedBinding((ViewDataBinding) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

public EditorBinding(DataBindingComponent bindingComponent, View root, TextInputEditText descriptionInput, MaterialButton submitButton, TextInputEditText usernameInput, ImageRowBinding2 toolbar) {
        super(bindingComponent, root, descriptionInput, submitButton, usernameInput, toolbar);
    }

@Override
    public final boolean onFieldChange(final int m, final Object object, final int m2) {
        switch (m) {
            case 0: {
                // Only property id 0, the library's whole-object change, sets bit 1; any other
                // property returns false, so no rebind is scheduled.
                if (m2 == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0b1;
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
        // The toolbar runs after the flags are cleared, so a change that arrives while it runs
        // marks this binding dirty again.
        executeBindingsOn(toolbar);}

@Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reads toolbar without a null check, so the include must be present in the layout.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

@Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is the full-rebind bit, kept apart from bit 1, which onFieldChange() sets.
            mDirtyFlags = 2;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

@Override
    public final void setLifecycleOwner(final LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The include gets the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id even though nothing is stored.
        boolean variableSet = true;
        // this layout declares no variables
        return variableSet;
    }
}
