/*
 * Concrete binding for list_screen6 that binds no expressions of its own and mainly drives two
 * included toolbar bindings. Construction builds the ten-slot view array, wires the included
 * bindings in as contained bindings and schedules a full pass. Each later pass clears this
 * binding's flags and then executes both included bindings. Invalidation, pending-work checks and
 * lifecycle owner changes are all forwarded to both toolbars.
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

import com.gardenor.app.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public final class ListScreenBindingImpl3 extends ListScreenBinding6 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The views at slots 1 and 2 each contain one include: layout_toolbar_search's binding
        // goes to slot 4 and layout_toolbar_home's to slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        int[] includeIds0 = {4};
        int[] includeLayouts0 = {R.layout.layout_toolbar_search};
        sIncludes.setIncludes(1,
              new String[] { "layout_toolbar_search" },
              includeIds0,
              includeLayouts0);
        int[] includeIds1 = {3};
        int[] includeLayouts1 = {R.layout.layout_toolbar_home};
        sIncludes.setIncludes(2,
              new String[] { "layout_toolbar_home" },
              includeIds1,
              includeLayouts1);

        // Views found by id fill slots 5 to 8. They carry no binding tag, which is why the
        // constructor does not clear their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh, 5);
        sViewsWithIds.put(R.id.app_bar, 6);
        sViewsWithIds.put(R.id.collapsing_toolbar, 7);
        sViewsWithIds.put(R.id.entry_point, 8);
    }

    /**
     * Bits 0x1 and 0x2 are set when the home or search toolbar reports that all its properties
     * changed, and 0x4 is set by invalidateAll; executeBindings only clears them.
     */
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Both included bindings run on every pass, whichever bits were set.
        executeBindingsOn(this.searchToolbar);
        executeBindingsOn(this.homeToolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks this binding's own flags first, then each included binding, and stops at the
        // first one that has work.
        if (searchToolbar.hasPendingBindings()) {
            return true;
        }
        if (homeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Invalidates both includes so they redraw in the same pass. The own flag is assigned
        // rather than ORed, which drops any toolbar bits, and executeBindings never reads those
        // bits.
        searchToolbar.invalidateAll();
        homeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is routed to the home-toolbar handler and 1 to the search-toolbar handler;
        // any other id reports no change.
        switch (localFieldId) {
        case 0 :
            return onChangeHomeToolbar(fieldId);
        case 1 :
            return onChangeSearchToolbar((MediaControlsBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        searchToolbar.setLifecycleOwner(lifecycleOwner);
        homeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Field id 0 means that all properties changed: the handler marks bit 0x1 and returns true, so
     * a rebind follows. Other ids are ignored.
     */
    public final boolean onChangeHomeToolbar(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }

        return false;
    }
    /**
     * Works like the home handler but marks bit 0x2.
     */
    private boolean onChangeSearchToolbar(MediaControlsBinding SearchToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }

        return false;
    }

    public ListScreenBindingImpl3(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the tagged views, the two included bindings at 3 and 4, and the id-table
        // views at 5 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ListScreenBindingImpl3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (RecyclerView) bindings[7], (SwipeRefreshLayout) bindings[5],
                (TextView) bindings[8], (MediaControlsBinding) bindings[3], (MaterialButton) bindings[9],
                (ThumbnailBinding) bindings[4], (AppBarLayout) bindings[6]);
        // Both included bindings become contained bindings, so their rebind requests go through
        // this one.
        setContainedBinding((ViewDataBinding) bindings[3]);
        setContainedBinding((ViewDataBinding) bindings[4]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[9]).setTag(null);
        // Only the tagged views (slots 0, 1, 2 and 9) had binding tags to clear. Then this binding
        // is stored on the root and a full pass is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    public ListScreenBindingImpl3(DataBindingComponent component,
                                View root,
                                RecyclerView recyclerView,
                                SwipeRefreshLayout refreshLayout,
                                TextView emptyText,
                                MediaControlsBinding searchToolbar,
                                MaterialButton retryButton,
                                ThumbnailBinding homeToolbar,
                                AppBarLayout appBar) {
        super(component, root, recyclerView, refreshLayout, emptyText, searchToolbar, retryButton, homeToolbar,
                appBar);
    }

    /* flag mapping
        flag 0 (0x1L): homeToolbar
        flag 1 (0x2L): searchToolbar
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // this layout declares no variables
        return variableSet;
    }
}
