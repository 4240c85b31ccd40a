/*
 * Concrete SwipeListBinding for a list with a title, a RecyclerView inside a SwipeRefreshLayout
 * and an included general toolbar exposed as itemModel. It binds no expressions of its own:
 * executeBindings, hasPendingBindings, invalidateAll and setLifecycleOwner all forward to the
 * included binding. A whole-object change from that child on observed slot 0 sets bit 0x1, while
 * invalidateAll sets 0x2.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class ListToolbarBinding extends SwipeListBinding {

    /**
     * Five slots in all; the toolbar include sits at slot 1 inside the root at slot 0.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Runs the included toolbar's bindings in the same pass, since this layout has none of its
        // own to apply.
        executeBindingsOn(itemModel);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work makes this binding pending too.
        if (itemModel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the child here keeps a full rebind from skipping the toolbar.
        itemModel.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFieldChangeItemModel((ImageRowBinding2) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0, the whole-object change, marks this binding dirty; returning true tells the
     * framework to schedule a rebind.
     */
    private boolean onFieldChangeItemModel(ImageRowBinding2 ItemModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemModel.setLifecycleOwner(lifecycleOwner);
    }

    public ListToolbarBinding(DataBindingComponent bindingComponent, View root) {
        // Slots 2 to 4 hold the recycler, the refresh layout and the title found by id; slot 1
        // holds the toolbar binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, sViewsWithIds));
    }

    private ListToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (TextView) bindings[4], (SwipeRefreshLayout) bindings[3],
                (RecyclerView) bindings[2], (ImageRowBinding2) bindings[1]);
        // Marks the toolbar as a child of this binding, so its rebind requests go to this parent.
        setContainedBinding((ViewDataBinding) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ListToolbarBinding(final DataBindingComponent bindingComponent, final View root, final TextView title, final SwipeRefreshLayout refreshLayout, final RecyclerView recyclerView, final ImageRowBinding2 ItemModel) {
        super(bindingComponent, root, title, refreshLayout, recyclerView, ItemModel);
    }
    static {
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(0, new String[] {"layout_toolbar_general"}, new int[] {1}, new int[] {2131558608});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362496, 2);
        sViewsWithIds.put(2131363152, 3);
        sViewsWithIds.put(2131363361, 4);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // this layout declares no variables
        return variableSet;
    }
}
