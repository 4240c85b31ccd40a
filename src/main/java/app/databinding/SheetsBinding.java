/*
 * Binds a sheet layout whose root includes a player toolbar layout; the sheet itself declares no
 * variables, so its work is managing that child. Construction maps four slots, attaches the
 * toolbar binding as a contained child and invalidates both. Each executeBindings clears the local
 * flags and runs the toolbar's pending bindings. Lifecycle owners set on the sheet are passed on
 * to the toolbar.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

public final class SheetsBinding extends AbstractSheetsBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray sViewsWithIds;
    static {
        includes = new ViewDataBinding.IncludedLayouts(4);
        // The root, slot 0, includes layout_player_sheets_toolbar, whose binding is placed in slot
        // 1.
        includes.setIncludes(0,new String[]{"layout_player_sheets_toolbar"},new int[]{1},new int[]{2131558592});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362452, 2);
        sViewsWithIds.put(2131362413, 3);
    }
    // bit 0: toolbarBinding changed, bit 1: full rebind
    public long dirtyFlags = -1L;

    public SheetsBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 4, includes, sViewsWithIds));
    }
    private SheetsBinding(DataBindingComponent component, View root, Object[] bindings){
        // Slot 3 becomes titleText, slot 2 the divider and slot 1 the toolbar binding.
        super(component, root,((TextView) bindings[3])
        ,((View) bindings[2])
        ,(PlayerSheetsToolbarBinding) bindings[1]);
        ((ConstraintLayout) bindings[0])
        .setTag(null);
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the full-rebind bit; bit 0 is set only by onChangeToolbarBinding.
            dirtyFlags = 2;
        }
        // Invalidating the child makes the toolbar views refresh in the same pass that reaches
        // them through executeBindingsOn.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBinding((PlayerSheetsToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarBinding(PlayerSheetsToolbarBinding ToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs on every pass, whether the flag was bit 0, bit 1 or both, because the sheet binds
        // no values itself.
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner as the sheet, after the parent's own call.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // this layout declares no variables
        return variableSet;
    }
}
