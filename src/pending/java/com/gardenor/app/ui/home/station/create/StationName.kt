package com.gardenor.app.ui.home.station.create

import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.findNavController

import app.databinding.OnboardingInputBinding

import com.gardenor.app.R
import com.google.android.material.button.MaterialButton

import dagger.hilt.android.AndroidEntryPoint

import stationcreate.Hilt_StationName

@AndroidEntryPoint
class StationName : Hilt_StationName(R.layout.onboarding_input) {
    private lateinit var binding: OnboardingInputBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = OnboardingInputBinding.bind(view).apply {
            setLifecycleOwner(this@StationName)
            inputLayout.button.apply {
                text = context.getString(R.string.continue_text)
                icon = resources.getDrawable(R.drawable.ic_arrow_right, null)
                iconGravity = MaterialButton.ICON_GRAVITY_END
                setOnClickListener {
                    // Nothing is validated here, and navigation happens on every click.
                    val action = StationNameDirections.actionStationNameToStationAccess(
                        binding.inputLayout.inputText.text.toString().trim()
                    )
                    findNavController().navigate(action)
                }
            }
        }
    }
}
