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

import stationcreate.Hilt_StationAccess
import stationcreate.StationAccessArgs

@AndroidEntryPoint
class StationAccess : Hilt_StationAccess(R.layout.radio_option) {
    private lateinit var binding: RadioOptionBinding
    private val viewModel: HomeViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = RadioOptionBinding.bind(view).apply {
            // Binding to the fragment rather than to viewLifecycleOwner ties the binding's updates
            // to the fragment's lifecycle, not the view's.
            setLifecycleOwner(this@StationAccess)
            optionContent.button.apply {
                text = context.getString(R.string.scan_qr_code)
                icon = resources.getDrawable(R.drawable.ic_qr_code, null)
                iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
            }
        }

        // Any status other than LOADING or SUCCESS leaves this screen through navigateUp without
        // showing a message.
        viewModel.accessResult.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                ResponseStatus.LOADING -> {}

                ResponseStatus.SUCCESS -> {
                    // The !! assumes a SUCCESS result always carries data, so a SUCCESS with null
                    // data will crash here.
                    val action = StationAccessDirections.actionStationAccessToStationCreateSuccess(
                        id = result.data!!.slug,
                        name = result.data.name,
                        channel = result.data.isChannelOrPlaylist == 0
                    )
                    findNavController().navigate(action)
                }

                else -> findNavController().navigateUp()
            }
        }

        // This path shows a snackbar on failure and keeps the user on the screen, unlike
        // accessResult.
        viewModel.stationEvents.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                ResponseStatus.LOADING -> {
                    with(binding) {
                        // The overlay stays visible until a SUCCESS or an error result hides it
                        // again.
                        progressOverlay.visibility = View.VISIBLE
                    }
                }

                ResponseStatus.SUCCESS -> {
                    with(binding) {
                        progressOverlay.visibility = View.GONE
                    }
                    val action = StationAccessDirections.actionStationAccessToStationCreateSuccess(
                        id = result.data!!.slug,
                        name = result.data.name,
                        channel = result.data.isChannelOrPlaylist == 0
                    )
                    findNavController().navigate(action)
                }

                else -> {
                    with(binding) {
                        progressOverlay.visibility = View.GONE
                        root.showSnackbar(result.message.toString())
                    }
                }
            }
        }

        binding.optionContent.button.setOnClickListener { submitAccess() }
    }

    fun submitAccess() {
        // A checked radio button sends access type 1 and an unchecked one sends 2, so there is no
        // third value.
        val access = if (binding.radioButton.isChecked) 1 else 2
        // The station name comes from the arguments that StationName passes when it navigates
        // here.
        val stationName = StationAccessArgs.fromBundle(requireArguments()).name
        viewModel.updateAccess(access, stationName)
    }
}
