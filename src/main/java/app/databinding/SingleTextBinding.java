/*
 * Binds a layout that declares no variables. The constructor maps two slots, clears the root's
 * tag, registers itself on the root and requests a first pass. After that the binding only tracks
 * a dirty flag, which executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.gardenor.app.R;

public final class SingleTextBinding extends GeneratedBindingBase {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Replaced by 0x1 as soon as the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.popup_text, 1);
    }

    public SingleTextBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: slot 0 is the root, which must be a ConstraintLayout for the cast below, and
        // slot 1 is popup_text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    // Views are mapped once before the super call
    private SingleTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local field slots, so onFieldChange has nothing to observe.
        super(bindingComponent, root, 0);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // this layout declares no variables
        return variableSet;
    }
}
