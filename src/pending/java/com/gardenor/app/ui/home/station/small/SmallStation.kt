package com.gardenor.app.ui.home.station.small

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.gardenor.app.ui.home.viewmodels.HomeViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.StationActionsBinding
import stationbase.BaseHomeFragment

@AndroidEntryPoint
class SmallStation : BaseHomeFragment() {
    private val viewModel: HomeViewModel by viewModels()
    private lateinit var binding : StationActionsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = StationActionsBinding.inflate(inflater)

        binding.lifecycleOwner = this

        // The arguments are parsed again in onViewCreated; both reads throw if stationDetails is
        // missing or null.
        val station = SmallStationArgs.fromBundle(requireArguments()).stationDetails

        binding.station = station
        binding.stationInfo.station = station

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val station = SmallStationArgs.fromBundle(requireArguments()).stationDetails

        // The same flag drives both the subscription load and the action button, so both use one
        // view of the station type.
        val isUserPlaylist = station.isChannelOrPlaylist()

        viewModel.loadStationSubscription(station.slug, isUserPlaylist)

        viewModel.statusLiveData.observe(
            viewLifecycleOwner, ::onStatusChange
        )

        // Observed with viewLifecycleOwner so the UI refresh stops when the view is destroyed,
        // even though the fragment itself may survive.
        viewModel.subscriptionLiveData.observe(viewLifecycleOwner){ isSubscribe ->
            refreshUI(isSubscribe)
        }

        // The click handler captures isUserPlaylist once, when the view is created.
        binding.actionButton.setOnClickListener {
            requestSubscriptionValidation(isUserPlaylist)
        }

        binding.stationInfo.subscribeButton.setOnClickListener {
            stationClick(station)
        }
    }
}
