/*
 * Concrete binding for the progress list layout; it has no variables of its own and mainly keeps
 * the included toolbar binding in step. mapBindings fills a five-slot array: slot 0 is the root,
 * slot 1 is the toolbar binding built from the include, and slots 2 to 4 are the ids in
 * viewsWithIds. invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each
 * forward to the toolbar, so the child refreshes together with this binding.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gardenor.app.R;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public final class ProgressListBindingImpl extends ProgressListBinding {
    /**
     * Five slots in total; setIncludes below declares that the view in slot 0 contains an include
     * named layout_toolbar_general, placed in slot 1.
     */
    public final static ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
    public final static SparseIntArray viewsWithIds;

    public long dirtyFlags;
    static {
        includedLayouts.setIncludes(0,
                new String[]{"layout_toolbar_general"},
                new int[]{1},
                new int[]{R.layout.layout_toolbar_general});

        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.progressDialog, 2);
        viewsWithIds.put(R.id.progressBar, 3);
        viewsWithIds.put(R.id.progressTitle, 4);
    }

    public ProgressListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }

    private ProgressListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts by slot: 1 is the toolbar, 3 the progress bar, 4 the title text, and 2 (the
        // progressDialog id) the RecyclerView.
        this((ImageRowBinding2) bindings[1], root, (ProgressBar) bindings[3], (TextView) bindings[4],
                (RecyclerView) bindings[2], bindingComponent);
        // Registers the toolbar as a child binding so it takes part in this binding's lifecycle.
        setContainedBinding((ViewDataBinding) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ProgressListBindingImpl(ImageRowBinding2 includedToolbar, View root, ProgressBar progressBar,
                                   TextView settingButton, RecyclerView itemList, DataBindingComponent component) {
        super(includedToolbar, root, progressBar, settingButton, itemList, component);
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // This layout binds nothing itself; running the toolbar's pending bindings is the whole
        // pass.
        executeBindingsOn(this.includedToolbar);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when either this binding or the toolbar has some.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind; the toolbar is invalidated too so both redraw.
            dirtyFlags = 0x2L;
        }
        includedToolbar.invalidateAll();
        requestRebind();

    }
    @Override
    public void setLifecycleOwner(LifecycleOwner arg0) {
        super.setLifecycleOwner(arg0);
        // Passes the owner down so LiveData observed by the toolbar follows the same lifecycle.
        includedToolbar.setLifecycleOwner(arg0);
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only reserved slot. A change to its field 0 sets bit 1 and returns
        // true, which tells the framework to schedule a rebind.
        if (localFieldId == 0) {
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // this layout declares no variables
        return variableSet;
    }
}
