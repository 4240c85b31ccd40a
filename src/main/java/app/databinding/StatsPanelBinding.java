/*
 * Concrete InfoRowBinding for a followers and following stats panel. The constructor maps eight
 * slots, passes seven text views and containers to the base, and then forces a first rebind. The
 * layout binds no expressions, so executeBindings only clears the single dirty bit, and that flag
 * affects only hasPendingBindings.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class StatsPanelBinding extends InfoRowBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at 0 and becomes 0x1 through the constructor's invalidateAll until the first
     * executeBindings.
     */
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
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
    public final void invalidateAll() {
        synchronized (this) {
            // Setting the single invalidate bit is enough to make hasPendingBindings() report pending work.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    public StatsPanelBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: 0 is the root and 1 to 7 are found through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private StatsPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the array order: index 2 is followersLabel, 5
        // followersValue, 1 followingLabel, 4 and 3 the two containers, 6 followingValue and 7
        // trackCount.
        this(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[1],
                (LinearLayout) bindings[4], (LinearLayout) bindings[3], (TextView) bindings[6],
                (TextView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public StatsPanelBinding(final DataBindingComponent bindingComponent, final View root, final TextView followersLabel, final TextView followersValue, final TextView followingLabel, final LinearLayout followersContainer, final LinearLayout followingContainer, final TextView followingValue, final TextView trackCount) {
        super(bindingComponent, root, followersLabel, followersValue, followingLabel, followersContainer, followingContainer, followingValue, trackCount);
    }
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362973, 1);
        sViewsWithIds.put(2131362460, 2);
        sViewsWithIds.put(2131362406, 3);
        sViewsWithIds.put(2131362300, 4);
        sViewsWithIds.put(2131362921, 5);
        sViewsWithIds.put(2131363166, 6);
        sViewsWithIds.put(2131363204, 7);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // this layout declares no variables
        return variableSet;
    }
}
