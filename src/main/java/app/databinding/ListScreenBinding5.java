/*
 * Binds the list screen, which holds a refresh layout, a container, two buttons, a RecyclerView
 * and two included layouts. Its own layout has no bound values, so its passes only reset its flags
 * and run the included bindings. Invalidation, pending checks and the lifecycle owner are all
 * forwarded to both included bindings. A change reported by either included binding sets a dirty
 * bit here and causes a rebind.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.BaseBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.gardenor.app.R;
import com.google.android.material.button.MaterialButton;

public final class ListScreenBinding5 extends ListScreenBindingBase2 {

    /**
     * Eight slots in all; the two includes sit inside the root (slot 0) and take slots 1 and 2,
     * given by layout name and resource id.
     */
    public static final BaseBinding.IncludedLayouts includes;
    /**
     * Slots 3 to 7 are found by view id.
     */
    public static final SparseIntArray viewIdIndexes;
    /**
     * 0x1 is set by a change in the LoadingBinding, 0x2 by a change in the ImageRowBinding2, and
     * 0x4 by invalidateAll.
     */
    public long dirtyFlags;

    static {
        (includes = new BaseBinding.IncludedLayouts(8)).setIncludes(0, new String[]{"layout_toolbar_general", "item_loading"}, new int[]{1, 2}, new int[]{R.layout.layout_toolbar_general, R.layout.item_loading});
        (viewIdIndexes = new SparseIntArray()).put(R.id.refresh, 3);
        ListScreenBinding5.viewIdIndexes.put(R.id.view_pager, 4);
        ListScreenBinding5.viewIdIndexes.put(R.id.current_location_button, 5);
        ListScreenBinding5.viewIdIndexes.put(R.id.city_button, 6);
        ListScreenBinding5.viewIdIndexes.put(R.id.map_view, 7);
    }

    public ListScreenBinding5(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIdIndexes));
    }

    private ListScreenBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The LoadingBinding from slot 2 is stored as toolbarBinding and the ImageRowBinding2 from
        // slot 1 as emptyState; the remaining slots go to the view fields.
        this(bindingComponent, root, (LinearLayoutCompat) bindings[4], (MaterialButton) bindings[6],
                (MaterialButton) bindings[5], (RecyclerView) bindings[7], (LoadingBinding) bindings[2],
                (SwipeRefreshLayout) bindings[3], (ImageRowBinding2) bindings[1]);
        // Links each included binding to this one as its container, so its updates are run through
        // this binding.
        setContainedBinding((ViewDataBinding) bindings[2]);
        setContainedBinding((ViewDataBinding) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ListScreenBinding5(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, final LinearLayoutCompat linearLayoutCompat, final MaterialButton materialButton, final MaterialButton materialButton2, final RecyclerView recyclerView, final LoadingBinding loading, final SwipeRefreshLayout swipeRefreshLayout, final ImageRowBinding2 imageRowBinding2) {
        super(bindingComponent, root, linearLayoutCompat, materialButton, materialButton2, recyclerView, loading, swipeRefreshLayout, imageRowBinding2);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        // Both included bindings are invalidated too, so one full pass refreshes the whole screen.
        this.emptyState.invalidateAll();
        this.toolbarBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // The screen is pending if its own bits are set or if either included binding still has
        // pending work.
        if (this.emptyState.hasPendingBindings()) {
            return true;
        }
        return this.toolbarBinding.hasPendingBindings();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        // Local field 0 is the LoadingBinding and local field 1 the ImageRowBinding2; in both
        // cases only fieldId 0, the data binding id for a change to all properties, sets a bit.
        // Returning true asks for a rebind.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 1: {
                final ImageRowBinding2 imageRowBinding2 = (ImageRowBinding2) o;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                        return true;
                    }
                }
                return false;
            }
            case 0: {
                final LoadingBinding loadingBinding = (LoadingBinding) o;
                return this.markDirtyForField(fieldId);
            }
        }
    }

    /**
     * Handles a change from the LoadingBinding: fieldId 0 sets bit 0x1 and returns true; any other
     * id is ignored.
     */
    public final boolean markDirtyForField(final int fieldId) {
        switch (fieldId) {
            default: {
                return false;
            }
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // executeBindingsOn runs an included binding's pending bindings, so each include updates
        // during this pass.
        executeBindingsOn(this.emptyState);
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public final void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the included bindings follow the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.emptyState.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // this layout declares no variables
        return variableSet;
    }
}
