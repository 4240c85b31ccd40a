package com.gardenor.app.ui.onboarding.auth

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import base.Hilt_Username
import com.gardenor.app.R
import com.gardenor.app.ui.onboarding.OnBoardingViewModel
import com.gardenor.app.utils.AppUtils
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.InputBindingBase

/**
 * Fragment for username verification and completion.
 */
@AndroidEntryPoint
class Username : Hilt_Username(R.layout.input_binding_base) {

    lateinit var binding: InputBindingBase

    private val viewModel: OnBoardingViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // binding must be assigned before updateFormState runs, since it reads binding and would
        // throw on an uninitialized lateinit.
        binding = InputBindingBase.bind(view)
        binding.lifecycleOwner = this

        binding.bottomBar.nextButton.apply {
            text = context.getString(R.string.complete_username)
            icon = resources.getDrawable(R.drawable.ic_continue, null)
            iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
            setOnClickListener {
                // Null, empty or whitespace-only input shows an error on the container and returns
                // before verifyUserName.
                if (binding.usernameContainer.editText?.text.isNullOrBlank()) {
                    binding.usernameContainer.run {
                        requestFocus()
                        error = getString(R.string.no_empty)
                    }
                    return@setOnClickListener
                }
                // Only the trimmed username is sent for verification.
                viewModel.verifyUserName(binding.usernameContainer.editText?.text.toString().trim())
            }
        }

        // Tied to the view lifecycle so updates stop once the view is destroyed.
        viewModel.statusMessage.observe(
            viewLifecycleOwner,
            Observer { updateFormState(enabled = it.data ?: (false), hideProgress = true) }
        )
    }

    /**
     * Updates the UI state for username verification.
     */
    fun updateFormState(
        error: String? = null,
        enabled: Boolean = true,
        hideProgress: Boolean = true
    ) {
        // Only a non-null error is shown; passing null leaves any existing error in place.
        error?.let { AppUtils.showInputError(binding.usernameContainer, it) }
        binding.bottomBar.progress.isVisible = hideProgress.not()
        binding.bottomBar.nextButton.isEnabled = enabled
    }
}
