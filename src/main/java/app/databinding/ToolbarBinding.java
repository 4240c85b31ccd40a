/*
 * Binding for a layout with tabs, an empty-state container and a pager; it binds no expressions.
 * executeBindings() only clears the flags, and hasPendingBindings() stays true from
 * invalidateAll() until the next pass. The private constructor maps four slots and passes slots 3,
 * 1 and 2 on as the list, empty container and title parameters, then tags the root and marks it
 * dirty.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gardenor.app.R;

public final class ToolbarBinding extends ListBindingBase {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabs, 1);
        sViewsWithIds.put(R.id.emptyContainer, 2);
        sViewsWithIds.put(R.id.pager, 3);
    }

    /**
     * Defaults to 0 until the constructor's invalidateAll() sets it to 1.
     */
    public long mDirtyFlags;

    public ToolbarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (RecyclerView) bindings[3], (View) bindings[1], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

public ToolbarBinding(DataBindingComponent bindingComponent, View root, RecyclerView list, View emptyContainer, TextView title) {
        super(bindingComponent, root, list, emptyContainer, title);
    }

@Override
    public final boolean onFieldChange(final int m, final Object object, final int m2) {
        // The switch has no cases, so every change returns false and causes no rebind.
        switch (m) {
            default: {
                return false;
            }
        }
    }

@Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all this pass does; no view in this layout receives a value.
            mDirtyFlags = 0;
        }
    }

@Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

@Override
    public final void invalidateAll() {
        // Bit 1 is the only flag; setting it marks the whole layout for a full rebind before requestRebind()
        // schedules it.
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id, though nothing is stored.
        boolean variableSet = true;
        // this layout declares no variables
        return variableSet;
    }
}
