/*
 * Binds a checkable row. mapBindings places views in five slots, and the check box, subtitle and
 * title are passed through a second constructor to the base class. There are no variables or
 * observed fields, so a pass only clears the single invalidate bit. Setting the root tag and the
 * first invalidation happen only on the view-mapping path.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.gardenor.app.R;

public final class CheckBoxRowBinding extends CheckableRowBindingBase  {

    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the ids put the title, check box, subtitle and description in slots
        // 1 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.check_box, 2);
        sViewsWithIds.put(R.id.subtitle, 3);
        sViewsWithIds.put(R.id.description, 4);
    }

    public CheckBoxRowBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots and no includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private CheckBoxRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The public constructor expects check box, subtitle, title, which is why the slots are
        // taken as 2, 3, 1. The description in slot 4 is not kept.
        this(bindingComponent, root, (CheckBox) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // These steps run only on this path, after the field initializer for mDirtyFlags has
        // already run.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Calling this directly skips view mapping, tag clearing, the root tag and the first
     * invalidation, so no first pass is scheduled.
     */
    public CheckBoxRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, CheckBox checkBox,
            TextView subtitle, TextView title) {
        super(bindingComponent, root, checkBox, subtitle, title);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit and makes hasPendingBindings true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // There are no variables; true is returned for every id and the value is ignored.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
