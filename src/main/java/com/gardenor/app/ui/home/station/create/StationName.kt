/*
 * Shows a one-field input screen for naming a new station, with a continue button that has a
 * trailing arrow. The button's click handling is given to StationNameClickListener, which receives
 * this fragment.
 */
package com.gardenor.app.ui.home.station.create

import android.os.Bundle
import android.view.View


import app.databinding.OnboardingInputBinding

import com.gardenor.app.R
import com.google.android.material.button.MaterialButton

import dagger.hilt.android.AndroidEntryPoint

import station.HiltStationNameFragment
import station.StationNameClickListener

@AndroidEntryPoint
class StationName : HiltStationNameFragment(R.layout.onboarding_input) {
    /**
     * The binding is public and lateinit. Reading it before onViewCreated has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: OnboardingInputBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = OnboardingInputBinding.bind(view).apply {
            setLifecycleOwner(this@StationName)
            inputLayout.actionButton.apply {
                text = context.getString(R.string.continue_text)
                icon = resources.getDrawable(R.drawable.ic_arrow_right, null)
                iconGravity = MaterialButton.ICON_GRAVITY_END
                // The name is checked (AppUtils.isValidTitle) before it goes on to the access step.
                setOnClickListener(StationNameClickListener(this@StationName))
            }
        }
    }
}
