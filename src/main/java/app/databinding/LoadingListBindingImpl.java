/*
 * Binds the loading_list2 layout, which has no variables of its own and includes
 * layout_toolbar_settings as a nested binding. Its work is keeping that nested binding in step:
 * invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner each pass through to
 * the toolbar. onFieldChange marks this binding dirty when the toolbar reports a change of all its
 * properties.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.gardenor.app.BR;
import com.gardenor.app.R;

public final class LoadingListBindingImpl extends LoadingListBinding2 {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The root (slot 0) includes layout_toolbar_settings, and its binding lands in slot 1 of
        // the bindings array.
        sIncludes.setIncludes(0, new String[]{"layout_toolbar_settings"}, new int[]{1}, new int[]{R.layout.layout_toolbar_settings});
        sViewsWithIds = new SparseIntArray();
        // container, loader and list map to slots 2, 3 and 4 of the 5-entry array.
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.loader, 3);
        sViewsWithIds.put(R.id.list, 4);
    }

    public LoadingListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LoadingListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (RecyclerView) bindings[4], (TextView) bindings[2], (ProgressBar) bindings[3],
                (ProfileRowBindingBase) bindings[1]);
        // Registers the toolbar as a child, so its property changes arrive through onFieldChange
        // with local field id 0.
        setContainedBinding((ViewDataBinding) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public LoadingListBindingImpl(DataBindingComponent component, View root, RecyclerView list, TextView emptyText, ProgressBar loader, ProfileRowBindingBase toolbar) {
        super(component, root,
                list,
                emptyText,
                loader,
                toolbar);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings right away as part of this pass; this binding has
        // nothing of its own to evaluate.
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        // A pending rebind in the nested toolbar alone is enough to make this binding pending.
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
        // Invalidates the toolbar as well, so a full rebind covers the included layout too.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled = false;
        switch (localFieldId) {
            case 0:
                handled = onChangeToolbar((ProfileRowBindingBase) object, fieldId);
                return handled;
        }
        return false;
    }

    private boolean onChangeToolbar(ProfileRowBindingBase binding, int id) {
        // Only a change of all properties (BR._all) marks this binding dirty; single-property
        // changes return false and are left to the toolbar.
        if (id != BR._all) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Passes the owner on, so the included toolbar binding observes with the same lifecycle
        // owner.
        toolbar.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id even though nothing is stored.
        boolean variableSet = true;
        // this layout declares no variables
        return variableSet;
    }
}
