/*
 * Binding for a LinearLayout-rooted layout with no variables. The constructors map ten slots from
 * nine ids plus the root, pass five of the views to ImageRowBinding2, clear the root's tag and
 * call invalidateAll. executeBindings then only zeroes the dirty flags, because nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class PlayerControlsBinding extends ImageRowBinding2
{
    public static final SparseIntArray viewsIdMap;
    public long dirtyFlags = -1;

    static
    {
        SparseIntArray local = new SparseIntArray();
        viewsIdMap = local;
        // Each id lands at the slot index given here. Slot 0 is the LinearLayout whose tag is
        // cleared in the constructor.
        local.put(2131363479, 1);
        viewsIdMap.put(2131362438, 2);
        viewsIdMap.put(2131362443, 3);
        viewsIdMap.put(2131362298, 4);
        viewsIdMap.put(2131363296, 5);
        viewsIdMap.put(2131362804, 6);
        viewsIdMap.put(2131363439, 7);
        viewsIdMap.put(2131363201, 8);
        viewsIdMap.put(2131363108, 9);
    }

    public PlayerControlsBinding(DataBindingComponent bindingComponent, View view)
    {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, viewsIdMap));
    }

    private PlayerControlsBinding(DataBindingComponent bindingComponent, View view, Object[] objArr)
    {
        // The base receives slots 4, 6, 8, 7 and 1 in that order, so slot 8 fills the first
        // TextView parameter and slot 7 the second.
        super(bindingComponent, view, (ImageView)objArr[4], (ImageView)objArr[6], (TextView)objArr[8], (TextView)objArr[7], (ImageView)objArr[1]);
        // views the base binding does not keep are still type-checked
        ImageView image2 = (ImageView)objArr[2];
        ImageView image3 = (ImageView)objArr[3];
        ProgressBar progressBar = (ProgressBar)objArr[9];
        ImageView image5 = (ImageView)objArr[5];
        ((LinearLayout)objArr[0]).setTag(null);
        setRootTag(view);
        // The field initializer has already set the flags to -1, and this call replaces them with
        // 1 before any pass runs.
        invalidateAll();
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this)
        {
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int j)
    {
        // No observable fields exist, so field changes never dirty this binding.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // this layout declares no variables
        return variableSet;
    }
}
