/*
 * Binds a pull-to-refresh list screen that includes a toolbar layout. Views and the included
 * binding are placed into six slots and passed to the base as a layout, a retry button, a list, a
 * refresh layout and emptyLayout. The included binding is registered as a child. The class binds
 * no data of its own: invalidation, the pending-work check, the lifecycle owner and each pass are
 * forwarded to emptyLayout. A whole-object change to it raises bit 0x1, and that only schedules a
 * pass that runs the child.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.library.baseAdapters.BR;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gardenor.app.R;
import com.google.android.material.button.MaterialButton;

public final class RefreshListBinding extends PlaylistListBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root, the include's binding in slot 1, and four views mapped by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The root (view index 0) contains the toolbar include. Slot 1 receives the include's
        // binding object rather than its view.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_general"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar_general});
        // These ids take slots 2 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.empty_view, 2);
        sViewsWithIds.put(R.id.pull_to_refresh, 3);
        sViewsWithIds.put(R.id.recycler_view_refresh, 4);
        sViewsWithIds.put(R.id.retryBtn, 5);
    }

    public RefreshListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RefreshListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the public constructor's parameter order, not the slot order: 2, 5, 4,
        // 3, then the binding in slot 1.
        this(bindingComponent, root, (LinearLayoutCompat) bindings[2], (MaterialButton) bindings[5],
                (RecyclerView) bindings[4], (SwipeRefreshLayout) bindings[3], (ImageRowBinding2) bindings[1]);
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
    public RefreshListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, LinearLayoutCompat layoutCompat,
            MaterialButton button, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, ImageRowBinding2 emptyLayout) {
        super(bindingComponent, root, layoutCompat, button, recyclerView, refreshLayout, emptyLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit. executeBindings never reads the bits, so any nonzero
                // value just means a pass is due.
                mDirtyFlags = 0x2L;
        }
        // The child keeps its own flags, so it is invalidated separately.
        emptyLayout.invalidateAll();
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
        if (emptyLayout.hasPendingBindings()) {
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
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeEmpty((ImageRowBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmpty(ImageRowBinding2 Empty, int fieldId) {
        // Only a whole-object change sets 0x1 and returns true. A change to a single property
        // returns false.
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
        executeBindingsOn(emptyLayout);
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): empty
        flag 1 (0x2L): null
    flag mapping end*/
}
