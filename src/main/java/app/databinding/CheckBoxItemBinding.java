/*
 * Concrete binding for a checkable row: a CheckBox and two TextViews, mapped from ids and handed
 * to CheckableItemBinding. The two-argument constructor maps six slots and passes them through the
 * private constructor to the public five-view constructor. Only the private path clears the root's
 * tag, tags the root and calls invalidateAll(). Flag handling matches the other bindings without
 * variables: invalidateAll() sets the flags to 1 and executeBindings() resets them to 0.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

/**
 * A binding with no variables. Its executeBindings() only clears the flags and sets no view.
 */
public final class CheckBoxItemBinding extends CheckableItemBinding {
    /**
     * Slot numbers here index the array that mapBindings builds; the root sits at slot 0.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at 0 and the constructor never calls invalidateAll(), so hasPendingBindings() reports nothing pending until invalidateAll()
     * runs.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds.put(2131363323, 1);
        sViewsWithIds.put(2131363324, 2);
        sViewsWithIds.put(2131362441, 3);
        sViewsWithIds.put(2131363028, 4);
        sViewsWithIds.put(2131362903, 5);
    }

    public CheckBoxItemBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 and the id-mapped views at 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private CheckBoxItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes in as the CheckBox, then slot 5 and slot 4 as the two TextViews, in the
        // order the five-view constructor expects.
        this(bindingComponent, root, (CheckBox) bindings[3], (TextView) bindings[5], (TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves dirtyFlags at 1, so hasPendingBindings() is true until the first
        // executeBindings().
        invalidateAll();
    }

    /**
     * Only forwards to CheckableItemBinding, so a caller using it directly gets no root tag and no
     * initial invalidation.
     */
    public CheckBoxItemBinding(DataBindingComponent component, View view, CheckBox checkBox, TextView textView, TextView textView2) {
        super(component, view, checkBox, textView, textView2);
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
        // No fields are observed, so every change is reported as not handled.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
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
