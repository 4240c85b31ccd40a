/*
 * Binds a list screen that includes a toolbar layout. Views and the included binding are placed
 * into six slots and passed to the base, and the included binding is registered as a child. The
 * class binds no data of its own: invalidation, the pending-work check, the lifecycle owner and
 * each pass are forwarded to that child, held as contentLayout. A change to the child raises bit
 * 0x1, which schedules a pass that only runs the child.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.library.baseAdapters.BR;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gardenor.app.R;

public final class ListScreenBinding extends ListRefreshBinding {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root (view index 0) contains the toolbar include. Slot 1 receives the include's
        // binding object rather than its view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_general"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar_general});
        // These ids take slots 2 to 5, after the root and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.empty_view, 2);
        sViewsWithIds.put(R.id.tracks_list, 3);
        sViewsWithIds.put(R.id.item_count, 4);
        sViewsWithIds.put(R.id.progress, 5);
    }

    public ListScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ListScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the public constructor's parameter order (text, progress, refresh
        // layout, list, included binding), not the slot order.
        this(bindingComponent, root, (TextView) bindings[2], (ProgressBar) bindings[5],
                (SwipeRefreshLayout) bindings[4], (RecyclerView) bindings[3], (ImageRowBinding2) bindings[1]);
        // Makes the included binding a child, so its rebind requests are forwarded to this
        // binding.
        setContainedBinding((ViewDataBinding) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root so later lookups on that view return it.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Calling this directly skips view mapping, child registration, the root tag and the first
     * invalidation.
     */
    public ListScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, TextView textView,
            ProgressBar progressBar, SwipeRefreshLayout refreshLayout, RecyclerView recyclerView, ImageRowBinding2 contentLayout) {
        super(bindingComponent, root, textView, progressBar, refreshLayout, recyclerView, contentLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit. executeBindings never reads the bits, so any nonzero
                // value just means a pass is due.
                mDirtyFlags = 0x2L;
        }
        // The child keeps its own flags, so it is invalidated separately.
        contentLayout.invalidateAll();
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
        if (contentLayout.hasPendingBindings()) {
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
        contentLayout.setLifecycleOwner(lifecycleOwner);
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
        // Only a whole-object change sets 0x1 and returns true, which leads the caller to request
        // a rebind. A change to a single property returns false.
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
        executeBindingsOn(contentLayout);
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): empty
        flag 1 (0x2L): null
    flag mapping end*/
}
