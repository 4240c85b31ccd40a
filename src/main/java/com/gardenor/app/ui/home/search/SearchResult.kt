/*
 * Shows one kind of search result (posts, users or stations) in a refreshable list, picking the
 * adapter and the search call from searchType. The query comes from the activity-scoped
 * PostActionsViewModel's lastQuery and is passed unchanged to the first search, to load-more and
 * to refresh. A search starts only when the matching list in SearchViewModel is null or empty.
 * Results and statuses are observed through the view's lifecycle. On the posts tab, the posts list
 * is mirrored both ways with HomeViewModel.
 */
package com.gardenor.app.ui.home.search

import app.feed.adapter.PostFeedAdapter
import app.listeners.LayoutInflaterFactory
import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardenor.app.domain.model.SearchResultType
import com.gardenor.app.ui.home.viewmodels.HomeViewModel
import com.gardenor.app.ui.home.viewmodels.MediaViewModel
import com.gardenor.app.ui.home.viewmodels.SearchViewModel
import app.databinding.ListRefreshBinding2
import app.ui.injection.DispatchCallback
import app.ui.listeners.EventHandler
import ui.fragment.home.StationsAdapter
import com.gardenor.app.R
import fragments.BaseFragment
import fragments.LoadMoreAction
import fragments.RefreshAction
import fragments.UserAdapterInitializer
import handlers.PostsObserver
import app.hilt.fragments.FragmentCallback
import app.hilt.fragments.HomeUiLambda
import app.hilt.fragments.StatusDispatcher
import scroll.EndlessScrollListener
import collectors.PostActionsViewModel

class SearchResult : BaseFragment(R.layout.list_refresh2) {

    lateinit var binding: ListRefreshBinding2

    var searchType: SearchResultType?=null

    /**
     * The owner is the fragment itself, so SearchViewModel lives in this fragment's own store,
     * unlike the activity-scoped models below.
     */
    private val searchOwner = lazy(LazyThreadSafetyMode.NONE) { this }
    val searchViewModel by createViewModelLazy(
        SearchViewModel::class, { searchOwner.value.viewModelStore }, { searchOwner.value.defaultViewModelCreationExtras },
    ) { searchOwner.value.defaultViewModelProviderFactory }

    private val homeOwner = lazy(LazyThreadSafetyMode.NONE) { this }
    internal val homeViewModel by createViewModelLazy(
        HomeViewModel::class, { homeOwner.value.viewModelStore }, { homeOwner.value.defaultViewModelCreationExtras },
    ) { homeOwner.value.defaultViewModelProviderFactory }

    /**
     * Activity-scoped, so other screens share this instance; it supplies the last query and the
     * post and comment events.
     */
    val activityViewModel by createViewModelLazy(
        PostActionsViewModel::class, { requireActivity().viewModelStore }, { requireActivity().defaultViewModelCreationExtras },
    ) { requireActivity().defaultViewModelProviderFactory }

    override fun getHomeViewModel(): HomeViewModel = homeViewModel

    val mediaViewModel by createViewModelLazy(
        MediaViewModel::class, { requireActivity().viewModelStore }, { requireActivity().defaultViewModelCreationExtras },
    ) { requireActivity().defaultViewModelProviderFactory }

    /**
     * Each adapter is built only when its .value is first read, so a tab builds just the one its
     * searchType picks.
     */
    val postAdapter = lazy { SearchResultAdapterFactory(this)() as PostFeedAdapter }
    val stationAdapter = lazy { LayoutInflaterFactory(this, 1)() as StationsAdapter }
    val userAdapter = lazy(UserAdapterInitializer(this))

    override fun onDestroyView() {
        super.onDestroyView()
        // The scroll listener holds this view's layout manager; onViewCreated adds a new one each
        // time the view is rebuilt.
        binding.recyclerView.clearOnScrollListeners()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        binding=ListRefreshBinding2.bind(view)
        binding.lifecycleOwner = this
        // This one object feeds the initial search, LoadMoreAction and RefreshAction, so all three
        // use the same query.
        val requestBody=activityViewModel.lastQuery
        val linearLayoutManager= LinearLayoutManager(requireContext())
        val scrollListener=
            EndlessScrollListener(linearLayoutManager, LoadMoreAction(this, requestBody))
        with(binding.recyclerView){
            layoutManager=linearLayoutManager
            // With a null searchType the list gets no adapter, and the when below starts no
            // search.
            searchType?.let {
                adapter=when(it){
                    SearchResultType.POST -> postAdapter.value
                    SearchResultType.USER -> userAdapter.value
                    SearchResultType.STATION -> stationAdapter.value
                }
            }
            addOnScrollListener(scrollListener)
        }

        // Refresh gets the same scroll listener that load-more uses, so both act on one listener.
        binding.refreshLayout.setOnRefreshListener(RefreshAction(scrollListener, this, requestBody))

        // Only start a search when no results of this type are loaded yet
        when(searchType){
            SearchResultType.POST -> if (searchViewModel.posts.value.isNullOrEmpty()) searchViewModel.searchPosts(requestBody,true)
            SearchResultType.STATION -> if (searchViewModel.stations.value.isNullOrEmpty()) searchViewModel.searchStations(requestBody,true)
            SearchResultType.USER -> if (searchViewModel.users.value.isNullOrEmpty()) searchViewModel.searchUsers(requestBody,true)
            else->{}
        }

        // Observers use viewLifecycleOwner, so they are removed with the view and do not pile up
        // when onViewCreated runs again.
        searchViewModel.postsStatus.observe(
            viewLifecycleOwner, Observer(StatusDispatcher(this, 1)::invoke)
        )
        searchViewModel.stationsStatus.observe(
            viewLifecycleOwner, Observer(DispatchCallback(4, this)::invoke)
        )
        searchViewModel.usersStatus.observe(
            viewLifecycleOwner, Observer(EventHandler(this, 2)::invoke)
        )
        searchViewModel.stations.observe(
            viewLifecycleOwner, Observer(HomeUiLambda(this, 2)::invoke)
        )
        searchViewModel.posts.observe(
            viewLifecycleOwner, Observer(PostsObserver(2, this))
        )
        searchViewModel.users.observe(
            viewLifecycleOwner, Observer(FragmentCallback(1, this)::invoke)
        )
        // The rows' actions (heart, content button, sheets) change the posts through HomeViewModel, as the feed's: its
        // posts are the search's, both ways. The post and comment events go to the posts' tab alone (one taker each).
        if (searchType == SearchResultType.POST) {
            // The identity check ends the loop. If search emits list A, home is set to A. Home's
            // observer then sees A === search's value and writes nothing back.
            searchViewModel.posts.observe(viewLifecycleOwner) { if (it !== homeViewModel.posts.value) homeViewModel.posts.value = it }
            homeViewModel.posts.observe(viewLifecycleOwner) { if (it !== searchViewModel.posts.value) searchViewModel.posts.value = it }
            // Null events are skipped; each non-null event updates the shared list through
            // HomeViewModel, and that reaches the search via the mirror above.
            activityViewModel.postEvent.observe(viewLifecycleOwner) { it?.let(homeViewModel::updatePost) }
            activityViewModel.commentEvent.observe(viewLifecycleOwner) { it?.let { (id, comment) -> homeViewModel.updateComment(id, comment, false) } }
        }

    }
}
