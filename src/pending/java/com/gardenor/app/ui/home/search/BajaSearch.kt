package com.gardenor.app.ui.home.search

import collectors.PostActionsViewModel
import adapters.CarouselAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardenor.app.R
import com.gardenor.app.domain.core.ResponseStatus
import com.gardenor.app.domain.model.LiveType
import com.gardenor.app.domain.model.StationType
import com.gardenor.app.ui.home.HomeActivity
import com.gardenor.app.ui.home.viewmodels.HomeViewModel
import com.gardenor.app.ui.home.viewmodels.MediaViewModel
import com.gardenor.app.ui.home.viewmodels.SearchViewModel
import com.gardenor.app.utils.base.BaseHomeFragment
import com.gardenor.app.utils.navigateFromFragment
import dagger.hilt.android.AndroidEntryPoint
import databinding.ListScreenBinding
import app.navigation2.SearchToSinglePostAction
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import routes.SlugRoot
import scrolling.EndlessScrollListener
import app.util2.SnackbarAction

@AndroidEntryPoint
class BajaSearch : BaseHomeFragment(R.layout.list_screen) {
    /**
     * Search, media and collection state are activity-scoped, so they outlive this fragment's
     * view. HomeViewModel is scoped to this fragment.
     */
    private val searchViewModel: SearchViewModel by activityViewModels()
    val homeViewModel: HomeViewModel by viewModels()
    private val mediaViewModel: MediaViewModel by activityViewModels()
    private val collectionViewModel: PostActionsViewModel by activityViewModels()
    
    override fun provideHomeViewModel(): HomeViewModel {
        return homeViewModel
    }
    
    private lateinit var binding: ListScreenBinding
    private lateinit var carouselsScrollListener: EndlessScrollListener
    
    /**
     * Lazy because viewLifecycleOwner only exists once the view is created. The first access must
     * happen after onCreateView, which the adapter assignment in onViewCreated satisfies.
     */
    private val resultsAdapter by lazy {
        CarouselAdapter(requireContext(), childFragmentManager, viewLifecycleOwner.lifecycle)
    }
    
    override fun onStart() {
        super.onStart()
        lifecycleScope.launch {
            // This suspends until the post lookup returns. Only then are the intent extras handled
            // and the arguments cleared, so the "type" key is still present while it is read.
            checkIfOpenedFromLegacyNotification()
            // Get bundle data if provided
            handleIntentExtras(null)
        }
    }
    
    override fun onStop() {
        super.onStop()
        binding.recyclerView.l()
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = ListScreenBinding.bind(view)
        binding.lifecycleOwner = this
        setupToolbar()
        val layoutManager = LinearLayoutManager(requireContext())

        carouselsScrollListener = EndlessScrollListener(
            layoutManager,
            { searchViewModel.hasMore }
        ).apply {
                // hasMore is checked again here because it can change between the listener's own
                // check and this callback.
                onLoadMore = {
                    if (searchViewModel.hasMore) {
                        searchViewModel.fetchCarousels(false)
                    }
                }
            }
        binding.apply toolbar@{
            homeToolbar.apply {
                badgeImage.setOnClickListener { (requireActivity() as HomeActivity).navigateToBadges() }
                rootLayout.setOnClickListener {
                    searchViewModel.resetSearch()
                    (requireActivity() as HomeActivity).setResetListener {
                        resetSearch(false)
                    }
                    (requireActivity() as HomeActivity).navigateToSearch()
                }
                imageView.setOnClickListener {
                    searchViewModel.resetSearch()
                    (requireActivity() as HomeActivity).setResetListener {
                        resetSearch(false)
                    }
                    (requireActivity() as HomeActivity).navigateToEditSearch()
                }
            }
            
            searchToolbar.apply {
                this@apply.badgeImage.visibility = View.GONE
                this@apply.imageView.visibility = View.VISIBLE
                this@apply.imageView.setOnClickListener {
                    (requireActivity() as HomeActivity).navigateToTradeMusic()
                }
                
                this@apply.rootLayout.visibility = View.VISIBLE
                this@apply.rootLayout.setOnClickListener {
                    (requireActivity() as HomeActivity).navigateToSearchBar()
                }
            }
            retryButton.setOnClickListener {
                resetSearch(false)
            }
            
            this@BajaSearch.binding.refreshLayout.apply {
                setOnRefreshListener {
                    resetSearch(true)
                }
            }
            recyclerView.apply {
                this.layoutManager = layoutManager
                adapter = resultsAdapter
                addOnScrollListener(carouselsScrollListener)
            }
        }
        homeViewModel.currentUser.observe(
            viewLifecycleOwner,
            Observer(::handleUserUpdateUi)
        )
        
        // The action is forwarded only when the user confirmed. A declined confirmation is
        // dropped.
        collectionViewModel.confirmEvent.observe(viewLifecycleOwner) { (confirmed, action) ->
            if (confirmed) {
                collectionViewModel.onConfirmed(action)
            }
        }
        searchViewModel.isLoading.observe(viewLifecycleOwner) { loading ->
            binding.refreshLayout.isRefreshing = loading == true
        }
        lifecycleScope.launch {
            // Collection runs only while the fragment is STARTED and restarts on each start.
            // Values emitted while stopped are therefore not applied to the views.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    searchViewModel.carouselListWithLiveCarousels.collect { carousels ->
                        resultsAdapter.submitList(carousels) {
                            binding.recyclerView.invalidateItemDecorations()
                        }
                        // The empty text shows only for a null list. An empty but non-null list
                        // hides it.
                        binding.emptyText.visibility = if (carousels == null) View.VISIBLE else View.GONE
                    }
                }

