/*
 * Concrete binding for dialog_input with no variables. Construction maps the root's views into a
 * four-slot array, casts slots 1 to 3 into the title, edit text and confirm button, and then marks
 * everything dirty. Because no expressions are bound, executeBindings only clears the flag that
 * invalidateAll set, so hasPendingBindings reports true only between those two calls.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.gardenor.app.R;
import com.google.android.material.button.MaterialButton;

/**
 * Dialog binding with no variables, so executeBindings() only clears flags.
 */
public final class DialogInputBindingImpl extends DialogInputBinding {

    /**
     * Maps view ids to fixed slots in the array that mapBindings fills, so views without a binding
     * tag still land at a known index.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362785, 1);
        sViewsWithIds.put(R.id.edit_text, 2);
        sViewsWithIds.put(R.id.btn_confirm, 3);
    }

    /**
     * Bit 0x1 is the only flag used: invalidateAll sets it and executeBindings clears it, both
     * under the instance lock.
     */
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // this layout has no observed fields
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public DialogInputBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: slot 0 is the tagged root view and slots 1 to 3 come from the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DialogInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (TextView) bindings[1], (EditText) bindings[2], (MaterialButton) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be found from the view later; invalidateAll
        // then schedules the first binding pass.
        setRootTag(root);
        invalidateAll();
    }

    public DialogInputBindingImpl(DataBindingComponent component,
                                View root,
                                TextView title,
                                EditText editText,
                                MaterialButton confirmButton) {
        super(component, root, title, editText, confirmButton);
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
