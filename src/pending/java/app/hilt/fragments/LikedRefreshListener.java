/*
 * Swipe-to-refresh handler for the liked posts screen: it resets the endless scroll listener's
 * position, then asks the home view model to reload posts with both flags true, the reset coming
 * before the reload is requested.
 */
package app.hilt.fragments;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gardenor.app.ui.home.profile.posts.Liked;

import scroll.EndlessScrollListener;

public final class LikedRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final EndlessScrollListener scrollListener;
    public final Liked fragment;

    public LikedRefreshListener(EndlessScrollListener scrollListener, Liked fragment) {
        this.scrollListener = scrollListener;
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        this.scrollListener.resetScroll();
        this.fragment.getHomeViewModel().reloadPosts(true, true);
    }
}
