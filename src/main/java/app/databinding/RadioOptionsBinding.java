/*
 * Concrete binding for a radio option layout with no variables or expressions. It maps the root
 * and three views into a four-slot array, hands the two radio buttons and the group to the parent,
 * and then tracks only a dirty flag. invalidateAll sets the flag and requests a rebind, and
 * executeBindings just clears it, so hasPendingBindings is true only between those two calls.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.gardenor.app.R;

import androidx.databinding.DataBindingComponent;

public final class RadioOptionsBinding extends RadioChoiceBinding {
    /**
     * radioOff maps to slot 1, radioOn to slot 2 and radioGroup to slot 3; slot 0 is the root.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewsWithIds.put(R.id.radioOff, 1);
        viewsWithIds.put(R.id.radioOn, 2);
        viewsWithIds.put(R.id.radioGroup, 3);
    }

    public RadioOptionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    private RadioOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (radioOn) fills the parent's first radio parameter and slot 1 (radioOff) the
        // second; keep this order if the parent constructor changes.
        this(bindingComponent, root, (RadioButton) bindings[2], (RadioButton) bindings[1], (RadioGroup) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public RadioOptionsBinding(final DataBindingComponent n, final View view, final RadioButton radioButton, final RadioButton radioButton2, final RadioGroup radioGroup) {
        super(n, view, radioButton, radioButton2, radioGroup);
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because there are no variables to track separately.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // this layout declares no variables
        return variableSet;
    }
}
