/*
 * Callbacks that SearchResult hands to its list, refresh layout and users adapter. Paging and
 * refresh both go through the private search extension, which picks the view model's search by the
 * tab's searchType, so either call reaches the endpoint for the tab on screen.
 */
package fragments

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.hilt.fragments.FeedActionHandler
import app.home.fragments.UserResultObserver
import app.ui.listeners.FollowersAdapter
import com.gardenor.app.domain.model.SearchResultType
import com.gardenor.app.ui.home.search.SearchResult
import scroll.EndlessScrollListener

/** Searches for [query] in SearchResult's tab: its first page when [isRefresh], else the next one. */
private fun SearchResult.search(query: String, isRefresh: Boolean) {
    when (searchType) {
        SearchResultType.POST -> searchViewModel.searchPosts(query, isRefresh)
        SearchResultType.STATION -> searchViewModel.searchStations(query, isRefresh)
        SearchResultType.USER -> searchViewModel.searchUsers(query, isRefresh)
        // A tab with no searchType starts no search.
        null -> {}
    }
}

/** SearchResult's list nears its end: the next page of the tab's search, when the last answer named one (posts keep their own page). */
class LoadMoreAction(private val fragment: SearchResult, private val query: String) : (Int) -> Unit {
    override fun invoke(page: Int) {
        // The posts tab keeps its page in postsPage and the other tabs share loadMorePage; null
        // means the last answer named no next page, so loading stops there.
        val next = if (fragment.searchType == SearchResultType.POST) fragment.searchViewModel.postsPage else fragment.searchViewModel.loadMorePage
        if (next != null) fragment.search(query, false)
    }
}

/** SearchResult's pull to refresh: the tab's search from its first page again. */
class RefreshAction(
    private val scrollListener: EndlessScrollListener,
    private val fragment: SearchResult,
    private val query: String
) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        // The scroll listener is reset before the search restarts, so its paging state follows the
        // new first page.
        scrollListener.resetState()
        fragment.search(query, true)
    }
}

/**
 * SearchResult's users list: a row opens the user's small profile, as PostLikedBy's; its button follows, or unfollows
 * after a confirm sheet, and the row shows the new state (FeedActionHandler 1).
 */
class UserAdapterInitializer(private val fragment: SearchResult) : () -> FollowersAdapter {
    override fun invoke() = FollowersAdapter(fragment.layoutInflater, UserResultObserver(fragment, 4)::invoke,
        FeedActionHandler(fragment, 1)::invoke)
}
