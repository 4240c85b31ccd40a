/*
 * Concrete binding for a list screen with a ProgressBar, a TextView, a RecyclerView and an
 * included toolbar held as rowBinding; it declares no variables. Its constructor takes the toolbar
 * binding first and the DataBindingComponent last, the order that LoadingListBinding3 uses.
 * invalidateAll(), hasPendingBindings(), setLifecycleOwner() and executeBindings() all forward to
 * rowBinding, so this binding's job is to keep the included layout in step with it.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ProgressListBinding2 extends LoadingListBinding3 {

    /**
     * Five slots: the root at 0, the toolbar binding at 1, and the three id-mapped views at 2 to
     * 4.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);

    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at 0, and this constructor does not call invalidateAll().
     */
    public long dirtyFlags;

    static {
        // The include sits under the root at slot 0, and its binding lands at slot 1.
        sIncludes.setIncludes(0, new String[]{"layout_toolbar_general"}, new int[]{1}, new int[]{2131558608});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363108, 2);
        sViewsWithIds.put(2131363272, 3);
        sViewsWithIds.put(2131363060, 4);
    }

    public ProgressListBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ProgressListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed as the progress bar, slot 3 as the text view and slot 4 as the list.
        this((ImageRowBinding2) bindings[1], root, (ProgressBar) bindings[2], (TextView) bindings[3],
                (RecyclerView) bindings[4], bindingComponent);
        // Makes the toolbar a child binding, so its rebind requests are routed through this one.
        setContainedBinding((ViewDataBinding) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves the flags at 2 and the toolbar invalidated, so the first pass covers both.
        invalidateAll();
    }

    public ProgressListBinding2(ImageRowBinding2 toolbar, View view, ProgressBar progressBar, TextView textView,
            RecyclerView recyclerView, DataBindingComponent component) {
        super(toolbar, view, progressBar, textView, recyclerView, component);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // A pending toolbar makes the whole screen report pending work.
        if (this.rowBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // Invalidates the included binding too, so a full rebind reaches the toolbar.
        this.rowBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            ImageRowBinding2 toolbar = (ImageRowBinding2) object;
            if (fieldId == 0) {
                synchronized (this) {
                    // Bit 1 only marks the screen dirty; executeBindings() clears it without
                    // reading it, then rebinds the toolbar.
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
        // Passes the owner down, so the toolbar observes LiveData under the same lifecycle.
        this.rowBinding.setLifecycleOwner(owner);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Runs the toolbar's pending bindings in this same pass.
        executeBindingsOn(this.rowBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // this layout declares no variables
        return variableSet;
    }
}
