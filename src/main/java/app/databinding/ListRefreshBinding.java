/*
 * Typed view holder for the list_refresh layout: an empty-state text, a progress bar, a
 * swipe-refresh container, a list, and a nested ImageRowBinding2 for an included layout. Instances
 * come only from the static inflate and bind factories. These use the default binding component
 * and return the concrete subclass the data binding library provides for the layout.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ListRefreshBinding extends ViewDataBinding {

    /**
     * A nested binding rather than a view, so the included layout's own views are reached through
     * it.
     */
    public final ImageRowBinding2 contentLayout;
    public final TextView emptyText;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerList;
    public final SwipeRefreshLayout refreshLayout;

    public ListRefreshBinding(DataBindingComponent bindingComponent, View view, TextView emptyText, ProgressBar progressBar, SwipeRefreshLayout refreshLayout, RecyclerView recyclerList, ImageRowBinding2 contentLayout) {
        // Reserves one observable local field slot in the base class for change tracking.
        super(bindingComponent, view, 1);
        this.emptyText = emptyText;
        this.progressBar = progressBar;
        this.refreshLayout = refreshLayout;
        this.recyclerList = recyclerList;
        this.contentLayout = contentLayout;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the inflated view is not
     * added to it.
     */
    public static ListRefreshBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_refresh, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ListRefreshBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_refresh, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ListRefreshBinding bind(View view) {
        return (ListRefreshBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_refresh);
    }
}
