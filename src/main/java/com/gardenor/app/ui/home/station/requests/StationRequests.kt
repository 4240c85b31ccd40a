/*
 * Shows the requests made to one station in a paged, pull-to-refresh list. The station slug and
 * the isUserStation flag come from the fragment arguments through StationRequestsArgs, which
 * throws if either is missing. The first page is requested in onCreateView, before the observers
 * are attached in onViewCreated. LiveData hands its latest value to an observer when it becomes
 * active, so that first result still reaches the adapter. Later pages come from the end-of-list
 * listener. A pull to refresh or any change in actionStatus resets paging and reloads from the
 * start.
 */
package com.gardenor.app.ui.home.station.requests

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardenor.app.R
import com.gardenor.app.domain.core.ResponseStatus
import com.gardenor.app.ui.home.viewmodels.HomeViewModel
import app.databinding.ListRefreshBinding
import app.ui.station.BaseStationFragment
import requestlist.RequestsAdapter
import scroll.EndlessScrollListener

class StationRequests : BaseStationFragment() {

    internal val homeViewModel: HomeViewModel by viewModels()

    /**
     * Gives BaseStationFragment this fragment's own HomeViewModel instance.
     */
    override fun getHomeViewModel(): HomeViewModel = homeViewModel

    lateinit var binding: ListRefreshBinding

    /**
     * The adapter receives the whole view model rather than a callback.
     */
    private val adapter by lazy {
        RequestsAdapter(homeViewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ListRefreshBinding.inflate(inflater).apply {
            lifecycleOwner = this@StationRequests
        }

        // The arguments are read here and again in onViewCreated, and this first read fails before
        // any load starts.
        val args = StationRequestsArgs.fromBundle(requireArguments())

        // The third argument is true for this load, for a refresh and after an action, and false
        // only for the next-page call.
        homeViewModel.loadStationRequests(args.stationSlug, args.isUserStation, true)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding.recyclerList.apply {
            stopScroll()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.contentLayout.apply {
            thumbnail.setOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            subtitleText.text = subtitleText.context.getString(R.string.requests)
        }

        val args = StationRequestsArgs.fromBundle(requireArguments())

        binding.recyclerList.apply {
            val manager = LinearLayoutManager(requireContext())
            // Loads the next page when the end of the list is reached
            val scrollListener = EndlessScrollListener(manager) {
                homeViewModel.loadStationRequests(args.stationSlug, args.isUserStation, false)
            }

            layoutManager = manager
            adapter = this@StationRequests.adapter
            addOnScrollListener(scrollListener)

            // stationStatus holds a pair and only its first part decides the spinner, so a null
            // pair hides it too.
            homeViewModel.stationStatus.observe(viewLifecycleOwner) { status ->
                binding.refreshLayout.isRefreshing = when (status?.first) {
                    ResponseStatus.LOADING -> true
                    ResponseStatus.SUCCESS -> false
                    else -> false
                }
            }

            binding.refreshLayout.setOnRefreshListener {
                // The listener's paging state is reset before the reload, so its next trigger
                // follows the restarted list and not the old one.
                scrollListener.resetState()
                homeViewModel.loadStationRequests(args.stationSlug, args.isUserStation, true)
            }

            // A change to any request reloads the full list from the start, not just the next
            // page.
            // (An accepted or rejected request's answer: HomeViewModel.actionStatus.)
            homeViewModel.actionStatus.observe(viewLifecycleOwner) {
                scrollListener.resetState()
                homeViewModel.loadStationRequests(args.stationSlug, args.isUserStation, true)
            }

            homeViewModel.stationRequests.observe(viewLifecycleOwner) {
                // Each emission replaces the whole list given to the adapter.
                this@StationRequests.adapter.submitList(it)
            }

        }
    }
}
