/*
 * Concrete binding for a live-room layout: it maps fourteen slots, wires three included layouts as
 * child bindings and binds one text view, which it only ever sets to null. Dirty bits 1 and 2 come
 * from changes to local ids 0 and 1, and bit 8 comes from invalidateAll(). executeBindings()
 * touches titleText only for bits in the 0xc mask and runs the three includes on every pass.
 * invalidateAll() and hasPendingBindings() reach all three includes without null checks, so the
 * layout must supply each one.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gardenor.app.R;

public final class LiveScreenBinding extends ControlsBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(
            14);
        // The toolbar and bottom-bar includes sit inside slot 0 and land in slots 3 and 4.
        sIncludes.setIncludes(0,
            new String[]{"layout_toolbar_live", "layout_live_bottom_bar"},
            new int[]{3, 4},
            new int[]{
                R.layout.layout_toolbar_live, R.layout.layout_live_bottom_bar}
        );
        // The connecting include sits inside the view in slot 2 and lands in slot 5.
        sIncludes.setIncludes(2,
            new String[]{"layout_connecting"},
            new int[]{5},
            new int[]{
                R.layout.layout_connecting}
        );
        // Raw layout ids map to slots 6 to 13; none of these views is kept in a field in this
        // class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362234, 6);
        sViewsWithIds.put(2131362233, 7);
        sViewsWithIds.put(2131363302, 8);
        sViewsWithIds.put(2131363303, 9);
        sViewsWithIds.put(2131363157, 10);
        sViewsWithIds.put(2131362756, 11);
        sViewsWithIds.put(2131362757, 12);
        sViewsWithIds.put(2131363266, 13);
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll() replaces it with 8.
     */
    public long mDirtyFlags = -1;

/**
 * Not declared in ControlsBindingBase, so this class keeps its own reference, taken from slot 5.
 */
public final GeneratedBindingBase mLayoutConnecting;

public LiveScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    // bindings holds the views and included bindings mapped from the layout
private LiveScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 becomes emptyBinding, slot 1 titleText, slot 2 container and slot 3
        // userRowBinding.
        super(bindingComponent, root, (AbstractEmptyBinding) bindings[4], (TextView) bindings[1], (FrameLayout) bindings[2], (AbstractUserRowBinding) bindings[3]);
        if (emptyBinding != null) {
            setContainedBinding(emptyBinding);
        }
        titleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        mLayoutConnecting = (GeneratedBindingBase) bindings[5];
        if (mLayoutConnecting != null) {
            setContainedBinding(mLayoutConnecting);
        }
        container.setTag(null);
        if (userRowBinding != null) {
            setContainedBinding(userRowBinding);
        }
        setRootTag(
            root);
        invalidateAll();
    }

@Override
    public final boolean onFieldChange(final int m, final Object object, final int m2) {
        switch (m) {
            case 0: {
                return onChangeToolbar(m2);
            }
            case 1: {
                // Local id 1 sets bit 2 on a whole-object change; bit 2 lies outside mask 0xc, so
                // the rebind it causes runs the includes but leaves titleText untouched.
                if (m2 == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 2;
                    }
                    return true;
                }
                return false;
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Local id 0 sets bit 1 on a whole-object change; like bit 2, it falls outside 0xc.
     */
    public final boolean onChangeToolbar(final int m) {
        switch (m) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 1;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

@Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        // Copies and clears the flags under the lock, so changes that arrive during this pass set
        // fresh bits for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0xc covers bits 4 and 8. invalidateAll() sets 8, so the title is cleared to null on the first
        // full rebind.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(titleText, null);
        }
            // The includes run on every pass, whichever bits were set.
            executeBindingsOn(userRowBinding);

            executeBindingsOn(emptyBinding);

            executeBindingsOn(mLayoutConnecting);
    }

@Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Includes are asked in order, and the first with pending work ends the check.
        if (userRowBinding.hasPendingBindings()) {
            return true;
        }
        if (emptyBinding.hasPendingBindings()) {
            return true;
        }
        if (mLayoutConnecting.hasPendingBindings()) {
            return true;
        }
        return false;
    }

@Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 is the full-rebind flag; it also falls inside the 0xc mask used in executeBindings().
            mDirtyFlags = 8;
        }
            userRowBinding.invalidateAll();

            emptyBinding.invalidateAll();

            mLayoutConnecting.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // this layout declares no variables
        return variableSet;
    }
}
