/*
 * Binding for a layout with no variables. Its constructors map three slots, pass the
 * ConstraintLayout in slot 1 to ConstraintBaseBinding, clear the root's tag and call
 * invalidateAll. Because nothing is bound, executeBindings only clears the dirty flags, so
 * hasPendingBindings is true just between an invalidateAll and the next pass.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

public final class HeaderBinding extends ConstraintBaseBinding
{
    public static final SparseIntArray viewsIdMap;
    public long dirtyFlags;

    static
    {
        SparseIntArray local = new SparseIntArray();
        viewsIdMap = local;
        // The mapped ids fill slots 1 and 2 and slot 0 is the root. Slot 2 is mapped but not kept.
        local.put(2131362348, 1);
        viewsIdMap.put(2131363298, 2);
    }

    public HeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewsIdMap));
    }

    private HeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (ConstraintLayout) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public HeaderBinding(DataBindingComponent bindingComponent, View view, ConstraintLayout constraintLayout)
    {
        super(bindingComponent, view, constraintLayout);
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this)
        {
            // Nothing is read from the flags; clearing them is what ends the pending state.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (dirtyFlags != 0L)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            // A single bit is enough because there are no variables to track.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int j)
    {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // this layout declares no variables
        return variableSet;
    }
}
