/*
 * Concrete binding for the dialog layout, which has no variables. It finds five child views by id,
 * hands them to AbstractDialogBinding and keeps only a one-bit dirty flag. Construction ends in
 * invalidateAll, which sets bit 0 and requests a rebind. executeBindings then only clears the flag
 * because there is nothing to draw, and hasPendingBindings reports whether that clear has happened
 * yet.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

public final class DialogContentBinding extends AbstractDialogBinding {

    /**
     * Keys are view ids and values are slot indices in the bindings array: slot 0 is the root and
     * slots 1 to 5 are filled by id.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        (viewIdMap = new SparseIntArray()).put(2131363152, 1);
        DialogContentBinding.viewIdMap.put(2131363066, 2);
        DialogContentBinding.viewIdMap.put(2131362993, 3);
        DialogContentBinding.viewIdMap.put(2131362942, 4);
        DialogContentBinding.viewIdMap.put(2131362491, 5);
    }

    public DialogContentBinding(final DataBindingComponent view, final View root) {
        // Six slots: the root plus the five ids in viewIdMap.
        this(view, root, ViewDataBinding.mapBindings(view, root, 6, null, DialogContentBinding.viewIdMap));
    }

    private DialogContentBinding(final DataBindingComponent view, final View root, final Object[] bindings) {
        // Slots are taken in reverse of the parameter order: slot 5 becomes titleView and slot 1
        // becomes refreshLayout.
        super(view, root, (TextView) bindings[5], (TextView) bindings[4], (MaterialButton) bindings[3], (RecyclerView) bindings[2], (SwipeRefreshLayout) bindings[1]);
        // Starts with every bit set; invalidateAll() then narrows this to bit 0.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // The root's tag was cleared just above. setRootTag then stores this binding on the root,
        // where a later bind() looks it up.
        setRootTag(root);
        this.invalidateAll();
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
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // this layout declares no variables
        return variableSet;
    }
}
