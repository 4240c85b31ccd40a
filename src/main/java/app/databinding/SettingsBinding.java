/*
 * Binding for a settings screen that includes layout_toolbar_settings as a child binding next to a
 * TextView and a RecyclerView. The constructors map four slots, register the included toolbar with
 * setContainedBinding and call invalidateAll. Passes, invalidation, pending checks and the
 * lifecycle owner are forwarded to the toolbar binding. This binding binds no variables of its
 * own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class SettingsBinding extends RecyclerSectionBinding2
{
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(4);
    public static final SparseIntArray viewsIdMap;
    public long dirtyFlags = -1;

    static
    {
        // Slot 0 holds one include, layout_toolbar_settings, whose binding goes to slot 1. The ids
        // below fill slots 2 and 3.
        includedLayouts.setIncludes(0, new String[] {"layout_toolbar_settings"}, new int[] {1}, new int[] {2131558615});
        viewsIdMap = new SparseIntArray();
        viewsIdMap.put(2131362491, 2);
        viewsIdMap.put(2131363066, 3);
    }

    public SettingsBinding(DataBindingComponent bindingComponent, View view)
    {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includedLayouts, viewsIdMap));
    }

    private SettingsBinding(DataBindingComponent bindingComponent, View view, Object[] objArr)
    {
        // Slot 2 is the TextView, slot 3 the RecyclerView and slot 1 the included toolbar binding.
        super(bindingComponent, view, (TextView)objArr[2], (RecyclerView)objArr[3], (ProfileRowBindingBase)objArr[1]);
        ((ConstraintLayout)objArr[0]).setTag(null);
        ViewDataBinding toolbarBinding = this.toolbarBinding;
        if (toolbarBinding != null)
        {
            setContainedBinding(toolbarBinding);
        }
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this)
        {
            dirtyFlags = 0L;
        }
        // Runs the toolbar's pending bindings after this binding's own flags are cleared.
        executeBindingsOn(toolbarBinding);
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
        if (toolbarBinding.hasPendingBindings())
        {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            dirtyFlags = 2L;
        }
        // Invalidating the toolbar as well makes the next pass rebind both layouts.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int j)
    {
        // Local field 0 is the included toolbar. A change it reports with property id 0 sets bit 1
        // and returns true to report that this binding is dirty. Any other field or property
        // returns false.
        if (i == 0)
        {
            ProfileRowBindingBase toolbar = (ProfileRowBindingBase)obj;
            if (j == 0)
            {
                synchronized (this)
                {
                    dirtyFlags = dirtyFlags | 1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecylceOwner)
    {
        super.setLifecycleOwner(lifecylceOwner);
        toolbarBinding.setLifecycleOwner(lifecylceOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // this layout declares no variables
        return variableSet;
    }
}
