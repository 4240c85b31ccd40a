/*
 * Concrete binding for layout_loading with nothing to bind. Construction maps the root and the
 * progress bar into a two-slot array and schedules one pass, and that pass only clears the dirty
 * flag. The flag is the only state it keeps, and hasPendingBindings reads it.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.gardenor.app.R;

public final class LoadingBindingImpl extends LoadingBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 1);
    }

    /**
     * The constructor's invalidateAll call replaces the -1 initial value with 0x1, so from then on
     * only 0 and 0x1 occur.
     */
    public long mDirtyFlags = -1;

    public LoadingBindingImpl(DataBindingComponent component, View root) {
        // Slot 0 is the tagged root and slot 1 is the progress bar found through the id table.
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, sViewsWithIds));
    }

    private LoadingBindingImpl(DataBindingComponent component,
                           View root, Object[] bindings) {
        super(component, root,
                (ProgressBar) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view, then marks it dirty and schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // this layout has no observed fields
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // this layout declares no variables
        return variableSet;
    }
}
