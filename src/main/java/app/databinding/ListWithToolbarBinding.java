/*
 * Binds a list-with-toolbar screen. Views and the included toolbar binding are placed into five
 * slots, passed to the base, and the toolbar is registered as a child. The class binds no data of
 * its own: invalidation, the pending-work check, the lifecycle owner and each pass are forwarded
 * to the toolbar binding. A whole-object change to the toolbar raises bit 0x1, and that only
 * schedules a pass that runs the child.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.library.baseAdapters.BR;
import androidx.recyclerview.widget.RecyclerView;

import com.gardenor.app.R;

public final class ListWithToolbarBinding extends ListScreenBindingBase {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root, the toolbar include's binding in slot 1, and three views mapped by
        // id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_general"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar_general});
        sViewsWithIds = new android.util.SparseIntArray();
        // The list, counter and progress bar take slots 2, 3 and 4.
        sViewsWithIds.put(R.id.rv, 2);
        sViewsWithIds.put(R.id.item_count, 3);
        sViewsWithIds.put(R.id.progress, 4);
    }

    public ListWithToolbarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ListWithToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Follows the base's parameter order: slot 1 becomes toolbar, slot 4 progress, slot 3
        // itemCount and slot 2 tracksList.
        this((ImageRowBinding2) bindings[1], root, (ProgressBar) bindings[4], (TextView) bindings[3],
                (RecyclerView) bindings[2], bindingComponent);
        // Makes the toolbar binding a child, so its rebind requests are forwarded here.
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
    public ListWithToolbarBinding(ImageRowBinding2 toolbar, View root, ProgressBar progress, TextView itemCount,
            RecyclerView tracksList, androidx.databinding.DataBindingComponent bindingComponent) {
        super(toolbar, root, progress, itemCount, tracksList, bindingComponent);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit. executeBindings never reads the bits, so any nonzero
                // value just means a pass is due.
                mDirtyFlags = 0x2L;
        }
        // The child keeps its own flags, so it is invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar binding also counts as pending here.
        if (toolbar.hasPendingBindings()) {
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
        // The toolbar observes with the same lifecycle owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ImageRowBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ImageRowBinding2 Toolbar, int fieldId) {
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
        // toolbar.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
