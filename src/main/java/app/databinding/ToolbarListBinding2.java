/*
 * Concrete binding for a list with a TextView and an included toolbar. It extends
 * RecyclerSectionBinding, holds the toolbar as rowBinding and declares no variables. Its
 * constructor guards setContainedBinding with a null check before it tags the root and
 * invalidates. The flags work as in the sibling bindings: invalidateAll() sets 2 and invalidates
 * the toolbar, onFieldChange raises 1 for toolbar changes, and executeBindings() clears the flags,
 * then runs the toolbar's pending bindings.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ToolbarListBinding2 extends RecyclerSectionBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);

    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll() narrows it to 2.
     */
    public long dirtyFlags = -1L;

    static {
        // The include lies under the root at slot 0, and its binding is stored at slot 1.
        sIncludes.setIncludes(0, new String[]{"layout_toolbar_general"}, new int[]{1}, new int[]{2131558608});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362928, 2);
        sViewsWithIds.put(2131362791, 3);
    }

    public ToolbarListBinding2(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    private ToolbarListBinding2(DataBindingComponent component, View view, Object[] bindings) {
        // The toolbar binding from slot 1 goes last; slot 3 is passed as the TextView and slot 2
        // as the list.
        super(component, view, (TextView) bindings[3], (RecyclerView) bindings[2], (ImageRowBinding2) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The included toolbar reports its changes to this binding.
        ViewDataBinding toolbar = this.rowBinding;
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the toolbar keeps this binding pending.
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
        // Carries the full rebind down to the toolbar.
        this.rowBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            ImageRowBinding2 toolbar = (ImageRowBinding2) object;
            if (fieldId == 0) {
                synchronized (this) {
                    // Example: a toolbar change turns flags of 0 into 1, so the next pass runs and
                    // rebinds the toolbar.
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
        // Gives the toolbar the same lifecycle owner for any LiveData it binds.
        this.rowBinding.setLifecycleOwner(owner);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // The toolbar binds in this pass, after the flags are cleared.
        executeBindingsOn(this.rowBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // this layout declares no variables
        return variableSet;
    }
}
