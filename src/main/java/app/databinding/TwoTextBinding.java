/*
 * Binds a layout of two text views with no binding expressions. The constructor finds both views
 * by id, passes them to TwoTextBindingBase and marks itself dirty. executeBindings then only
 * clears that bit.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.databinding.DataBindingComponent;

import com.gardenor.app.R;

public final class TwoTextBinding extends TwoTextBindingBase {

    /**
     * Slot 1 is found by the title id and slot 2 by the text id.
     */
    public static final SparseIntArray viewIdIndexes;
    /**
     * Only bit 0x1 is used; invalidateAll sets it and executeBindings clears it.
     */
    public long dirtyFlags;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.title, 1);
        viewIdIndexes.put(R.id.text, 2);
    }

    public TwoTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdIndexes));
    }

    private TwoTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed as the first text view and slot 1 as the second.
        this(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // The binding is registered on the root before the first pass is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Passes the views straight to the base and does no mapping or invalidation.
     */
    public TwoTextBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, final TextView textView, final TextView textView2) {
        super(bindingComponent, root, textView, textView2);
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
        // Nothing is bound, so a pass only clears the flag.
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
