/*
 * Binds a layout that has a container text view and an export button to a RecordedFileActions
 * variable, but no view receives a value, so executeBindings() only clears the dirty flag. The
 * public constructor maps the root's views into a three-slot array. The private one hands slots 1
 * and 2 to HeaderBindingBase, then tags the root and marks everything dirty. setVariable() accepts
 * any RecordedFileActions without looking at the id it is given.
 */
package app.databinding;

import com.gardenor.app.ui.home.post.add.audio.recorded.actions.RecordedFileActions;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.gardenor.app.R;

public final class BannerBinding extends HeaderBindingBase {

    /**
     * Maps layout ids to slots in the array that mapBindings() fills: container goes to slot 1 and
     * export_button to slot 2, while slot 0 holds the root-level view.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.export_button, 2);
    }

    /**
     * Has no initializer, so it starts at 0 until the constructor's invalidateAll() sets it to 1.
     */
    public long mDirtyFlags;

    public BannerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private BannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (TextView) bindings[1], (View) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so the binding can later be looked up from its view.
        setRootTag(root);
        invalidateAll();
    }

public BannerBinding(DataBindingComponent bindingComponent, View root, TextView container, View exportButton) {
        super(bindingComponent, root, container, exportButton);
    }

    @Override
    public final void setFragment(RecordedFileActions fragment) {
        // Only stores the value; it sets no dirty bit and requests no rebind.
        mFragment = fragment;
    }

@Override
    public final boolean onFieldChange(final int m, final Object object, final int m2) {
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
        // the layout's only variable, "fragment", binds nothing
        if (variable instanceof RecordedFileActions) setFragment((RecordedFileActions) variable); else variableSet = false;
        return variableSet;
    }
}
