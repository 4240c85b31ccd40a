/*
 * Swipe-to-refresh handler for a tag's posts: it resets the endless scroll listener, then asks the
 * home view model to load the stored page again with true for both flags, so the scroll listener
 * starts over before the reload is requested.
 */
package app.hilt.fragments;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gardenor.app.ui.home.profile.posts.TagPosts;

import scroll.EndlessScrollListener;

public final class TagRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final EndlessScrollListener scrollListener;
    public final TagPosts fragment;
    public final int page;

    public TagRefreshListener(EndlessScrollListener scrollListener, TagPosts fragment, int page) {
        this.scrollListener = scrollListener;
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public final void onRefresh() {
        this.scrollListener.resetState();
        this.fragment.getHomeViewModel().loadTagPosts(this.page, true, true);
    }
}
