/*
 * Concrete binding for a search bar layout with two ImageViews and a SearchView; it declares no
 * variables. The constructor maps four slots, hands the views to SearchBarBinding, tags the root
 * and calls invalidateAll(), which sets dirtyFlags to 1. executeBindings() only resets the flags
 * to 0, because no data is bound.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class SearchBarBinding2 extends SearchBarBinding {

    /**
     * Slots 1 to 3 are filled by id, and the root takes slot 0.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set; the constructor's invalidateAll() then sets it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131363479, 1);
        sViewsWithIds.put(2131363236, 2);
        sViewsWithIds.put(2131362842, 3);
    }

    public SearchBarBinding2(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, sViewsWithIds));
    }

    private SearchBarBinding2(DataBindingComponent component, View view, Object[] bindings) {
        // Slots 3 and 1 are both ImageViews passed in SearchBarBinding's order; swapping them
        // would still compile.
        super(component, view, (ImageView) bindings[3], (SearchView) bindings[2], (ImageView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change is ever recorded.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only the flag reset happens here, so the views keep whatever the layout set.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // this layout declares no variables
        return variableSet;
    }
}
