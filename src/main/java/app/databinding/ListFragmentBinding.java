/*
 * Abstract binding for the list_fragment layout. It holds the empty-state text, the list, the
 * refresh layout and the nested header and footer bindings, and offers static helpers that inflate
 * or bind the layout through the default binding component.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ListFragmentBinding extends ViewDataBinding {
    public static final int ZERO = 0;
    public final TextView emptyView;
    public final RecyclerView list;
    public final LoadingBinding header;
    public final SwipeRefreshLayout refreshLayout;
    public final MediaControlsBinding footer;
    
    public ListFragmentBinding(DataBindingComponent bindingComponent, View root, TextView emptyView, RecyclerView list, LoadingBinding header, SwipeRefreshLayout refreshLayout, MediaControlsBinding footer) {
        // Reserves two local field slots in the base class for observed objects.
        super(bindingComponent, root, 2);
        this.emptyView = emptyView;
        this.list = list;
        this.header = header;
        this.refreshLayout = refreshLayout;
        this.footer = footer;
    }

    public static ListFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Whether the new view is added to root follows attachToRoot; the overload below always
        // passes a null parent and false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ListFragmentBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_fragment, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ListFragmentBinding bind(View view) {
        // Wraps an already inflated list_fragment view, using the default component.
        return (ListFragmentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_fragment);
    }
}
