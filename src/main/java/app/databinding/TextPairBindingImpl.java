/*
 * Concrete binding for the two-text layout with no variables. It maps five slots, passes slots 4
 * and 3 to the parent as titleView and subtitleView, and tracks only a dirty flag that
 * invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

public final class TextPairBindingImpl  extends TextPairBinding {

    /**
     * Keys are raw resource ids of views without expressions, and values are their slots 1 to 4 in
     * the mapped array.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Starts with every bit set, so the binding counts as pending until invalidateAll narrows the
     * flags to 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(2131363323, 1);
        viewsWithIds.put(2131362410, 2);
        viewsWithIds.put(2131363028, 3);
        viewsWithIds.put(2131362903, 4);
    }

    public TextPairBindingImpl(final DataBindingComponent n, final View view) {
        this(n, view, ViewDataBinding.mapBindings(n, view, 5, null, viewsWithIds));
    }

    private TextPairBindingImpl(final DataBindingComponent n, final View view, final Object[] array) {
        // Slot 4 becomes titleView and slot 3 becomes subtitleView; slots 1 and 2 are mapped but
        // not kept.
        super(n, view, (TextView) array[4], (TextView) array[3]);
        ((ConstraintLayout) array[0]).setTag((Object) null);
        this.setRootTag(view);
        this.invalidateAll();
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
            // A single bit suffices; executeBindings only clears it, because no view depends on
            // data.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // this layout declares no variables
        return variableSet;
    }
}
