/*
 * Binding for a list screen with a back button, an error layout with a refresh button, a
 * RecyclerView inside a SwipeRefreshLayout and an included general toolbar, wired through
 * ProfileScreenBinding. The screen binds no expressions of its own, so its work is forwarding to
 * the toolbar's child binding: executeBindings runs the child, hasPendingBindings reports the
 * child's state, and invalidateAll and setLifecycleOwner are passed down. A whole-object change
 * reported by the child on observed slot 0 sets bit 0x1, while invalidateAll sets 0x2.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

public final class ListScreenBinding3 extends ProfileScreenBinding {

    /**
     * The root at index 0 includes layout_toolbar_general, whose binding lands at slot 1 of the
     * seven-slot array.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Lets the included toolbar binding execute its own bindings as part of this pass.
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending work here, so a flush driven from
        // this parent also reaches the child.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well means a full rebind covers the toolbar's bindings and not
        // only this layout's.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFieldChangeToolbarBinding((ImageRowBinding2) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 is the whole-object change, so only that sets 0x1; any other field id is ignored
     * and returns false.
     */
    private boolean onFieldChangeToolbarBinding(ImageRowBinding2 ToolbarBinding, int fieldId) {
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
        // The included toolbar gets the same owner, so anything it observes follows the same
        // lifecycle.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    public ListScreenBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, sViewsWithIds));
    }

    private ListScreenBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array order follows sViewsWithIds: 2 back button, 3 swipe refresh, 4 recycler, 5 refresh
        // button, 6 error layout, with the toolbar binding at 1.
        this(bindingComponent, root, (MaterialButton) bindings[2], (LinearLayoutCompat) bindings[6],
                (MaterialButton) bindings[5], (RecyclerView) bindings[4], (SwipeRefreshLayout) bindings[3],
                (ImageRowBinding2) bindings[1]);
        // Registers the toolbar as a contained binding, so the child's rebind requests are routed
        // through this binding.
        setContainedBinding((ViewDataBinding) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ListScreenBinding3(final DataBindingComponent bindingComponent, final View root, final MaterialButton backBtn, final LinearLayoutCompat errorLayout, final MaterialButton refreshBtn, final RecyclerView recyclerView, final SwipeRefreshLayout swipeRefresh, final ImageRowBinding2 ToolbarBinding) {
        super(bindingComponent, root, backBtn, errorLayout, refreshBtn, recyclerView, swipeRefresh, ToolbarBinding);
    }
    static {
        includes = new ViewDataBinding.IncludedLayouts(7);
        includes.setIncludes(0, new String[] {"layout_toolbar_general"}, new int[] {1}, new int[] {2131558608});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362993, 2);
        sViewsWithIds.put(2131363152, 3);
        sViewsWithIds.put(2131363066, 4);
        sViewsWithIds.put(2131362482, 5);
        sViewsWithIds.put(2131362374, 6);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // this layout declares no variables
        return variableSet;
    }
}
