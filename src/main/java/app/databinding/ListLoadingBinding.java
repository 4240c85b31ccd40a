/*
 * Concrete binding for the loading list that finds the progress bar, list and title by view id,
 * passes them to LoadingListBinding, and then keeps a single dirty bit. The layout has no
 * variables or observed fields, so a rebind only clears that bit.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ListLoadingBinding extends LoadingListBinding
{
    /**
     * Maps view ids to slots 1 to 3; slot 0 is the root, found by its tag.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags;

    static {
        (VIEWS_WITH_IDS = new SparseIntArray()).put(2131362610, 1);
        ListLoadingBinding.VIEWS_WITH_IDS.put(2131362488, 2);
        ListLoadingBinding.VIEWS_WITH_IDS.put(2131363108, 3);
    }

    public ListLoadingBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots and no included layouts, hence the null INCLUDES argument.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEWS_WITH_IDS));
    }

    private ListLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parent's parameter order: slot 3 is the title, 2 the
        // list and 1 the progress bar.
        this(bindingComponent, root, (TextView) bindings[3], (RecyclerView) bindings[2], (ProgressBar) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ListLoadingBinding(final DataBindingComponent bindingComponent, final View view, final TextView textView, final RecyclerView recyclerView, final ProgressBar progressBar) {
        super(bindingComponent, view, textView, recyclerView, progressBar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Value 1 is the only bit used; hasPendingBindings reports true until executeBindings
            // resets it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The parent reserves no observable local fields (count 0), so there is nothing to react
        // to and no rebind is requested.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // this layout declares no variables
        return variableSet;
    }
}
