/*
 * On a pull-to-refresh gesture, resets the endless scroll listener, then calls the home view
 * model's refresh with both flags true.
 */
package app.hilt.fragments;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gardenor.app.ui.home.profile.posts.Saved;
import com.gardenor.app.ui.listeners.EndlessScrollListener;

public final class SwipeRefreshCallback implements SwipeRefreshLayout.OnRefreshListener {
    public final EndlessScrollListener refresher;
    public final Saved saved;

    public SwipeRefreshCallback(EndlessScrollListener endlessScrollListener, Saved saved2) {
        this.refresher = endlessScrollListener;
        this.saved = saved2;
    }

    @Override
    public final void onRefresh() {
        this.refresher.reset();
        this.saved.getHomeViewModel().refresh(true, true);
    }
}
