/*
 * Concrete binding for the home screen layout: it maps nine slots, registers five included layouts
 * as child bindings and stores an untyped live value without binding any view to it. Five local
 * field ids each own a dirty bit (1, 2, 4, 8 and 16), and bit 32 marks a full rebind.
 * executeBindings(), hasPendingBindings() and invalidateAll() walk the same five includes in the
 * same order. Because no local view is bound, the flags only decide what hasPendingBindings()
 * reports.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.gardenor.app.R;
import com.gardenor.app.BR;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class HomeBinding2 extends PostScreenBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // 9 slots: 0 and 1 are the layouts, 2–6 the includes, 7 the avatar, 8 the app update button.
        sIncludes = new ViewDataBinding.IncludedLayouts(
            9);
        // Includes inside slot 0 go to slots 5 and 6, and those inside slot 1 go to slots 2, 3 and
        // 4.
        sIncludes.setIncludes(0,
            new String[]{"layout_post_added_banner", "layout_became_creator_banner"},
            new int[]{5, 6},
            new int[]{
                R.layout.layout_post_added_banner, R.layout.layout_became_creator_banner}
        );
        sIncludes.setIncludes(1,
            new String[]{"layout_live_small", "layout_player_small", "home_bottom_navigation"},
            new int[]{2, 3, 4},
            new int[]{
                R.layout.layout_live_small, R.layout.layout_player_small, R.layout.home_bottom_navigation}
        );
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 7);
        sViewsWithIds.put(R.id.app_update_button, 8);
    }

    /**
     * Starts at -1 until the constructor's invalidateAll() replaces it with 32.
     */
    public long mDirtyFlags = -1L;

public HomeBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    // bindings holds the views and included bindings mapped from the layout
private HomeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are assigned as follows: 6 to mLayoutBanner, 4 to bottomBar, 2 to liveBanner, 3 to
        // mediaBar, 5 to mLayoutPostAdded, 7 to the avatar and 8 to appUpdateButton.
        super(bindingComponent, root, (DualButtonBinding)bindings[6], (MainNavBinding)bindings[4], (MediaThumbnailBinding)bindings[2], (NowPlayingBindingBase)bindings[3], (CheckBoxButtonsBinding)bindings[5], (ShapeableImageView)bindings[7],
            (MaterialButton) bindings[8]);
        // These null checks guard registration only; invalidateAll() and hasPendingBindings() use
        // all five includes unguarded, so each one must be present.
        if (mLayoutBanner != null) {
            setContainedBinding(mLayoutBanner);
        }

        if (bottomBar != null) {
            setContainedBinding(bottomBar);
        }

        if (liveBanner != null) {
            setContainedBinding(liveBanner);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((CoordinatorLayout) bindings[1]).setTag(null);
        if (mediaBar != null) {
            setContainedBinding(mediaBar);
        }

        if (mLayoutPostAdded != null) {
            setContainedBinding(mLayoutPostAdded);
        }
        setRootTag(
            root);
        invalidateAll();
    }

@Override
    public final boolean onFieldChange(final int m, final Object object, final int m2) {
        switch (m) {
            case 0: {
                // Local id 0 goes to onChangeLayoutLiveSmall, 1 to onChangeLayoutPostAdded, 2 to
                // onChangeLayoutBanner and 3 to onChangeLayoutBottomNav, and each sets its own
                // bit.
                return onChangeLayoutLiveSmall(m2);
            }
            case 1: {
                return onChangeLayoutPostAdded(m2);
            }
            case 2: {
                return onChangeLayoutBanner(m2);
            }
            case 3: {
                return onChangeLayoutBottomNav(m2);
            }
            case 4: {
                // Id 4 is handled inline: property 0 sets bit 16, for example turning flags of 0
                // into 16, and hasPendingBindings() stays true until the next executeBindings().
                if (m2 == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0b10000;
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
     * A whole-object change (property 0) sets bit 4; any other property id returns false and
     * leaves the flags unchanged.
     */
    public final boolean onChangeLayoutBanner(final int m) {
        switch (m) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0b100;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Follows the same pattern as onChangeLayoutBanner(), with bit 2.
     */
    public final boolean onChangeLayoutPostAdded(final int m) {
        switch (m) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0b10;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Sets bit 1 on a whole-object change; for example, flags of 4 become 5.
     */
    public final boolean onChangeLayoutLiveSmall(final int m) {
        switch (m) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0b1;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Sets bit 8 on a whole-object change; other ids return false.
     */
    public final boolean onChangeLayoutBottomNav(final int m) {
        switch (m) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0b1000;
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
        // No local views are bound here, so executeBindings() only clears the flags and drives each include.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Each include runs its own pending bindings, in the same order that hasPendingBindings()
        // checks them.
        executeBindingsOn(liveBanner);
            executeBindingsOn(mediaBar);
            executeBindingsOn(bottomBar);
            executeBindingsOn(mLayoutPostAdded);
            executeBindingsOn(mLayoutBanner);}

@Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The includes are asked in turn, and the first one with work ends the check.
        if (liveBanner.hasPendingBindings()) {
            return true;
        }
        if (mediaBar.hasPendingBindings()) {
            return true;
        }
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        if (mLayoutPostAdded.hasPendingBindings()) {
            return true;
        }
        if (mLayoutBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

@Override
    public final void invalidateAll() {
        synchronized (this) {
            // 32 lies above the per-field bits 1 to 16 and replaces any of them that were set.
            mDirtyFlags = 32;
        }
        // Each include is also forced to fully rebind; requestRebind() then schedules a single pass.
        liveBanner.invalidateAll();
            mediaBar.invalidateAll();
            bottomBar.invalidateAll();
            mLayoutPostAdded.invalidateAll();
            mLayoutBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLive(Object live) {
        // Stores the value only; it sets no dirty bit and requests no rebind.
        this.mLive = live;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.live is accepted; any other id returns false and leaves mLive unchanged.
        if (BR.live == variableId) {
            setLive(variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
