/*
 * The concrete home_bottom_navigation binding maps six views by id into the base fields and keeps
 * one dirty bit. With no variables, executeBindings only clears that bit.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.gardenor.app.R;

public final class MainNavBindingImpl extends MainNavBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root FrameLayout, and the six ids fill slots 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_activity, 1);
        sViewsWithIds.put(R.id.bottom_navigation, 2);
        sViewsWithIds.put(R.id.right_icon, 3);
        sViewsWithIds.put(R.id.action_button, 4);
        sViewsWithIds.put(R.id.left_icon, 5);
        sViewsWithIds.put(R.id.home_layout, 6);
    }

    public long mDirtyFlags;

    public MainNavBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private MainNavBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field order differs from slot order: actionButton is slot 4, middleLayout is slot 6
        // (home_layout), leftIcon is slot 5 and rightIcon is slot 3.
        this(bindingComponent, root, (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
                (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[2], (android.widget.ImageView) bindings[4],
                (android.widget.RelativeLayout) bindings[6], (android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[3]);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public MainNavBindingImpl(DataBindingComponent bindingComponent, View root
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout, com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation, android.widget.ImageView actionButton, android.widget.RelativeLayout middleLayout, android.widget.ImageView leftIcon, android.widget.ImageView rightIcon
            ) {
        super(bindingComponent, root, rootLayout, bottomNavigation, actionButton, middleLayout, leftIcon, rightIcon);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 is the sole flag; hasPendingBindings reports it until executeBindings clears it.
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
        synchronized (this) {
                // Nothing else runs, because no view reads a variable.
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id; the value is ignored.
        boolean variableSet = true;
        // this layout declares no variables
        return variableSet;
    }
}
