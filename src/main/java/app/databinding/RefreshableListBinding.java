/*
 * Declares the binding for the refreshable_list layout. It holds the list, its SwipeRefreshLayout
 * and an included toolbar binding, with static inflate and bind factories through the library's
 * default component.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RefreshableListBinding extends ViewDataBinding {
    public static final int NONE;
    public final RecyclerView list;
    public final SwipeRefreshLayout refresher;
    /**
     * Nested binding for the included toolbar; RefreshableListBindingImpl passes invalidation,
     * execution and pending checks on to it.
     */
    public final ImageRowBinding2 toolbar;

    static {
        NONE = 0;
    }

    public RefreshableListBinding(DataBindingComponent dataBindingComponent,
                                  View view, RecyclerView list,
                                  SwipeRefreshLayout refresher,
                                  ImageRowBinding2 toolbar) {
        // Reserves one local field for the included toolbar binding, which reports its changes as
        // local field 0.
        super(dataBindingComponent, view, 1);
        this.list = list;
        this.refresher = refresher;
        this.toolbar = toolbar;
    }

    public static RefreshableListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the caller must attach the
        // view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.refreshable_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RefreshableListBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the caller must add the returned root view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.refreshable_list, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static RefreshableListBinding bind(View view) {
        return (RefreshableListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.refreshable_list);
    }
}
