/*
 * Concrete ChipChoiceBinding for a choice screen with a label, a chip group, two radio buttons and
 * an included general toolbar exposed as itemModel. It binds no expressions of its own, and its
 * binding methods and setLifecycleOwner forward to the included toolbar binding. A whole-object
 * change from that child on observed slot 0 sets bit 0x1, while invalidateAll sets 0x2.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.android.material.chip.ChipGroup;

public final class RadioChipBinding extends ChipChoiceBinding {

    /**
     * Seven slots, with the toolbar include placed at slot 1 inside the root.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Runs the included toolbar's bindings as part of this pass.
        executeBindingsOn(itemModel);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemModel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        itemModel.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the single observed field the base constructor reserved, and it holds
                // itemModel.
                return onFieldChangeItemModel((ImageRowBinding2) object, fieldId);
        }
        return false;
    }

    private boolean onFieldChangeItemModel(ImageRowBinding2 ItemModel, int fieldId) {
        switch (fieldId) {
            // Only the whole-object change id 0 sets bit 0x1 and asks for a rebind.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemModel.setLifecycleOwner(lifecycleOwner);
    }

    public RadioChipBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, sViewsWithIds));
    }

    private RadioChipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array index 2 becomes the base's radioFirst and index 5 its radioSecond; index 6 is the
        // label and 3 the chip group, while index 4 is mapped but not passed on.
        this(bindingComponent, root, (RadioButton) bindings[2], (TextView) bindings[6],
                (ImageRowBinding2) bindings[1], (ChipGroup) bindings[3], (RadioButton) bindings[5]);
        setContainedBinding((ViewDataBinding) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after the child is linked, so the included toolbar is invalidated as well.
        invalidateAll();
    }

    public RadioChipBinding(final DataBindingComponent bindingComponent, final View root, final RadioButton SecondChip, final TextView Label, final ImageRowBinding2 ItemModel, final ChipGroup ChipGroup, final RadioButton FirstChip) {
        super(bindingComponent, root, SecondChip, Label, ItemModel, ChipGroup, FirstChip);
    }
    static {
        includes = new ViewDataBinding.IncludedLayouts(7);
        includes.setIncludes(0, new String[] {"layout_toolbar_general"}, new int[] {1}, new int[] {2131558608});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362404, 2);
        sViewsWithIds.put(2131362958, 3);
        sViewsWithIds.put(2131363452, 4);
        sViewsWithIds.put(2131363451, 5);
        sViewsWithIds.put(2131362487, 6);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // this layout declares no variables
        return variableSet;
    }
}
