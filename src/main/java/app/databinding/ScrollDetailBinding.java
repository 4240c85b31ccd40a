/*
 * Binding built on PlainBinding for a layout with views but no variables. Construction maps four
 * view slots, clears the tag on the root ConstraintLayout, tags the root with this binding and
 * schedules a rebind. After that, executeBindings only clears the dirty flag set by invalidateAll.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ScrollDetailBinding extends PlainBinding {

    public static final SparseIntArray viewIds;

    /**
     * Starts at -1 and is replaced by 1 in the constructor's invalidateAll; hasPendingBindings
     * reports any nonzero value.
     */
    public long dirtyFlags = -1;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131363439, 1);
        viewIds.put(2131362411, 2);
        viewIds.put(2131362413, 3);
    }

    public ScrollDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private ScrollDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, which matches onFieldChange returning false for every
        // id.
        super(bindingComponent, root, 0);
        ((ConstraintLayout) bindings[0])
            .setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // this layout declares no variables
        return variableSet;
    }
}
