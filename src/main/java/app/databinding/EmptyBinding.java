/*
 * Concrete binding for a layout that declares no variables. Construction maps the view tree,
 * clears the root's tag and schedules one rebind, after which executeBindings only resets the
 * dirty flag. The only state is a single dirtyFlags word guarded by the instance lock:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class EmptyBinding extends AbstractEmptyBinding {

    /**
     * Maps view ids to slots 1 to 3 of the bindings array; only slot 0, the root, is read
     * afterwards.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363117, 1);
        sViewsWithIds.put(2131362730, 2);
        sViewsWithIds.put(2131362481, 3);
    }
    public long dirtyFlags = -1L;

    public EmptyBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }
    private EmptyBinding(DataBindingComponent component, View root, Object[] bindings){
        super(component, root
        ,0);
        ((ConstraintLayout) bindings[0])
        .setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true until the next executeBindings.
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
