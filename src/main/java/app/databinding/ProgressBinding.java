/*
 * Concrete ProgressHeaderBinding that finds a progress bar and a title by id and passes the title
 * to the parent. It keeps one dirty bit, which invalidateAll sets and executeBindings clears; no
 * variables or observed fields exist.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ProgressBinding extends ProgressHeaderBinding
{
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 1.
     */
    public long dirtyFlags = -1L;
    
    static {
        (VIEWS_WITH_IDS = new SparseIntArray()).put(2131362422, 1);
        ProgressBinding.VIEWS_WITH_IDS.put(2131362421, 2);
    }
    
    public ProgressBinding(final DataBindingComponent bindingComponent, final View view) {
        // Three slots: the root in slot 0, found by tag, and the two id-mapped views in slots 1
        // and 2.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, ProgressBinding.VIEWS_WITH_IDS));
    }

    private ProgressBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Slot 2 is the title; slot 1, the progress bar, is not stored in a field.
        super(bindingComponent, view, (TextView) bindings[2]);
        final TextView titleView = (TextView) bindings[2];
        final ProgressBar progressBar = (ProgressBar) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag((Object)null);
        this.setRootTag(view);
        // Runs after setRootTag(view) so the root is linked before the first rebind request.
        this.invalidateAll();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value 1 replaces any earlier bits before the rebind is scheduled.
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The parent reserves no local fields, so no change is ever reported.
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
