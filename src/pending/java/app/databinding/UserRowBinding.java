package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gardenor.app.utils.BindingAdaptersKt;
import com.google.android.material.imageview.ShapeableImageView;
/**
 * User row with no variables: every rebind pushes fixed values, leaving the name's visibility flag
 * false and the time and badge text null.
 */
public final class UserRowBinding extends AbstractUserRowBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362352, 5);
        sViewsWithIds.put(2131362351, 6);
        sViewsWithIds.put(2131362771, 7);
        sViewsWithIds.put(2131362778, 8);
    }
    public long dirtyFlags = -1L;

    public UserRowBinding(DataBindingComponent component, View root) {
        // 9 slots: 0 to 4 are tagged views and 5 to 8 come from the id map.
        this(component, root, mapBindings(component, root, 9, null, sViewsWithIds));
    }
    private UserRowBinding(DataBindingComponent component, View root, Object[] bindings){
        super(component, root,((View) bindings[5])
        ,((TextView) bindings[4])
        ,((TextView) bindings[2])
        ,(ShapeableImageView) bindings[1]
        ,((TextView) bindings[3])
        );
        this.nameText
        .setTag(null);
        ((ConstraintLayout) bindings[0])
        .setTag(null);
        this.timeText
        .setTag(null);
        this.avatarImage
        .setTag(null);
        this.badgeText
        .setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-rebind bit; the 0x3 mask in executeBindings also accepts bit 1, which
            // nothing here sets.
            dirtyFlags = 2;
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Constant arguments, so every rebind gives the same result.
            BindingAdaptersKt.bindHiddenIfPresent(this.nameText, false);
            TextViewBindingAdapter.setText(this.timeText, (java.lang.String) null);
            TextViewBindingAdapter.setText(this.badgeText, (java.lang.String) null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // this layout declares no variables
        return variableSet;
    }
}
