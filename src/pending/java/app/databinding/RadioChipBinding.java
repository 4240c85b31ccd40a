package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.android.material.chip.ChipGroup;

public final class RadioChipBinding extends ChipChoiceBinding {

    public static final n0.g_2.d_2 includes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    @Override
    public final void d() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        itemModel.e();
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemModel.g()) {
            return true;
        }
        return false;
    }

    @Override
    public final void i() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        itemModel.i();
        n();
    }

    @Override
    public final boolean l(final int localFieldId, final int fieldId, final Object object) {
        switch (localFieldId) {
            case 0 :
                return onFieldChangeItemModel((LayoutToolbarGeneralBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 of the toolbar sets bit 0x1 so that the next pass rebinds.
     */
    private boolean onFieldChangeItemModel(LayoutToolbarGeneralBinding ItemModel, int fieldId) {
        switch (fieldId) {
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
    public final void o(LifecycleOwner lifecycleOwner) {
        super.o(lifecycleOwner);
        itemModel.o(lifecycleOwner);
    }

    /**
     * The second chip goes in the first position, so the superclass stores it as radioFirst.
     */
    public RadioChipBinding(final DataBindingComponent bindingComponent, final View root, final RadioButton SecondChip, final TextView Label, final LayoutToolbarGeneralBinding ItemModel, final ChipGroup ChipGroup, final RadioButton FirstChip) {
        super(bindingComponent, root, SecondChip, Label, ItemModel, ChipGroup, FirstChip);
    }
    static {
        // Seven slots: the root at 0, the toolbar include at 1 and views at 2 to 6.
        includes = new n0.g_2.d_2(7);
        includes.a(0, new String[] {"layout_toolbar_general"}, new int[] {1}, new int[] {2131558608});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362404, 2);
        sViewsWithIds.put(2131362958, 3);
        sViewsWithIds.put(2131363452, 4);
        sViewsWithIds.put(2131363451, 5);
        sViewsWithIds.put(2131362487, 6);
    }
}
