package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.gardenor.app.R;

/**
 * Binding for the loading layout; only the progress bar is mapped by id.
 */
public final class LoadingBindingImpl extends LoadingBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 1);
    }

    /**
     * Starts fully dirty so the first pass runs.
     */
    public long mDirtyFlags = -1;

    public LoadingBindingImpl(DataBindingComponent component, View root) {
        // Two slots, 0 for the root LinearLayout and 1 for the progress bar.
        this(component, root, n0.g_2.k(component, root, 2, null, sViewsWithIds));
    }

    private LoadingBindingImpl(DataBindingComponent component,
                           View root, Object[] bindings) {
        super(component, root,
                (ProgressBar) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        p(root);
        // Marks the single flag and schedules the first binding pass.
        i();
    }

    @Override
    public final void i() {
        synchronized (this) {
            // Bit 0 is the only flag.
            mDirtyFlags = 0x1L;
        }
        n();
    }


    @Override
    public final boolean g() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // this layout has no observed fields
    @Override
    public final boolean l(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void d() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
