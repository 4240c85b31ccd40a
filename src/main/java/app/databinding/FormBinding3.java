/*
 * Binds a form layout of nine slots that has no binding expressions. The constructor maps the
 * views, hands an edit text, a radio group and a button to FormBinding2, then marks itself dirty.
 * executeBindings only clears the dirty bit, because no view takes a bound value.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import androidx.databinding.DataBindingComponent;

import com.gardenor.app.R;
import com.google.android.material.button.MaterialButton;

public final class FormBinding3 extends FormBinding2 {

    /**
     * Slots 1 to 8 are found by view id; slot 0 is the root.
     */
    public static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        FormBinding3.viewIdIndexes.put(R.id.text_maximum, 1);
        FormBinding3.viewIdIndexes.put(R.id.text_help, 2);
        FormBinding3.viewIdIndexes.put(R.id.button_group, 3);
        FormBinding3.viewIdIndexes.put(R.id.group_add, 4);
        FormBinding3.viewIdIndexes.put(R.id.option_one, 5);
        FormBinding3.viewIdIndexes.put(R.id.option_three, 6);
        FormBinding3.viewIdIndexes.put(R.id.option_two, 7);
        FormBinding3.viewIdIndexes.put(R.id.text_link, 8);
    }

    /**
     * Only bit 0x1 is used; invalidateAll sets it and executeBindings clears it.
     */
    public long dirtyFlags;

    public FormBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdIndexes));
    }

    private FormBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 3 and 4 are passed, in that order, as the edit text, the radio group and the
        // save button.
        this(bindingComponent, root, (EditText) bindings[2], (RadioGroup) bindings[3], (MaterialButton) bindings[4]);
        ((View) bindings[0]).setTag(null);
        // Registers this binding on the root view, then schedules the first pass; invalidateAll
        // must come last so every field is in place before a rebind runs.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Passes the three views straight to FormBinding2 and does no slot mapping or invalidation.
     */
    public FormBinding3(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, final EditText editText, final RadioGroup radioGroup, final MaterialButton saveButton) {
        super(bindingComponent, root, editText, radioGroup, saveButton);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so a pass only clears the flag and makes hasPendingBindings return
        // false.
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
