/*
 * Abstract binding for the playlists_base layout. It types the retry button, title and empty
 * texts, swipe-refresh container, RecyclerView, two extra buttons and an included loading child
 * binding. It reserves one observed field for that child and offers static helpers that inflate
 * the layout or bind an inflated view through the default binding component.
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

import com.google.android.material.button.MaterialButton;

public abstract class PlaylistsBindingBase extends ViewDataBinding {

    public static final int ROOT_INDEX = 0;

    /**
     * Included child binding; the subclass forwards invalidation, lifecycle and pending-binding
     * checks to it.
     */
    public final LoadingBinding loading;

    public final TextView titleText;

    public final TextView emptyText;

    public final MaterialButton retryButton;

    public final SwipeRefreshLayout swipeRefresh;

    public final RecyclerView recyclerView;

    /** UserStations' create-a-station row above a non-empty list, and its button in the empty state. */
    public final MaterialButton header;

    public final MaterialButton fab;

    public PlaylistsBindingBase(DataBindingComponent _bindingComponent, View _root, MaterialButton retryButton,
            TextView titleText, TextView emptyText, LoadingBinding loading,
            SwipeRefreshLayout swipeRefresh, RecyclerView recyclerView, MaterialButton header, MaterialButton fab) {
        // One local field slot, matching the single onFieldChange case in the subclass.
        super(_bindingComponent, _root, 1);
        this.retryButton = retryButton;
        this.titleText = titleText;
        this.emptyText = emptyText;
        this.loading = loading;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
        this.header = header;
        this.fab = fab;
    }

    public static PlaylistsBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.playlists_base, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PlaylistsBindingBase inflate(LayoutInflater inflater) {
        // Inflates with no parent; the caller must attach the returned root view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.playlists_base, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static PlaylistsBindingBase bind(View view) {
        // Returns the binding created for playlists_base on a view that was inflated elsewhere.
        return (PlaylistsBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.playlists_base);
    }
}
