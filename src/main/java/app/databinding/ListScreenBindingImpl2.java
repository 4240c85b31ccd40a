/*
 * The concrete list_screen4 binding keeps its two included child bindings in step with itself.
 * invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each forward to both
 * children, and the constructor registers the children as contained bindings. The parent binds no
 * expressions itself; its dirty bits only record that a pass is due.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.gardenor.app.R;

import androidx.lifecycle.LifecycleOwner;

public final class ListScreenBindingImpl2 extends ListScreenBinding4 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // There are five slots in total. Under the root, at index 0, the include tagged
        // layout_toolbar_settings fills slot 1 and item_loading fills slot 2, each inflated from
        // the matching layout id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar_settings", "item_loading"},
            new int[] {1, 2},
            new int[] {2131558615, 2131558573});
    }

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The list and the empty text are found by id and placed in slots 3 and 4.
        sViewsWithIds.put(R.id.list_screen, 3);
        sViewsWithIds.put(R.id.empty_text, 4);
    }

    public long mDirtyFlags;
    public ListScreenBindingImpl2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ListScreenBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2, the item_loading include, becomes toolbarLayout, and slot 1, the
        // layout_toolbar_settings include, becomes loadingLayout, following the parameter order.
        this(bindingComponent, root, (LoadingBinding) bindings[2], (android.widget.TextView) bindings[4],
                (androidx.recyclerview.widget.RecyclerView) bindings[3], (ProfileRowBindingBase) bindings[1]);
        // Registering each child makes this binding its containing binding, so the child's rebind
        // requests are routed through here.
        setContainedBinding((ViewDataBinding) bindings[2]);
        setContainedBinding((ViewDataBinding) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ListScreenBindingImpl2(DataBindingComponent bindingComponent, View root
            , LoadingBinding toolbarLayout, android.widget.TextView emptyText, androidx.recyclerview.widget.RecyclerView listView, ProfileRowBindingBase loadingLayout
            ) {
        super(bindingComponent, root, toolbarLayout, emptyText, listView, loadingLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        // The children are invalidated too, so a full pass redraws them as well as this binding.
        loadingLayout.invalidateAll();
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending for the whole screen.
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is handled by onChangeLoadingLayout, which sets bit 0x1, and local
            // field 1 sets bit 0x2 inline; both accept only fieldId 0.
            case 0 :
                return onChangeLoadingLayout(fieldId);
            case 1 :
                if (fieldId == 0) {
                    synchronized (this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    public final boolean onChangeLoadingLayout(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
                mDirtyFlags = 0;
        }
        // The children's pending bindings run after the parent's flags are cleared, loadingLayout
        // first.
        executeBindingsOn(loadingLayout);
        executeBindingsOn(toolbarLayout);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner gives the included layouts the same lifecycle for any LiveData they
        // observe.
        loadingLayout.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports true for any id without storing the value.
        boolean variableSet = true;
        // this layout declares no variables
        return variableSet;
    }
}
