/*
 * Lets the user pick an access level for a new station and submit it. The action button calls
 * submitAccess, which reads the radio button and the station name from the fragment arguments,
 * then asks HomeViewModel to create the station. The view model's stationCreateResult then drives
 * the screen. While it is loading, a progress indicator shows. On success, the screen navigates to
 * the creation-success destination, passing the slug, name and channel flag of createdStation. The
 * binding has to be assigned before the observer and the click listener are set up, because both
 * of them read it.
 */
package com.gardenor.app.ui.home.station.create

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import app.databinding.RadioOptionBinding

import com.gardenor.app.R
import com.gardenor.app.domain.core.ResponseStatus
import com.gardenor.app.ui.home.viewmodels.HomeViewModel
import com.google.android.material.button.MaterialButton

import dagger.hilt.android.AndroidEntryPoint

import helpers.showSnackbar
import station.HiltStationAccessFragment

@AndroidEntryPoint
class StationAccess : HiltStationAccessFragment(R.layout.radio_option) {
    /**
     * This is assigned in onViewCreated, so submitAccess and the result observer can only run
     * after that.
     */
    private lateinit var binding: RadioOptionBinding
    private val viewModel: HomeViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = RadioOptionBinding.bind(view).apply {
            setLifecycleOwner(this@StationAccess)
            optionContent.actionButton.apply {
                text = context.getString(R.string.scan_qr_code)
                icon = resources.getDrawable(R.drawable.ic_qr_code, null)
                iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
            }
        }

        // CreateUserStationAction's status: a failure shows a snackbar and keeps the user on the
        // screen; the created station is in createdStation.
        viewModel.stationCreateResult.observe(viewLifecycleOwner) { result ->
            when (result.first) {
                ResponseStatus.LOADING -> {
                    with(binding) {
                        optionContent.progress.visibility = View.VISIBLE
                    }
                }

                ResponseStatus.SUCCESS -> {
                    with(binding) {
                        optionContent.progress.visibility = View.GONE
                    }
                    // This assumes createdStation already holds a value whenever the status is
                    // SUCCESS. If it is null, the `!!` throws a NullPointerException.
                    val station = viewModel.createdStation.value!!
                    val action = StationAccessDirections.actionStationAccessToStationCreateSuccess(
                        id = station.stationSlug,
                        name = station.name,
                        channel = station.isChannelOrPlaylist
                    )
                    findNavController().navigate(action)
                }

                else -> {
                    with(binding) {
                        optionContent.progress.visibility = View.GONE
                        // A message sent with the result takes priority. The generic creation
                        // error string is used only when result.second is null.
                        root.showSnackbar(result.second ?: getString(R.string.station_create_error))
                    }
                }
            }
        }

        binding.optionContent.actionButton.setOnClickListener { submitAccess() }
    }

    fun submitAccess() {
        // A checked radioButton sends 1, and anything else sends 2. For example, leaving it
        // unchecked sends 2.
        val access = if (binding.radioButton.isChecked) 1 else 2
        // If the fragment has no arguments, requireArguments throws. Otherwise, the name comes
        // from the fragment arguments.
        val stationName = StationAccessArgs.fromBundle(requireArguments()).name
        viewModel.createStation(stationName, access)
    }
}
