/*
 * Shows the user's joined communities in a swipe-to-refresh list that pulls in more entries as it
 * is scrolled. The fragment binds the swipe_list layout, sets up a back button and title, and
 * leaves all loading to HomeViewModel. The first page is requested when the view is created, later
 * pages by the end-of-list listener, and a pull restarts from the top. Three LiveData streams from
 * the view model drive the spinner, the adapter's list and a full redraw when the account changes,
 * while each row's callback goes back to the view model through joinCommunity.
 */
package com.gardenor.app.ui.home.station.joined

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.gardenor.app.R
import com.gardenor.app.domain.core.ResponseStatus
import com.gardenor.app.ui.home.viewmodels.HomeViewModel
import app.databinding.SwipeListBinding
import app.station.ui.HiltFragment
import com.gardenor.app.ui.home.viewmodels.joinCommunity
import scroll.EndlessScrollListener
import stationlist.StationListFactory

class JoinedStations : HiltFragment(R.layout.swipe_list) {

    internal val homeViewModel by viewModels<HomeViewModel>()

    /**
     * The adapter is built once per fragment instance, so the same one is attached again if the
     * view is recreated.
     */
    private val adapter by lazy {
        StationListFactory { context, image ->
            homeViewModel.joinCommunity(context, image)
        }
    }

    lateinit var binding: SwipeListBinding
    /**
     * This relies on onViewCreated having set binding, since it is lateinit.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Halts any fling still in motion, so the end-of-list listener is not triggered while the
        // view is being torn down.
        binding.recyclerView.stopScroll()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.apply {
            binding = SwipeListBinding.bind(view).apply {
                lifecycleOwner = this@JoinedStations

                itemModel.apply {
                    thumbnail.setOnClickListener {
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    }
                    subtitleText.text = getString(R.string.my_communities)
                }
            }
        }

        binding.recyclerView.apply {
            // The scroll listener gets this same manager so it can read the visible positions that
            // decide when to load.
            val manager = LinearLayoutManager(requireContext())
            // Loads the next page when the end of the list is reached
            val scrollListener = EndlessScrollListener(manager) {
                homeViewModel.loadJoinedStations(false, false)
            }

            layoutManager = manager
            adapter = this@JoinedStations.adapter
            addOnScrollListener(scrollListener)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

            binding.refreshLayout.setOnRefreshListener {
                // Paging starts again from the first page, as the list does, which comes fresh from
                // the server rather than from the stored copy.
                scrollListener.resetState()
                homeViewModel.loadJoinedStations(true, true)
            }

            // Only LOADING shows the spinner; SUCCESS, every other status and null all hide it.
            homeViewModel.stationsStatus.observe(viewLifecycleOwner) { status ->
                binding.refreshLayout.isRefreshing = when (status) {
                    ResponseStatus.LOADING -> true
                    ResponseStatus.SUCCESS -> false
                    else -> false
                }
            }

            homeViewModel.stations.observe(viewLifecycleOwner) {
                this@JoinedStations.adapter.submitList(it)
            }

            homeViewModel.userAccount.observe(viewLifecycleOwner) {
                // Redraws every row from the current list without a new list being submitted.
                this@JoinedStations.adapter.notifyDataSetChanged()
            }

            // Like the refresh call, the first argument is true here, but unlike it the second is
            // false.
            homeViewModel.loadJoinedStations(true, false)
        }
    }

}
