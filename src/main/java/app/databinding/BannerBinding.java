package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.gardenor.app.R;

/**
 * Binding for a header that holds one text container. It has no variables, so only the full-rebind
 * flag is used.
 */
public final class BannerBinding extends HeaderBindingBase {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
    }

    public long mDirtyFlags;

    public BannerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private BannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

public BannerBinding(DataBindingComponent bindingComponent, View root, TextView container) {
        super(bindingComponent, root, container);
    }

@Override
    public final boolean onFieldChange(final int m, final Object object, final int m2) {
        // Nothing is observed, so no change report is ever accepted.
        return false;
    }

@Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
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
            // Flag 1 marks a full rebind and makes hasPendingBindings() report pending work until executeBindings() clears it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // this layout declares no variables
        return variableSet;
    }
}
