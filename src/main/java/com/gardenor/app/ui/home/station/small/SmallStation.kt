/*
 * A bottom sheet that shows one station from its arguments and loads the full station through
 * HomeViewModel. onCreateView inflates the binding and binds the station to both the sheet and its
 * nested details layout. onViewCreated then reads the same arguments again, asks the view model to
 * load the station, observes its status and data, and sets the listeners on the two action
 * buttons. binding is lateinit, so onCreateView has to run before onViewCreated or onStatusChange
 * touch it.
 */
package com.gardenor.app.ui.home.station.small

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.gardenor.app.ui.home.viewmodels.HomeViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.StationActionsBinding
import app.hilt.fragments.HomeEventHandler
import app.util2.AppUtils
import app.home.listeners.StationClickListener
import app.nav.args.HiltBottomSheetFragment
import app.nav.args.SubscriptionClickListener
import com.gardenor.app.domain.core.ResponseStatus
import com.gardenor.app.ui.home.station.CallbackObserver

@AndroidEntryPoint
class SmallStation : HiltBottomSheetFragment() {
    /**
     * viewModels() scopes this HomeViewModel to the fragment, so the loadStation request and the
     * LiveData observed below belong to this sheet's own instance.
     */
    val viewModel: HomeViewModel by viewModels()
    lateinit var binding : StationActionsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = StationActionsBinding.inflate(inflater)

        // With a lifecycle owner set, LiveData used in the layout's bindings updates the views
        // while the fragment is active.
        binding.lifecycleOwner = this

        // fromBundle throws if stationDetails is missing or null, so the sheet has to be opened
        // with that argument.
        val station = SmallStationArgs.fromBundle(requireArguments()).stationDetails

        binding.setStation(station)
        binding.detailsBinding.setStation(station)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val station = SmallStationArgs.fromBundle(requireArguments()).stationDetails

        // The same flag picks what loadStation loads and is also passed to the subscription
        // button's listener.
        val isUserPlaylist = station.isChannelOrPlaylist

        viewModel.loadStation(station.stationSlug, isUserPlaylist)

        viewModel.stationStatus.observe(
            viewLifecycleOwner, ::onStatusChange
        )

        viewModel.stationData.observe(viewLifecycleOwner, CallbackObserver(HomeEventHandler(4, this)))

        binding.actionButton.setOnClickListener(SubscriptionClickListener(this, isUserPlaylist))

        // The station's own screen.
        binding.detailsBinding.actionButton.setOnClickListener(StationClickListener(station, 1, this))
    }

    /** The station's details hide while they load and show an error when they cannot. */
    private fun onStatusChange(status: Pair<ResponseStatus, String?>?) {
        // A null pair, or a pair with a null first element, returns early and leaves the progress
        // bar as it was.
        val state = status?.first ?: return
        binding.detailsBinding.progressBar.visibility = if (state == ResponseStatus.LOADING) View.VISIBLE else View.GONE
        // Every state other than LOADING and SUCCESS shows a toast from that state's string
        // resource; for example, LOADING shows the progress bar with no toast, and SUCCESS hides
        // it silently.
        if (state != ResponseStatus.LOADING && state != ResponseStatus.SUCCESS) AppUtils.showShortFragmentToast(this, getString(state.stringId))
    }
}
