/*
 * Concrete binding for a screen that holds a NestedScrollView, a ProgressBar, three
 * ConstraintLayouts, a RecyclerView, three plain views and an included toolbar; it declares no
 * variables. Its only live work is managing the toolbar as a contained binding. invalidateAll(),
 * hasPendingBindings() and setLifecycleOwner() each forward to the toolbar as well.
 * executeBindings() clears its own flags, then runs the toolbar's pending bindings. onFieldChange
 * raises bit 1 when the toolbar reports a change through local field 0.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

public final class ProfileBinding2 extends ScrollContentBinding2 {
    /**
     * Nineteen slots: the toolbar include sits under the root at slot 0, and its binding is stored
     * at slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(19);

    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at 0, and this constructor does not call invalidateAll(), so nothing is pending until it runs.
     */
    public long dirtyFlags;

    static {
        sIncludes.setIncludes(0, new String[]{"layout_toolbar_general"}, new int[]{1}, new int[]{2131558608});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362904, 2);
        sViewsWithIds.put(2131363112, 3);
        sViewsWithIds.put(2131363115, 4);
        sViewsWithIds.put(2131363113, 5);
        sViewsWithIds.put(2131362433, 6);
        sViewsWithIds.put(2131363322, 7);
        sViewsWithIds.put(2131363089, 8);
        sViewsWithIds.put(2131363093, 9);
        sViewsWithIds.put(2131363091, 10);
        sViewsWithIds.put(2131362435, 11);
        sViewsWithIds.put(2131363090, 12);
        sViewsWithIds.put(2131363337, 13);
        sViewsWithIds.put(2131363352, 14);
        sViewsWithIds.put(2131363344, 15);
        sViewsWithIds.put(2131362434, 16);
        sViewsWithIds.put(2131363108, 17);
        sViewsWithIds.put(2131363342, 18);
    }

    public ProfileBinding2(DataBindingComponent bindingComponent, View root) {
        // Walks the inflated tree once and fills the 19 slots, binding the toolbar include as it
        // goes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ProfileBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in ScrollContentBinding2's parameter order, not slot order: 16, 6 and
        // 11 fill the three plain views first, and the toolbar binding from slot 1 goes last.
        this(bindingComponent, root, (View) bindings[16], (View) bindings[6], (View) bindings[11],
                (NestedScrollView) bindings[2], (ConstraintLayout) bindings[13], (ProgressBar) bindings[17],
                (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[12], (RecyclerView) bindings[18],
                (ImageRowBinding2) bindings[1]);
        // Makes the toolbar a child binding, so its rebind requests go through this binding.
        setContainedBinding((ViewDataBinding) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flags to 2 and invalidates the toolbar, so both have pending work after
        // construction.
        invalidateAll();
    }

    public ProfileBinding2(DataBindingComponent component, View view, View view1, View view2, View view3,
            NestedScrollView nestedScrollView, ConstraintLayout constraintLayout, ProgressBar progressBar,
            ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, RecyclerView recyclerView,
            ImageRowBinding2 toolbar) {
        super(component, view, view1, view2, view3, nestedScrollView, constraintLayout, progressBar,
                constraintLayout2, constraintLayout3, recyclerView, toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, even when this binding's own flags
        // are 0.
        if (this.toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 only marks pending work; executeBindings() checks no bit and binds nothing of
            // its own.
            this.dirtyFlags = 2L;
        }
        this.toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            ImageRowBinding2 toolbar = (ImageRowBinding2) object;
            if (fieldId == 0) {
                synchronized (this) {
                    // Example: flags of 0 become 1, so hasPendingBindings() turns true; the next
                    // pass clears the flags and rebinds only the toolbar.
                    this.dirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Passes the same owner to the toolbar, so LiveData bound in it follows the same
        // lifecycle.
        this.toolbarLayout.setLifecycleOwner(owner);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // The toolbar's pending bindings run in the same pass as this binding's flag reset.
        executeBindingsOn(this.toolbarLayout);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // this layout declares no variables
        return variableSet;
    }
}
