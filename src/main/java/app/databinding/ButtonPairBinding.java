/*
 * Concrete binding for a layout that holds two MaterialButtons and a TextView and declares no
 * variables. The constructor maps the views once, hands the two buttons to DualButtonBinding, tags
 * the root and calls invalidateAll(). Each later pass through executeBindings() only clears
 * dirtyFlags, because no data is bound. hasPendingBindings() therefore reports true from
 * construction until the first executeBindings() runs.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class ButtonPairBinding extends DualButtonBinding {

    /**
     * Maps view ids to slots in the array that mapBindings fills; slot 0 is the root, which the
     * constructor reads without an id entry.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts with all bits set; the constructor's invalidateAll() then sets it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131363034, 1);
        sViewsWithIds.put(2131363028, 2);
        sViewsWithIds.put(2131362903, 3);
    }

    public ButtonPairBinding(DataBindingComponent component, View view) {
        // Four slots: the root at 0, plus the three id-mapped views at 1 to 3.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, sViewsWithIds));
    }

    private ButtonPairBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 3 is passed first and slot 2 second, which is the order DualButtonBinding's
        // constructor takes.
        super(component, view, (MaterialButton) bindings[3], (MaterialButton) bindings[2]);
        TextView titleView = (TextView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root so that a later bind or getBinding on this view finds this binding.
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
        // This binding observes no fields, so there is never a change to record.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only the flag reset happens here, so the views keep whatever the layout itself set.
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