                launch {
                    // A null value means there is nothing to expand, and the retry button is
                    // hidden. A non-null value re-initialises all carousels after a 100 ms delay,
                    // and true also scrolls back to the top.
                    searchViewModel.liveCarouselTriggerFlow.collect { shouldExpand ->
                        shouldExpand?.let { expand ->
                            binding.recyclerView.postDelayed({
                                resultsAdapter.initAll()
                                if (expand) {
                                    resultsAdapter.scrollToTop()
                                }
                            }, 100)
                        } ?: run {
                            binding.retryButton.visibility = View.GONE
                        }
                    }
                }

                launch {
                    // collectLatest drops handling of an older status as soon as a newer one
                    // arrives.
                    searchViewModel.combinedCarouselsStatus.collectLatest { status ->
                        status?.let {
                            when (it) {
                                ResponseStatus.LOADING -> {
                                    // While content is already visible, loading is done silently
                                    // so that the list is not covered by the refresh spinner.
                                    if (!searchViewModel.carouselListWithLiveCarousels.value.isNullOrEmpty()) {
                                        // content already shown
                                    } else {
                                        binding.refreshLayout.isRefreshing = true
                                    }
                                }
                                ResponseStatus.SUCCESS -> {
                                    binding.refreshLayout.isRefreshing = false
                                }
                                else -> {
                                    binding.refreshLayout.isRefreshing = false
                                    // The empty text is forced visible only when nothing has
                                    // loaded. Existing content stays on screen behind the error
                                    // snackbar.
                                    if (searchViewModel.carouselListWithLiveCarousels.value.isNullOrEmpty()) {
                                        binding.emptyText.visibility = View.VISIBLE
                                    }
                                    handleResponseStatus(it, SnackbarAction(R.string.retry) {
                                        fetchHomeData()
                                    })
                                }
                            }
                        }
                    }
                }
            }
        }
        
        
        
        
        homeViewModel.fetchCurrentUser()
        // A list that is already populated lives in the activity-scoped view model and survives
        // view recreation. Skipping the reset here keeps the loaded content and scroll position
        // when the user comes back to this screen.
        if ((searchViewModel.carouselListWithLiveCarousels.value
                ?: emptyList()).isNotEmpty()
        ) return
        resetSearch(false)
    }
    
    fun handleIntentExtras(savedInstanceState: Bundle?) {
        // Get bundle data if provided
        val username = arguments?.getString("username") ?: savedInstanceState?.getString("username")
        val stationSlug = arguments?.getString("stationSlug") ?: savedInstanceState?.getString("stationSlug")
        // The invite key is read from arguments only, never from saved state.
        val displayInvite = arguments?.getString("key", null)
        
        // Check if we have username extra
        if (username != null) {
            joinLiveRoom(username ?: "", LiveType.USER, displayInvite)
        } 
        // Check if we have station extras
        else if (stationSlug != null) {
            // A station counts as a user station when either source marks its type as "u".
            // Otherwise it is joined as a general station.
            val isUserStation = arguments?.getString("stationType") == "u" ||
                savedInstanceState?.getString("stationType") == "u"
            
            joinLiveRoom(
                stationSlug ?: "",
                if (isUserStation) LiveType.USER_STATION else LiveType.GENERAL_STATION,
                displayInvite
            )
        }

        // Arguments are cleared so that the next onStart does not rejoin the same live room or
        // repeat the notification navigation. This must run after
        // checkIfOpenedFromLegacyNotification has finished reading "type", which the sequential
        // calls in onStart guarantee.
        arguments?.clear()
    }
    
    /**
     * Order matters. The seeded flag, the list and the paging state are all reset before
     * fetchCarousels, so the fetch starts from the first page. Otherwise stale items and a stale
     * paging position would mix with the new results.
     */
    fun resetSearch(showProgress: Boolean) {
        searchViewModel.fetchLiveSessions(true, true)
        searchViewModel.hasSeededCarousel = false
        searchViewModel._carouselListState.update { mutableListOf() }
        // Without this the endless listener would keep its old page and loading state and would
        // not trigger load-more for the fresh list.
        carouselsScrollListener.resetState()
        searchViewModel.fetchCarousels(showProgress)
    }
    
    private suspend fun checkIfOpenedFromLegacyNotification() {
        val notificationType = arguments?.getString("type") ?: return
        when (notificationType) {
            "song" -> {
                // Bundle.getInt returns 0 for a missing key. The elvis return only fires when
                // there are no arguments at all.
                val songId = arguments?.getInt("songId") ?: return

                val (postId, status) = homeViewModel.fetchPostId(songId)
                if (postId != null) {
                    navigateFromFragment(
                        SearchToSinglePostAction(
                            postId.pid,
                        )
                    )
                } else {
                    // Retry reruns the whole lookup, because the arguments are not cleared until
                    // after this branch.
                    handleResponseStatus(status, SnackbarAction(R.string.retry) {
                        lifecycleScope.launch {
                            checkIfOpenedFromLegacyNotification()
                        }
                    })
                }
                arguments?.clear()
            }
            "playlist" -> {
                val playlistId = arguments?.getInt("songId")
                val slug = arguments?.getString("slug")


                // A missing id reads as 0, so "<= 0" covers both an absent id and an invalid one.
                // In that case the slug is used instead, and nothing happens when the slug is
                // blank too.
                if (playlistId == null || playlistId <= 0) {
                    if (!slug.isNullOrBlank()) {
                        navigateFromFragment(
                            SlugRoot.create(slug, StationType.STATION)
                        )
                    }
                } else {
                    val (postId, status) = homeViewModel.fetchPostId(playlistId)
                    if (postId != null) {
                        navigateFromFragment(
                            SearchToSinglePostAction(
                                postId.pid,
                            )
                        )
                    } else {
                        handleResponseStatus(status, SnackbarAction(R.string.retry) {
                            lifecycleScope.launch {
                                checkIfOpenedFromLegacyNotification()
                            }
                        })
                    }
                }

                arguments?.clear()
            }
            "user_playlist" -> {
                val userPlaylistId = arguments?.getInt("songId")
                val slug = arguments?.getString("slug")


                // This uses the same fallback as the playlist case, but the slug opens a CHANNEL
                // rather than a STATION.
                if (userPlaylistId == null || userPlaylistId <= 0) {
                    if (!slug.isNullOrBlank()) {
                        navigateFromFragment(
                            SlugRoot.create(slug, StationType.CHANNEL)
                        )
                    }
                } else {
                    val (postId, status) = homeViewModel.fetchPostId(userPlaylistId)
                    if (postId != null) {
                        navigateFromFragment(
                            SearchToSinglePostAction(
                                postId.pid,
                            )
                        )
                    } else {
                        handleResponseStatus(status, SnackbarAction(R.string.retry) {
                            lifecycleScope.launch {
                                checkIfOpenedFromLegacyNotification()
                            }
                        })
                    }
                }
                arguments?.clear()
            }
        }
    }
    
    
}
