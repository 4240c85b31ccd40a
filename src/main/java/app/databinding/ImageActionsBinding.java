/*
 * Binds a layout with no binding variables. The inflated tree is mapped into eight slots, and
 * seven of them are handed to MediaControlsBinding as views. A dirty flag guarded by the instance
 * lock tracks whether a pass is pending, and executeBindings simply clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.gardenor.app.R;
import com.google.android.material.button.MaterialButton;

public final class ImageActionsBinding extends MediaControlsBinding  {
    public static final SparseIntArray sViewsWithIds;
    /**
     * The -1 start value is overwritten with 0x1 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_actions, 1);
        sViewsWithIds.put(R.id.share_button, 2);
        sViewsWithIds.put(R.id.cast_button, 3);
        sViewsWithIds.put(R.id.save_button, 4);
        sViewsWithIds.put(R.id.settings_button, 5);
        sViewsWithIds.put(R.id.offline_button, 6);
        sViewsWithIds.put(R.id.favorite_button, 7);
    }
    
    public ImageActionsBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: slot 0 for the root, plus slots 1 to 7 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    // Views are mapped once and shared between the super call and the tag reset
    private ImageActionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 5 is passed first, and slot 1 is cast to
        // MaterialButton. Slot 4 is passed as a plain View, so its concrete type is not checked
        // here.
        super(bindingComponent, root ,(ImageView) bindings[5], (ImageView) bindings[3], (MaterialButton) bindings[1], (ImageView) bindings[6], (ImageView) bindings[7], (View) bindings[4] , (ImageView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
