/*
 * Concrete HomeScreenBinding for a paged list screen: an empty-state text, a load-more button, a
 * RecyclerView in a SwipeRefreshLayout, an included general toolbar and an included loading
 * footer. It binds no expressions itself and forwards executeBindings, hasPendingBindings,
 * invalidateAll and setLifecycleOwner to both children, toolbar first. Each child reports through
 * its own observed slot: slot 0 is the footer and sets bit 0x1 through onLocalStateChanged, slot 1
 * is the toolbar and sets 0x2, and invalidateAll sets 0x4.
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

import com.google.android.material.button.MaterialButton;

public final class ListWithLoadingBinding extends HomeScreenBinding {

    /**
     * Seven slots; the root at 0 includes layout_toolbar_general at slot 1 and item_loading at
     * slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(toolbarBinding);
        // Both children run in the same pass, so neither falls behind after a full invalidate.
        executeBindingsOn(footerBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        // The footer is checked after the toolbar, but pending work in either child makes the
        // whole screen pending.
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        toolbarBinding.invalidateAll();
        // Both children are invalidated before this binding requests its own rebind.
        footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Observed slot 0 carries the footer and slot 1 the toolbar; these differ from the
                // array indexes 2 and 1 used in the constructor.
                return onFieldChangeFooterBinding((LoadingBinding) object, fieldId);
            case 1 :
                return onFieldChangeToolbarBinding((ImageRowBinding2) object, fieldId);
        }
        return false;
    }

    private boolean onFieldChangeFooterBinding(LoadingBinding FooterBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                // The footer's change goes through onLocalStateChanged, which sets bit 0x1 for
                // field id 0; any other id falls through to false.
                return onLocalStateChanged(fieldId);
            }
        }
        return false;
    }

    private boolean onFieldChangeToolbarBinding(ImageRowBinding2 ToolbarBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Toolbar changes use bit 0x2, kept apart from the footer's 0x1 and the
                    // full-invalidate 0x4.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Sets 0x1 only for field id 0, the whole-object change, and returns false for any other id so
     * no rebind is scheduled.
     */
    public final boolean onLocalStateChanged(final int fieldId) {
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

    public ListWithLoadingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, sViewsWithIds));
    }

    private ListWithLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array index 3 is the load-more button, 4 the empty text, 5 the swipe layout and 6 the
        // recycler, matching sViewsWithIds.
        this(bindingComponent, root, (TextView) bindings[4], (MaterialButton) bindings[3],
                (RecyclerView) bindings[6], (LoadingBinding) bindings[2], (SwipeRefreshLayout) bindings[5],
                (ImageRowBinding2) bindings[1]);
        // Both included bindings become children of this one, so their rebind requests reach this
        // parent.
        setContainedBinding((ViewDataBinding) bindings[2]);
        setContainedBinding((ViewDataBinding) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ListWithLoadingBinding(final DataBindingComponent bindingComponent, final View root, final TextView emptyText, final MaterialButton btnLoadMore, final RecyclerView recyclerView, final LoadingBinding footer, final SwipeRefreshLayout swipeRefresh, final ImageRowBinding2 ToolbarBinding) {
        super(bindingComponent, root, emptyText, btnLoadMore, recyclerView, footer, swipeRefresh, ToolbarBinding);
    }
    static {
        includes = new ViewDataBinding.IncludedLayouts(7);
        includes.setIncludes(0, new String[] {"layout_toolbar_general", "item_loading"}, new int[] {1, 2}, new int[] {2131558608, 2131558573});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362993, 3);
        sViewsWithIds.put(2131362491, 4);
        sViewsWithIds.put(2131363152, 5);
        sViewsWithIds.put(2131363066, 6);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // this layout declares no variables
        return variableSet;
    }
}
