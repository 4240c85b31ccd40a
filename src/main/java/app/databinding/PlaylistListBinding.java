package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

/**
 * Base binding for a refreshable playlist list with an action button and an included empty-state
 * layout.
 */
public abstract class PlaylistListBinding extends ViewDataBinding {

    public final MaterialButton actionButton;
    public final LinearLayoutCompat listLayout;
    public final ImageRowBinding2 emptyLayout;
    public final RecyclerView recyclerList;
    public final SwipeRefreshLayout refreshLayout;

    public PlaylistListBinding(
            DataBindingComponent bindingComponent,
            View view, 
            LinearLayoutCompat listLayout,
            MaterialButton actionButton,
            RecyclerView recyclerList,
            SwipeRefreshLayout refreshLayout,
            ImageRowBinding2 emptyLayout) {

        // One observed local field, the included empty-state binding.
        super(bindingComponent, view, 1);
        this.listLayout = listLayout;
        this.actionButton = actionButton;
        this.recyclerList = recyclerList;
        this.refreshLayout = refreshLayout;
        this.emptyLayout = emptyLayout;
    }
}
