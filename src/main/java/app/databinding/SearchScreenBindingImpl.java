/*
 * Implements the search_screen binding. The static tables describe eight bound views: the root,
 * two included layouts at slots 1 and 2, and five plain views found by id at slots 3 to 7.
 * mapBindings resolves them once, and the private constructor casts each slot into the superclass
 * fields. The two included bindings are registered as contained, so their rebinds run through this
 * one. A dirty mask guarded by this object's lock is set by setViewModel and invalidateAll and
 * cleared by executeBindings, which only executes the included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.gardenor.app.R;
import com.gardenor.app.ui.home.viewmodels.HomeViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * The search_screen layout's binding (Invitation): the toolbar (layout_toolbar_home) and the invite card
 * (profile_detail) are included bindings; the view model variable binds no view.
 */
public final class SearchScreenBindingImpl extends SearchScreenBinding {

    private static final IncludedLayouts INCLUDES = new IncludedLayouts(8);
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        INCLUDES.setIncludes(0, new String[]{"layout_toolbar_home", "profile_detail"}, new int[]{1, 2},
                new int[]{R.layout.layout_toolbar_home, R.layout.profile_detail});
        VIEW_IDS.put(R.id.search_screen_input, 3);
        VIEW_IDS.put(R.id.search_screen_send, 4);
        VIEW_IDS.put(R.id.search_screen_title, 5);
        VIEW_IDS.put(R.id.search_screen_loading, 6);
        VIEW_IDS.put(R.id.search_screen_list, 7);
    }

    /**
     * Starts with every bit set, so the binding reports pending work even before the constructor's
     * invalidateAll replaces the mask.
     */
    private long dirtyFlags = -1L;

    public SearchScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
    }

    private SearchScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[7], (ProfileDetailBinding) bindings[2],
                (MaterialTextView) bindings[5], (TextInputEditText) bindings[3], (ProgressBar) bindings[6],
                (MaterialButton) bindings[4], (MediaControlsBinding) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setContainedBinding(footerBinding);
        setContainedBinding(emptyStateBinding);
        // Tags the root so that a later lookup of a binding from this view finds this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(HomeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // executeBindings does nothing with the view model bit, so this rebind only refreshes the
        // included bindings.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false, so a generic setVariable call never stores the view model; only
        // setViewModel does.
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
        emptyStateBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        footerBinding.invalidateAll();
        emptyStateBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        // Checked outside the lock, once this binding's own mask has turned out clear.
        return footerBinding.hasPendingBindings() || emptyStateBinding.hasPendingBindings();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(footerBinding);
        executeBindingsOn(emptyStateBinding);
    }
}
