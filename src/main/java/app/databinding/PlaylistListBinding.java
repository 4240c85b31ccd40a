/*
 * Typed view holder for the playlist_list layout: a container, an action button, a list, a
 * swipe-refresh wrapper, and a nested ImageRowBinding2 for an included layout. The static
 * factories inflate or bind the layout through the default binding component.
 */
package app.databinding;

import com.gardenor.app.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

public abstract class PlaylistListBinding extends ViewDataBinding {

    public final MaterialButton actionButton;
    public final LinearLayoutCompat listLayout;
    /**
     * Nested binding of an included layout; its views are reached through it rather than directly.
     */
    public final ImageRowBinding2 emptyLayout;
    public final RecyclerView recyclerList;
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Parameters come by position in an order that differs from the field declarations, so callers
     * and subclasses must stay in step when a view is added.
     */
    public PlaylistListBinding(
            DataBindingComponent bindingComponent,
            View view, 
            LinearLayoutCompat listLayout,
            MaterialButton actionButton,
            RecyclerView recyclerList,
            SwipeRefreshLayout refreshLayout,
            ImageRowBinding2 emptyLayout) {

        // One observable local field slot is reserved in the base class.
        super(bindingComponent, view, 1);
        this.listLayout = listLayout;
        this.actionButton = actionButton;
        this.recyclerList = recyclerList;
        this.refreshLayout = refreshLayout;
        this.emptyLayout = emptyLayout;
    }

    public static PlaylistListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.playlist_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PlaylistListBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.playlist_list, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * bind expects a view inflated from playlist_list, matching the two inflate factories.
     */
    public static PlaylistListBinding bind(View view) {
        return (PlaylistListBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.playlist_list);
    }
}
