/*
 * Concrete binding for the list fragment layout. It maps five child views by id and owns the
 * bindings of two included layouts: the general toolbar and the loading item. It has no variables
 * of its own, so executeBindings clears its flags and then runs the included bindings' pending
 * work, toolbar first. hasPendingBindings, invalidateAll and setLifecycleOwner likewise cover both
 * included bindings. A whole-object change reported for local field 0 or 1 sets bit 0 or bit 1 of
 * dirtyFlags.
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

public final class ListFragmentBinding2 extends AbstractListFragmentBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        (includedLayouts = new ViewDataBinding.IncludedLayouts(8)).setIncludes(0, new String[] { "layout_toolbar_general", "item_loading" }, new int[] { 1, 2 }, new int[] { com.gardenor.app.R.layout.layout_toolbar_general, com.gardenor.app.R.layout.item_loading });
        viewIdMap = new SparseIntArray();
        // Slots 3 to 7 are filled by view id; with the root and the two includes, that accounts
        // for all 8 slots.
        ListFragmentBinding2.viewIdMap.put(2131362993, 3);
        ListFragmentBinding2.viewIdMap.put(2131363152, 4);
        ListFragmentBinding2.viewIdMap.put(2131363066, 5);
        ListFragmentBinding2.viewIdMap.put(2131362491, 6);
        ListFragmentBinding2.viewIdMap.put(2131362565, 7);
    }

    // Bit 0: empty state changed, bit 1: toolbar changed, bit 2: full rebind requested.
    public long dirtyFlags;

    public ListFragmentBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }

    private ListFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes toolbarBinding and slot 2 emptyState. Slots 3 to 7 are reordered into the
        // view parameters; for example, slot 3 is the retry button and slot 7 the recycler.
        this(bindingComponent, root, (LinearLayoutCompat) bindings[5], (MaterialButton) bindings[3],
                (MaterialButton) bindings[6], (RecyclerView) bindings[7], (LoadingBinding) bindings[2],
                (SwipeRefreshLayout) bindings[4], (ImageRowBinding2) bindings[1]);
        // Registers this binding as the container of each included binding, so their rebind
        // requests are scheduled through this one.
        setContainedBinding((ViewDataBinding) bindings[2]);
        setContainedBinding((ViewDataBinding) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ListFragmentBinding2(final DataBindingComponent view, final View root, final LinearLayoutCompat listContainer,
                                final MaterialButton retryButton, final MaterialButton cancelButton, final RecyclerView listNotifications, final LoadingBinding loading,
                                final SwipeRefreshLayout recycler, final ImageRowBinding2 bind) {

        super(view, root, listContainer,
                retryButton, cancelButton, listNotifications, loading,
                recycler, bind);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // The parent has nothing of its own to draw, so its pass consists only of flushing the two
        // included bindings.
        executeBindingsOn(this.toolbarBinding);
        executeBindingsOn(this.emptyState);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in either included binding counts as pending for the whole screen, so a
        // caller waiting on this binding also waits for both children.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }

        if (this.emptyState.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone marks a full rebind. Invalidating both children first lets the single
            // requestRebind below cover all three bindings.
            this.dirtyFlags = 4L;
        }
        this.toolbarBinding.invalidateAll();
        this.emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Only fieldId 0, the whole-object id, marks the empty state dirty. Any other
                // field id is ignored and reported as unhandled with false.
                return this.onChangeEmptyState(fieldId);
            }
            case 1: {
                return this.onChangeToolbar((ImageRowBinding2) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    public final boolean onChangeEmptyState(final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeToolbar(final ImageRowBinding2 receiver, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner, so anything they observe follows the parent's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
        this.emptyState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // this layout declares no variables
        return variableSet;
    }
}
