/*
 * Concrete binding for a layout that declares no variables. mapBindings finds the root and four
 * views by id and places them in a five-slot array. The constructor passes three of those views to
 * IconTextBinding and then schedules a first binding pass. Its dirty flag only records that such a
 * pass is pending, because executeBindings has nothing to write to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class PostAuthorBinding3 extends IconTextBinding {
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so the four ids
     * fill slots 1 to 4.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1, so every bit reads as set; the constructor's call to invalidateAll replaces it
     * with 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(2131362673, 1);
        viewIdMap.put(2131363383, 2);
        viewIdMap.put(2131363384, 3);
        viewIdMap.put(2131363385, 4);
    }

    public PostAuthorBinding3(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, null, viewIdMap));
    }

    private PostAuthorBinding3(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        LinearLayout layout = (LinearLayout) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // this layout declares no variables
        return variableSet;
    }
}
