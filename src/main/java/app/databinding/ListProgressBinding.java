/*
 * Concrete binding for the list-with-progress layout, which has views and no variables. The public
 * constructor maps the view tree into four slots. The private one passes slots 1 to 3 to the
 * title, list and progress bar fields, then clears the root tag and schedules a rebind. The only
 * state is dirtyFlags, which invalidateAll sets to 1 and executeBindings resets.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ListProgressBinding extends AbstractListProgressBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362608, 1);
        sViewsWithIds.put(2131362488, 2);
        sViewsWithIds.put(2131363108, 3);
    }
    /**
     * Starts at 0, but the constructor's invalidateAll sets it to 1, so a fresh binding reports
     * pending bindings.
     */
    public long dirtyFlags;

    public ListProgressBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ListProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow sViewsWithIds: the id mapped to 1 becomes titleText, 2 the list and 3 the
        // progress bar.
        this(bindingComponent, root, (TextView) bindings[1], (RecyclerView) bindings[2], (ProgressBar) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ListProgressBinding(DataBindingComponent component, View root, TextView titleText,
            RecyclerView itemsList, ProgressBar progressBar) {
        super(component, root, titleText, itemsList, progressBar);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // this layout declares no variables
        return variableSet;
    }
}
