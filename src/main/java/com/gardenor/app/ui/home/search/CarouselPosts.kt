/*
 * A fragment that lists one carousel's posts in a single-column grid and loads more pages as the
 * user scrolls. The carousel's sid and type come from the fragment arguments, and the type decides
 * where the list data comes from. LIVE items come from an activity-scoped search view model as a
 * flow. Every other type reads LiveData on a fragment-scoped instance of the same view model
 * class. The binding must be assigned in onViewCreated before any observer or onDestroyView uses
 * it.
 */
package com.gardenor.app.ui.home.search

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.listeners.UiUpdateHandler
import app.ui.listeners.MultiActionCallback
import app.hilt.fragments.PostActionHandler2
import app.di.ProviderSwitch
import fragments.BaseFragment
import app.databinding.CarouselBaseBinding
import app.data.dao.ActionLookup
import app.data.dao.ActionsQueryCallback
import app.dto.Carousel
import app.carousel.ui.CarouselPostsAdapter
import scroll.EndlessScrollListener
import com.gardenor.app.R
import com.gardenor.app.domain.model.CarouselType
import com.gardenor.app.ui.home.viewmodels.HomeViewModel
import com.gardenor.app.ui.home.viewmodels.MediaViewModel
import com.gardenor.app.ui.home.viewmodels.SearchViewModel
import kotlinx.coroutines.launch
import app.audio.support.ControlClickListener

class CarouselPosts : BaseFragment(R.layout.carousel_base) {
    lateinit var binding: CarouselBaseBinding
    val mediaViewModel: MediaViewModel by activityViewModels()
    /**
     * Two separate SearchViewModel instances exist: this one belongs to the fragment, and the one
     * below is shared across the activity.
     */
    private val fragmentSearchViewModel: SearchViewModel by viewModels()
    val activitySearchViewModel: SearchViewModel by activityViewModels()
    internal val homeViewModel: HomeViewModel by viewModels()

    override fun getHomeViewModel(): HomeViewModel = homeViewModel
    /**
     * This alias points at the fragment-scoped instance, not the activity-scoped one.
     */
    val searchViewModel get() = fragmentSearchViewModel
    /**
     * The adapter is created on first access and then reused by every later view of this fragment
     * instance.
     */
    val postsAdapter by lazy {
        ProviderSwitch(1, this)() as CarouselPostsAdapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This removes the pagination listener added in onViewCreated. It relies on binding
        // already being set, because reading an unset lateinit property throws.
        binding.recyclerView.clearOnScrollListeners()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = CarouselBaseBinding.bind(view).apply {
            lifecycleOwner = this@CarouselPosts
            with(playButton) {
                visibility = View.VISIBLE
                setOnClickListener(ControlClickListener(1, this@CarouselPosts))
            }
        }
        val carouselDetails = CarouselPostsArgs.CarouselPostsArgsFactory.fromBundle(requireArguments())
        val sid = carouselDetails.sid
        val carouselType = CarouselPostsArgs.CarouselPostsArgsFactory.fromBundle(requireArguments()).carouselType
        // A span count of 1 gives a single column.
        val lm = GridLayoutManager(requireContext(), 1)
        binding.recyclerView.apply {
            layoutManager = lm
            adapter = postsAdapter
        }
        // On each load-more event, this builds an ActionLookup from the carousel type, this
        // fragment and sid, then invokes it with the listener's argument.
        val paginate = EndlessScrollListener(lm) { ActionLookup(carouselType, this, sid, 1)(it) }
        binding.recyclerView.addOnScrollListener(paginate)
        searchViewModel.isLoading.observe(
            viewLifecycleOwner,
            Observer(PostActionHandler2(2, this)::invoke),
        )
        searchViewModel.liveSessionsStatus.observe(
            viewLifecycleOwner,
            Observer(UiUpdateHandler(1, this)::invoke)
        )
        // LIVE items are collected only while the view is at least STARTED. Collection is
        // cancelled when the view drops below STARTED and restarts from the flow's current items
        // when it returns.
        if (carouselType == CarouselType.LIVE) {
            viewLifecycleOwner.lifecycleScope.launch {
                repeatOnLifecycle(
                    Lifecycle.State.STARTED
                ) {
                    launch {
                        activitySearchViewModel.liveCarouselItems.collect {
                            postsAdapter.submitList(it)
                            // An empty list shows titleView and a non-empty list hides it.
                            binding.titleView.visibility =  if (it.isEmpty()) View.VISIBLE else View.GONE
                        }
                    }
                }
            }
        } else {
            searchViewModel.carouselPosts.observe(
                viewLifecycleOwner,
                Observer(MultiActionCallback(3, this)::invoke),
            )
        }
        searchViewModel.carouselDetails.observe(
            viewLifecycleOwner,
            Observer(ActionsQueryCallback(4, this)::invoke)
        )
        when (carouselType) {
            CarouselType.MULTILINE_ALT -> {
                // Genres are fetched only when the view model holds no posts, so posts already
                // loaded are not refreshed again.
                if (searchViewModel.carouselPosts.value.isNullOrEmpty()) {
                    searchViewModel.fetchGenres(isRefresh = true)
                }
                // Genres and live carousels build their Carousel header locally, so neither one
                // fetches carousel details.
                binding.setItem(
                    Carousel(getString(R.string.genres), null, sid, 0, carouselType, null, false)
                )
                binding.coverImage.setImageResource(R.drawable.broadcast_icon)
            }
            CarouselType.LIVE -> {
                // Live sessions are requested only when the shared list is empty, so other screens
                // that use the activity-scoped model keep the items it already holds.
                if (activitySearchViewModel.liveCarouselItems.value.isEmpty()) {
                    activitySearchViewModel.fetchLiveSessions(true, false)
                }
                binding.setItem(
                    Carousel(getString(R.string.liveSessions), null, sid, 0, carouselType, null, false)
                )
            }
            else -> {
                if (searchViewModel.carouselPosts.value.isNullOrEmpty()) {
                    // Details and the first page of posts are requested together, and only when no
                    // posts are present yet.
                    searchViewModel.fetchCarouselDetails(sid)
                    searchViewModel.fetchCarouselPosts(sid, isRefresh = true)
                }
            }
        }
    }
}
