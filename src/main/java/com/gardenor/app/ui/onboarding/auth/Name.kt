/*
 * Collects a display name on an onboarding screen, sends it through the fragment's
 * OnBoardingViewModel and reacts to the status it publishes. The click handler rejects blank input
 * locally and otherwise passes the trimmed text to updateProfile. The statusMessage observer then
 * drives updateFormState, the one place that toggles the progress indicator, the button's enabled
 * state and the field error. Navigation happens only after a SUCCESS whose profileUpdates value
 * holds a non-blank name.
 */
package com.gardenor.app.ui.onboarding.auth

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import onboarding.HiltNameFragment
import androidx.navigation.ActionOnlyNavDirections
import com.gardenor.app.R
import com.gardenor.app.domain.core.ResponseStatus
import com.gardenor.app.ui.onboarding.OnBoardingViewModel
import com.gardenor.app.utils.safeNavigate
import com.gardenor.app.utils.showInputError
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SearchFieldBinding

/**
 * Fragment for name verification and completion.
 */
@AndroidEntryPoint
class Name : HiltNameFragment(R.layout.search_field) {

    /**
     * Assigned in onViewCreated; because it is lateinit, reading it earlier, for example through
     * updateFormState, throws.
     */
    lateinit var binding: SearchFieldBinding

    /**
     * Scoped to this fragment by viewModels(), so the Username screen gets its own instance rather
     * than sharing this one's statusMessage or profileUpdates.
     */
    private val viewModel: OnBoardingViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = SearchFieldBinding.bind(view)
        binding.lifecycleOwner = this

        binding.layoutOnboardingBottom.actionButton.apply {
            text = context.getString(R.string.complete_name)
            icon = resources.getDrawable(R.drawable.ic_complete, null)
            iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
            setOnClickListener {
                // Whitespace-only input such as "  " fails here and never reaches the view model;
                // the error is set directly and the button stays enabled.
                if (binding.searchLayout.editText?.text.isNullOrBlank()) {
                    binding.searchLayout.run {
                        requestFocus()
                        error = getString(R.string.no_empty)
                    }
                    return@setOnClickListener
                }
                viewModel.updateProfile(name = binding.searchLayout.editText?.text.toString().trim())
            }
        }

        viewModel.statusMessage.observe(
            viewLifecycleOwner,
            Observer { result ->
                // A result is handled once (the message is cleared); a saved non-blank name goes
                // on to the username screen, otherwise the server's message or a fallback shows.
                val (status, message) = result ?: return@Observer
                // Writing null re-notifies this observer, and the early return above ignores that
                // null.
                viewModel.statusMessage.value = null
                when (status) {
                    ResponseStatus.LOADING -> updateFormState(enabled = false, hideProgress = false)
                    ResponseStatus.SUCCESS -> viewModel.profileUpdates.value?.takeIf { it.user.name.isNotBlank() }?.let {
                        viewModel.profileUpdates.value = null
                        safeNavigate(ActionOnlyNavDirections(R.id.action_name_to_username))
                    } ?: updateFormState(message ?: getString(R.string.name_update_error))
                    else -> updateFormState(message ?: getString(status.stringId))
                }
            }
        )
    }

    /**
     * Updates the UI state for name verification.
     */
    fun updateFormState(
        error: String? = null,
        enabled: Boolean = true,
        hideProgress: Boolean = true
    ) {
        error?.let { binding.searchLayout.showInputError(it) }
        // The flag is inverted: LOADING passes false to show the indicator, while every other call
        // here uses the default true to hide it.
        binding.layoutOnboardingBottom.progress.isVisible = hideProgress.not()
        binding.layoutOnboardingBottom.actionButton.isEnabled = enabled
    }
}
