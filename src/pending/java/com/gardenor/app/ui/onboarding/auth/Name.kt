package com.gardenor.app.ui.onboarding.auth

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import base.Hilt_Name
import com.gardenor.app.R
import com.gardenor.app.ui.onboarding.OnBoardingViewModel
import com.gardenor.app.utils.AppUtils
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SearchFieldBinding

/**
 * Fragment for name verification and completion.
 */
@AndroidEntryPoint
class Name : Hilt_Name(R.layout.search_field) {

    lateinit var binding: SearchFieldBinding

    private val viewModel: OnBoardingViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set here rather than in onCreateView because the layout is inflated by the superclass
        // constructor argument; binding is unset until this runs.
        binding = SearchFieldBinding.bind(view)
        binding.lifecycleOwner = this

        binding.bottomBar.nextButton.apply {
            text = context.getString(R.string.complete_name)
            icon = resources.getDrawable(R.drawable.ic_complete, null)
            iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START
            setOnClickListener {
                // Blank covers null, empty and whitespace-only text; the field gets focus and an
                // error, and verifyName is not called.
                if (binding.nameContainer.editText?.text.isNullOrBlank()) {
                    binding.nameContainer.run {
                        requestFocus()
                        error = getString(R.string.no_empty)
                    }
                    return@setOnClickListener
                }
                // Text is trimmed, so surrounding spaces never reach verification.
                viewModel.verifyName(binding.nameContainer.editText?.text.toString().trim())
            }
        }

        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so
        // updateFormState never touches a stale binding.
        viewModel.statusMessage.observe(
            viewLifecycleOwner,
            Observer { updateFormState(enabled = it.data ?: (false), hideProgress = true) }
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
        error?.let { AppUtils.showInputError(binding.nameContainer, it) }
        // Progress is shown only when hideProgress is false; every call in this class passes true.
        binding.bottomBar.progress.isVisible = hideProgress.not()
        binding.bottomBar.nextButton.isEnabled = enabled
    }
}
