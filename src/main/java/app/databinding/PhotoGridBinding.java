/*
 * Concrete binding that finds a container and four image views by id, passes them to
 * PhotoGridItemBinding, and keeps one dirty bit. There are no variables or observed fields, so
 * invalidateAll only sets the bit and schedules a rebind, and executeBindings only clears it.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class PhotoGridBinding extends PhotoGridItemBinding
{
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 1.
     */
    public long dirtyFlags = -1L;
    
    static {
        (VIEWS_WITH_IDS = new SparseIntArray()).put(2131363479, 1);
        PhotoGridBinding.VIEWS_WITH_IDS.put(2131362626, 2);
        PhotoGridBinding.VIEWS_WITH_IDS.put(2131362625, 3);
        PhotoGridBinding.VIEWS_WITH_IDS.put(2131362779, 4);
        PhotoGridBinding.VIEWS_WITH_IDS.put(2131363106, 5);
        PhotoGridBinding.VIEWS_WITH_IDS.put(2131363098, 6);
        PhotoGridBinding.VIEWS_WITH_IDS.put(2131363105, 7);
    }
    
    public PhotoGridBinding(final DataBindingComponent bindingComponent, final View view) {
        // Eight slots, none from included layouts: slots 1 to 7 come from VIEWS_WITH_IDS, and slot
        // 0 is the root, found by tag.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, PhotoGridBinding.VIEWS_WITH_IDS));
    }

    private PhotoGridBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Slots map to fields as follows: 2 rootLayout, 6 imageOne, 7 imageTwo, 5 imageThree, 1
        // imageFour. Slots 3 and 4 are not stored in fields.
        super(bindingComponent, view, (ConstraintLayout) bindings[2], (ImageView) bindings[6], (ImageView) bindings[7], (ImageView) bindings[5], (ImageView) bindings[1]);
        final TextView textView3 = (TextView) bindings[3];
        final ConstraintLayout gridLayout = (ConstraintLayout) bindings[2];
        final FrameLayout frameLayout4 = (FrameLayout) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag((Object)null);
        // The root is tagged with this binding before invalidateAll requests the first rebind.
        this.setRootTag(view);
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
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The parent reserves no local fields, so no change is ever reported and false is always
        // returned.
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
