/*
 * Concrete binding for the item action layout, which has views but no variables. The public
 * constructor maps the view tree into 14 slots, and the private one casts those slots into the ten
 * typed view fields before clearing the root tag and scheduling a rebind. Because nothing is
 * bound, executeBindings only clears the dirty flag that invalidateAll set.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class ItemActionBinding extends AbstractItemActionBinding {

    /**
     * Keys are view ids and values are slot indexes in the bindings array; slots 10, 11 and 13 are
     * mapped but not passed to any field.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362377, 1);
        sViewsWithIds.put(2131362378, 2);
        sViewsWithIds.put(2131362226, 3);
        sViewsWithIds.put(2131362177, 4);
        sViewsWithIds.put(2131362180, 5);
        sViewsWithIds.put(2131362179, 6);
        sViewsWithIds.put(2131362435, 7);
        sViewsWithIds.put(2131362178, 8);
        sViewsWithIds.put(2131362767, 9);
        sViewsWithIds.put(2131362782, 10);
        sViewsWithIds.put(2131363323, 11);
        sViewsWithIds.put(2131362433, 12);
        sViewsWithIds.put(2131363322, 13);
    }
    public long dirtyFlags;

    public ItemActionBinding(DataBindingComponent bindingComponent, View root) {
        // 14 slots: index 0 for the root plus the 13 ids listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ItemActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order, for example slot 4 becomes rootLayout and slot
        // 12 contentLayout, so the mapping table and these casts must change together.
        this(bindingComponent, root, (ConstraintLayout) bindings[4], (TextView) bindings[8], (ImageView) bindings[6],
                (MaterialButton) bindings[5], (TextView) bindings[3], (View) bindings[1], (View) bindings[2],
                (ConstraintLayout) bindings[12], (ImageView) bindings[7], (TextView) bindings[9]);
        ((View) bindings[0]).setTag(null);
        // After the root's lookup tag is cleared, the root is tagged with this binding so the
        // binding can be recovered from the view.
        setRootTag(root);
        invalidateAll();
    }

    public ItemActionBinding(DataBindingComponent component, View root, ConstraintLayout rootLayout,
            TextView titleText, ImageView iconImage, MaterialButton actionButton, TextView subtitleText,
            View topDivider, View bottomDivider, ConstraintLayout contentLayout, ImageView badgeIcon,
            TextView countText) {
        super(component, root, rootLayout, titleText, iconImage, actionButton, subtitleText, topDivider,
                bottomDivider, contentLayout, badgeIcon, countText);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 1 instead of OR-ing is enough here because 1 is the only flag value this
            // class uses.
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
        // Reports every variable id as accepted without storing anything, since the layout has no
        // variables to set.
        boolean variableSet = true;
        // this layout declares no variables
        return variableSet;
    }
}
