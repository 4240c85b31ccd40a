/*
 * Binds refreshable_list, which has no variables and includes layout_toolbar_general as a nested
 * binding. invalidateAll, executeBindings and hasPendingBindings pass through to that toolbar, and
 * a change of all its properties marks this binding dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gardenor.app.BR;
import com.gardenor.app.R;

public final class RefreshableListBindingImpl extends RefreshableListBinding {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The root (slot 0) includes layout_toolbar_general, and its binding goes to slot 1.
        sIncludes.setIncludes(0, new String[]{"layout_toolbar_general"}, new int[]{1}, new int[]{R.layout.layout_toolbar_general});
        sViewsWithIds = new SparseIntArray();
        // refresher and list take slots 2 and 3 of the 4-entry array.
        sViewsWithIds.put(R.id.refresher, 2);
        sViewsWithIds.put(R.id.list, 3);
    }

    public long dirtyFlags = -1L;

    public RefreshableListBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    private RefreshableListBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root,
                (RecyclerView) bindings[3],
                (SwipeRefreshLayout) bindings[2],
                (ImageRowBinding2) bindings[1]);
        LinearLayout container = (LinearLayout) bindings[0];
        container.setTag(null);
        // Registers the toolbar when present, so its changes arrive through onFieldChange as local
        // field 0.
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings as part of this pass; this binding has no
        // expressions of its own.
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        // A pending rebind in the nested toolbar alone makes this binding pending.
        if (toolbar.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        // Invalidates the toolbar too, so a full rebind reaches the included layout.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled = false;
        switch (localFieldId) {
            case 0:
                handled = onChangeToolbar((ImageRowBinding2) object, fieldId);
                return handled;
        }
        return false;
    }

    private boolean onChangeToolbar(ImageRowBinding2 binding, int id) {
        // Only a change of all properties (BR._all) marks this binding dirty; other property ids
        // return false and are left to the toolbar.
        if (id != BR._all) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id even though nothing is stored.
        boolean variableSet = true;
        // this layout declares no variables
        return variableSet;
    }
}
