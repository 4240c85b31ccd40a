/*
 * Shows the search home screen: a list of carousels from the activity-scoped SearchViewModel, with
 * swipe refresh, retry and error handling, and it routes incoming arguments to a post, a station
 * or a live room. onViewCreated binds the view and starts collectors that run only while the view
 * is STARTED. It loads carousels only when the shared list is still empty. onStart then reads the
 * fragment arguments, first as a legacy notification and then as live-room extras, and clears each
 * bundle it handles so that a later start does not repeat the navigation.
 */
package com.gardenor.app.ui.home.search

import app.carousel.ui.CarouselAdapter2
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardenor.app.R
import com.gardenor.app.domain.core.ResponseStatus
import com.gardenor.app.domain.model.LiveType
import com.gardenor.app.domain.model.StationType
import com.gardenor.app.ui.home.viewmodels.HomeViewModel
import com.gardenor.app.ui.home.viewmodels.MediaViewModel
import com.gardenor.app.ui.home.viewmodels.SearchViewModel
import com.gardenor.app.utils.navigateFromFragment
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ListScreenBinding6
import app.navigation2.ActionSearchScreenToStation
import app.navigation2.SearchScrollStateUpdater
import app.navigation2.SearchToSinglePostAction
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.ui.hilt.FragmentLambda
import androidx.navigation.ActionOnlyNavDirections
import fragments.BaseFragment
import app.util2.SnackbarAction

@AndroidEntryPoint
class BajaSearch : BaseFragment(R.layout.list_screen6) {
    /**
     * Search and media state are activity-scoped, so they outlive this fragment's
     * view. HomeViewModel is scoped to this fragment.
     */
    val searchViewModel: SearchViewModel by activityViewModels()
    internal val homeViewModel: HomeViewModel by viewModels()
    val mediaViewModel: MediaViewModel by activityViewModels()
    
    /**
     * Hands the fragment-scoped HomeViewModel to BaseFragment, which declares this accessor.
     */
    override fun getHomeViewModel(): HomeViewModel {
        return homeViewModel
    }
    
    /**
     * Assigned in onViewCreated; onStop and the flow collectors use it, so they must not run
     * before the view exists.
     */
    lateinit var binding: ListScreenBinding6
    
    /**
     * Built on first use (FragmentLambda kind 1) with the fragment's inflater: "view more" opens the
     * carousel's posts, a post opens what it is (ViewStateUpdater kind 0, PostClickHandler).
     */
    private val resultsAdapter by lazy { FragmentLambda(1, this)() as CarouselAdapter2 }
    
    override fun onStart() {
        super.onStart()
        // Runs in the fragment's scope, not the view's. The notification check suspends on
        // fetchPostId before handleIntentExtras reads the arguments. A matched notification type
        // clears the arguments, so handleIntentExtras then finds no username or station.
        lifecycleScope.launch {
            checkIfOpenedFromLegacyNotification()
            // Get bundle data if provided
            handleIntentExtras(null)
        }
    }
    
