package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

/**
 * Base for the playlists screen binding, with the loading include held as a child binding.
 */
public abstract class PlaylistsBindingBase extends ViewDataBinding {

    public static final int ROOT_INDEX = 0;

    public final LoadingBinding loading;

    public final TextView titleText;

    public final TextView emptyText;

    public final MaterialButton retryButton;

    public final SwipeRefreshLayout swipeRefresh;

    public final RecyclerView recyclerView;

    public PlaylistsBindingBase(DataBindingComponent _bindingComponent, View _root, MaterialButton retryButton,
            TextView titleText, TextView emptyText, LoadingBinding loading,
            SwipeRefreshLayout swipeRefresh, RecyclerView recyclerView) {
        // One local observable field, matching the single loading child binding.
        super(_bindingComponent, _root, 1);
        this.retryButton = retryButton;
        this.titleText = titleText;
        this.emptyText = emptyText;
        this.loading = loading;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
    }
}
