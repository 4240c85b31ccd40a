/*
 * Binding for a layout with no variables. Two child ids are mapped into the bindings array, but
 * only the root is touched afterwards. A single dirty bit is set by invalidateAll and cleared by
 * executeBindings. It passes zero observable local fields to AbstractEmptyBinding2, so
 * onFieldChange has nothing to react to.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class EmptyStateBinding extends AbstractEmptyBinding2 {

    /**
     * Maps view id to bindings slot: slots 1 and 2 come from these ids, and slot 0 is the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdMap.put(2131363439, 1);
        viewIdMap.put(2131362336, 2);
    }

    public EmptyStateBinding(final DataBindingComponent view, final View root) {
        this(view, root, ViewDataBinding.mapBindings(view, root, 3, null, EmptyStateBinding.viewIdMap));
    }

    private EmptyStateBinding(final DataBindingComponent view, final View root, final Object[] bindings) {
        super(view, root, 0);
        // All bits stay set until invalidateAll below reduces the flags to bit 0.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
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
            // hasPendingBindings returns true from here until executeBindings clears the bit.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // this layout declares no variables
        return variableSet;
    }
}