    override fun onStop() {
        super.onStop()
        // Removes every scroll listener on the list, whoever added it, each time the fragment
        // stops.
        binding.recyclerView.clearOnScrollListeners()
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = ListScreenBinding6.bind(view)
        binding.lifecycleOwner = this
        val layoutManager = LinearLayoutManager(requireContext())
        binding.apply toolbar@{
            // The search bar opens the search screen.
            homeToolbar.rootLayout.setOnClickListener {
                navigateFromFragment(ActionOnlyNavDirections(R.id.action_searchScreen_to_actualSearch))
            }
            retryButton.setOnClickListener {
                resetSearch(false)
            }
            
            this@BajaSearch.binding.refreshLayout.apply {
                setOnRefreshListener {
                    // A pull to refresh passes true, which reaches fetchCarousels as isRefresh.
                    resetSearch(true)
                }
            }
            recyclerView.apply {
                this.layoutManager = layoutManager
                adapter = resultsAdapter
            }
        }
        // A null loading value counts as not loading.
        searchViewModel.isLoading.observe(viewLifecycleOwner) { loading ->
            binding.refreshLayout.isRefreshing = loading == true
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // The callback runs after the list diff is applied, so item decorations are
                    // measured against the new rows.
                    searchViewModel.carouselListWithLiveCarousels.collect { carousels ->
                        resultsAdapter.submitList(carousels) {
                            binding.recyclerView.invalidateItemDecorations()
                        }
                        // Only a null list shows the empty text. An empty list, such as the one
                        // resetSearch sets, hides it.
                        binding.emptyText.visibility = if (carousels == null) View.VISIBLE else View.GONE
                    }
                }

                launch {
                    // A null value means there is nothing new, and the button is hidden. A non-null
                    // value is looked at 100 ms later (SearchScrollStateUpdater): new live sessions
                    // while the list is scrolled down show the button, otherwise the value is cleared.
                    searchViewModel.newLiveCarouselsAvailable.collect { shouldExpand ->
                        shouldExpand?.let { expand ->
                            binding.recyclerView.postDelayed(SearchScrollStateUpdater(this@BajaSearch, expand), 100)
                        } ?: run {
                            binding.retryButton.visibility = View.GONE
                        }
                    }
                }

                launch {
                    // collectLatest drops the handling of an older status when a new one arrives.
                    // A null status is ignored.
                    searchViewModel.carouselsCombinedResponseStatus.collectLatest { status ->
                        status?.let {
                            when (it) {
                                ResponseStatus.LOADING -> {
                                    // The spinner is turned on only when nothing is shown. After
                                    // resetSearch empties the list, LOADING therefore always shows
                                    // it.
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
                                    // Unlike the list collector, this shows the empty text for an
                                    // empty list as well as a null one, and only on a non-success
                                    // status.
                                    if (searchViewModel.carouselListWithLiveCarousels.value.isNullOrEmpty()) {
                                        binding.emptyText.visibility = View.VISIBLE
                                    }
                                    handleResponseStatus(it, SnackbarAction(R.string.retry) {
                                        resetSearch(false)
                                    })
                                }
                            }
                        }
                    }
                }
            }
        }
        
        
        
        
        // The list lives in the activity-scoped view model and survives view recreation. When it
        // already holds carousels, for example after returning from a post, the listener is not
        // set up again and nothing is refetched.
        if ((searchViewModel.carouselListWithLiveCarousels.value
                ?: emptyList()).isNotEmpty()
        ) return
        // From here on the live carousel follows the sessions that the server starts and ends.
        searchViewModel.configureLiveCarouselListener()
        resetSearch(false)
    }
    
    /**
     * A username takes priority over a station slug. Each value falls back to savedInstanceState,
     * but onStart passes null, so only the arguments count here. The arguments are cleared whether
     * or not anything matched.
     */
    fun handleIntentExtras(savedInstanceState: Bundle?) {
        // Get bundle data if provided
        val username = arguments?.getString("username") ?: savedInstanceState?.getString("username")
        val stationSlug = arguments?.getString("stationSlug") ?: savedInstanceState?.getString("stationSlug")
        val displayInvite = arguments?.getString("key", null)
        
        // Check if we have username extra
        if (username != null) {
            joinLiveRoom(username ?: "", LiveType.USER, displayInvite)
        } 
        // Check if we have station extras
        else if (stationSlug != null) {
            // Only the exact value "u" picks a user station. Any other or missing value gives a
            // general station.
            val isUserStation = arguments?.getString("stationType") == "u" ||
                savedInstanceState?.getString("stationType") == "u"
            
            joinLiveRoom(
                stationSlug ?: "",
                if (isUserStation) LiveType.USER_STATION else LiveType.GENERAL_STATION,
                displayInvite
            )
        }

        arguments?.clear()
    }
    
    /**
     * The order matters: the list is emptied before fetchCarousels runs, so the LOADING status
     * finds no content and shows the spinner. The seeded flag is reset so the next carousel load
     * starts fresh. showProgress only controls the isRefresh flag.
     */
    fun resetSearch(showProgress: Boolean) {
        searchViewModel.fetchLiveSessions(true, true)
        searchViewModel.isCarouselSeeded = false
        searchViewModel._carouselList.update { mutableListOf() }
        searchViewModel.fetchCarousels(withStoreCarousel = true, isRefresh = showProgress)
    }
    
    private suspend fun checkIfOpenedFromLegacyNotification() {
        // Without a "type" argument nothing happens. An unknown type matches no branch and leaves
        // the arguments in place for handleIntentExtras.
        val notificationType = arguments?.getString("type") ?: return
        when (notificationType) {
            "song" -> {
                // The elvis return fires only when arguments is null, because Bundle.getInt yields
                // 0 for a missing key.
                val songId = arguments?.getInt("songId") ?: return

                // fetchPostId returns the post-id holder with the response status. A null holder
                // means the lookup failed, and the status is shown.
                val (postId, status) = homeViewModel.fetchPostId(songId)
                if (postId != null) {
                    navigateFromFragment(
                        SearchToSinglePostAction(
                            postId.pid,
                        )
                    )
                } else {
                    // Retry puts the lookup's arguments back, as they are cleared right after this
                    // branch, and reruns the whole lookup.
                    handleResponseStatus(status, SnackbarAction(R.string.retry) {
                        lifecycleScope.launch {
                            arguments?.putAll(bundleOf("type" to notificationType, "songId" to songId))
                            checkIfOpenedFromLegacyNotification()
                        }
                    })
                }
                // Runs right after the lookup outcome is handled, before any retry tap, which is
                // why the retry action rebuilds the bundle.
                arguments?.clear()
            }
            "playlist" -> {
                // Playlists also carry their id under "songId". A missing key reads as 0, which
                // sends the flow to the slug branch. For example, songId 0 with a non-blank slug
                // opens that slug as a STATION, and with a blank slug nothing happens.
                val playlistId = arguments?.getInt("songId")
                val slug = arguments?.getString("slug")


                if (playlistId == null || playlistId <= 0) {
                    if (!slug.isNullOrBlank()) {
                        navigateFromFragment(
                            ActionSearchScreenToStation(slug, StationType.STATION)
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
                                // Only type and id are restored, not the slug. This branch runs
                                // only for an id above 0, so the retried lookup takes the post
                                // branch again.
                                arguments?.putAll(bundleOf("type" to notificationType, "songId" to playlistId))
                                checkIfOpenedFromLegacyNotification()
                            }
                        })
                    }
                }

                // Clears the arguments on every path through this branch, including the slug path.
                arguments?.clear()
            }
            "user_playlist" -> {
                // Same flow as "playlist", except that the slug fallback opens a CHANNEL station.
                val userPlaylistId = arguments?.getInt("songId")
                val slug = arguments?.getString("slug")


                // A null id is only possible when the arguments are gone. A key that is absent
                // reads as 0 and takes the slug fallback.
                if (userPlaylistId == null || userPlaylistId <= 0) {
                    if (!slug.isNullOrBlank()) {
                        navigateFromFragment(
                            ActionSearchScreenToStation(slug, StationType.CHANNEL)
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
                                // The retry runs in the fragment's lifecycleScope, so its
                                // navigation happens even if the view has been recreated since the
                                // snackbar appeared.
                                arguments?.putAll(bundleOf("type" to notificationType, "songId" to userPlaylistId))
                                checkIfOpenedFromLegacyNotification()
                            }
                        })
                    }
                }
                // Clearing here also stops handleIntentExtras, which runs next in onStart, from
                // acting on this bundle.
                arguments?.clear()
            }
        }
    }
    
    
}
