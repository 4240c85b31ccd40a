package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import com.gardenor.app.R;

/**
 * The main navigation layout has no bound variables; executing bindings just clears the flags.
 */
public final class MainNavBindingImpl extends MainNavBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 hold views found by id only; no expression reads them.
        sViewsWithIds.put(R.id.main_activity, 1);
        sViewsWithIds.put(R.id.right_layout, 2);
        sViewsWithIds.put(R.id.right_icon, 3);
        sViewsWithIds.put(R.id.right_spacer, 4);
        sViewsWithIds.put(R.id.left_icon, 5);
        sViewsWithIds.put(R.id.home_layout, 6);
    }

    public long mDirtyFlags;
    public MainNavBindingImpl(DataBindingComponent bindingComponent, View root
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout, com.google.android.material.bottomnavigation.BottomNavigationView navView, android.widget.ImageView homeIcon, android.widget.RelativeLayout middleLayout, android.widget.ImageView leftIcon, android.widget.ImageView rightIcon
            ) {
        super(bindingComponent, root, rootLayout, navView, homeIcon, middleLayout, leftIcon, rightIcon);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // One flag stands for the only possible full rebind.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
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
    public final void executeBindings() {
        // Clearing the flags is the whole rebind, so hasPendingBindings then returns false.
        synchronized (this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // this layout declares no variables
        return variableSet;
    }
}
