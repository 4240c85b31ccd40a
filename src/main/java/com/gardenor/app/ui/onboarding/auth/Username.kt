/*
 * Does the same job as the name screen, but for the username: a blank check on click, a trimmed
 * updateProfile(username = ...) call, and a statusMessage observer that routes every status
 * through updateFormState. The success test uses isNullOrBlank, so a null username in
 * profileUpdates counts as not saved and shows the username error instead of navigating.
 */
package com.gardenor.app.ui.onboarding.auth

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import onboarding.HiltUsernameFragment
import androidx.navigation.ActionOnlyNavDirections
import com.gardenor.app.R
import com.gardenor.app.domain.core.ResponseStatus
import com.gardenor.app.ui.onboarding.OnBoardingViewModel
import com.gardenor.app.utils.safeNavigate
import com.gardenor.app.utils.showInputError
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.InputBindingBase

/**
 * Fragment for username verification and completion.
 */
@AndroidEntryPoint
class Username : HiltUsernameFragment(R.layout.input_base) {

    /**
     * The actionButton property is a nested binding, and its own actionButton and progress views
     * are the ones used below.
     */
    lateinit var binding: InputBindingBase

    private val viewModel: OnBoardingViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = InputBindingBase.bind(view)
        binding.lifecycleOwner = this

        binding.actionButton.actionButton.apply {
            text = context.getString(R.string.complete_username)
            icon = resources.getDrawable(R.drawable.ic_continue, null)
            iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
            setOnClickListener {
                if (binding.inputLayout.editText?.text.isNullOrBlank()) {
                    binding.inputLayout.run {
                        requestFocus()
                        error = getString(R.string.no_empty)
                    }
                    return@setOnClickListener
                }
                // A missing editText never reaches toString() here, because isNullOrBlank on null
                // text is true and the check above returns first.
                viewModel.updateProfile(username = binding.inputLayout.editText?.text.toString().trim())
            }
        }

        viewModel.statusMessage.observe(
            viewLifecycleOwner,
            Observer { result ->
                // As on the name screen: a saved non-blank username goes on to the interests.
                val (status, message) = result ?: return@Observer
                // Cleared before acting, so the latest value that LiveData re-delivers to a newly
                // attached observer is not handled twice.
                viewModel.statusMessage.value = null
                when (status) {
                    ResponseStatus.LOADING -> updateFormState(enabled = false, hideProgress = false)
                    ResponseStatus.SUCCESS -> viewModel.profileUpdates.value?.takeIf { !it.user.username.isNullOrBlank() }?.let {
                        viewModel.profileUpdates.value = null
                        // profileUpdates is cleared first, so a later SUCCESS with no fresh update
                        // falls through to the error branch instead of navigating again.
                        safeNavigate(ActionOnlyNavDirections(R.id.gtinreenoutpeustouter))
                    } ?: updateFormState(message ?: getString(R.string.username_update_error))
                    else -> updateFormState(message ?: getString(status.stringId))
                }
            }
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
        // A null error keeps whatever error the field already shows, so LOADING leaves an earlier
        // message in place.
        error?.let { binding.inputLayout.showInputError(it) }
        binding.actionButton.progress.isVisible = hideProgress.not()
        binding.actionButton.actionButton.isEnabled = enabled
    }
}
