/*
 * Base for the abstract_list_fragment layout binding, exposing the list container, retry and
 * cancel buttons, recycler and refresh layout, plus two included sub-bindings: the toolbar and the
 * loading state. ListFragmentBinding2 fills these from its mapped bindings and forwards rebinds,
 * invalidation and the lifecycle owner to both included bindings. Static factories inflate or bind
 * the layout through the default DataBindingComponent.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

public abstract class AbstractListFragmentBinding extends ViewDataBinding {

    public final LinearLayoutCompat listContainer;
    public final MaterialButton retryButton;
    public final MaterialButton cancelButton;
    public final RecyclerView recyclerView;
    /**
     * This is an included layout's own binding rather than a view, and the subclass runs its
     * pending work during its own executeBindings.
     */
    public final LoadingBinding emptyState;
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final ImageRowBinding2 toolbarBinding;

    public static final int includedIndex = 0;

    public AbstractListFragmentBinding(
            @Nullable final DataBindingComponent root, @NonNull final View view, final LinearLayoutCompat listContainer,
            final MaterialButton retryButton, final MaterialButton cancelButton, final RecyclerView recyclerView, final LoadingBinding emptyState,
            final SwipeRefreshLayout refreshLayout, final ImageRowBinding2 toolbarBinding) {

        // Two observable local fields, one per included binding. ListFragmentBinding2 routes
        // localFieldId 0 to the empty state and 1 to the toolbar.
        super(root, view, 2);

        this.listContainer = listContainer;
        this.retryButton = retryButton;
        this.cancelButton = cancelButton;
        this.recyclerView = recyclerView;
        this.emptyState = emptyState;
        this.refreshLayout = refreshLayout;
        this.toolbarBinding = toolbarBinding;
    }

    /**
     * Inflates against root, attaching only when attachToRoot is true.
     */
    public static AbstractListFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.abstract_list_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AbstractListFragmentBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.abstract_list_fragment, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static AbstractListFragmentBinding bind(View view) {
        return (AbstractListFragmentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.abstract_list_fragment);
    }
}
