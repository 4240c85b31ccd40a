/*
 * Abstract binding for the list_screen6 layout. It exposes an app bar, a recycler view, an
 * empty-state text, a retry button and a swipe-refresh container, plus two included toolbar
 * bindings. The base constructor gets two local observed fields, which the implementation uses for
 * the two included bindings. Static factories inflate the layout or wrap an existing view with the
 * default binding component.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public abstract class ListScreenBinding6 extends ViewDataBinding {

    public static final int NO_ID = 0;

    public final AppBarLayout appBar;
    public final RecyclerView recyclerView;
    public final TextView emptyText;
    public final MaterialButton retryButton;
    public final SwipeRefreshLayout refreshLayout;
    /**
     * Included bindings; the implementation forwards invalidation, lifecycle owner and
     * pending-work checks to them and executes them in each of its own passes.
     */
    public final ThumbnailBinding homeToolbar;
    public final MediaControlsBinding searchToolbar;

    /**
     * Parameters arrive in a different order from the field declarations. Subclasses must pass
     * views in this constructor's order, where searchToolbar comes fourth and homeToolbar sixth.
     */
    public ListScreenBinding6(DataBindingComponent component,
                            View root,
                            RecyclerView recyclerView,
                            SwipeRefreshLayout refreshLayout,
                            TextView emptyText,
                            MediaControlsBinding searchToolbar,
                            MaterialButton retryButton,
                            ThumbnailBinding homeToolbar,
                            AppBarLayout appBar
    ) {
        super(component, root, 2);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
        this.searchToolbar = searchToolbar;
        this.retryButton = retryButton;
        this.homeToolbar = homeToolbar;
        this.appBar = appBar;
    }

    public static ListScreenBinding6 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_screen6, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ListScreenBinding6 inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_screen6, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from list_screen6 instead of inflating a new one.
     */
    public static ListScreenBinding6 bind(View view) {
        return (ListScreenBinding6) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_screen6);
    }
}
