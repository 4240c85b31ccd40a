/*
 * Lets the user pick topics from chips and submit them, then moves on to Home. topicsMap holds the
 * selection: it is passed to SectionChipBinder on every topics emission, and its keys become the
 * submitted topics. isLoading blocks repeat taps and drives the button's label and icon. It is set
 * on submit and cleared on each fetchStatus emission. Topics are fetched each time the view is
 * created, and errors reach the user as toasts through errorMessage.
 */
package com.gardenor.app.ui.onboarding.auth

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import bindings.FragmentSectionsBinding
import com.gardenor.app.R
import com.gardenor.app.domain.core.ResponseStatus
import com.gardenor.app.ui.home.HomeActivity
import com.gardenor.app.ui.onboarding.OnBoardingViewModel
import com.gardenor.app.utils.getString
import com.gardenor.app.utils.showShortFragmentToast
import com.google.android.material.button.MaterialButton
import onboarding.HiltInterestsFragment
import kotlinx.coroutines.launch
import java.util.HashMap

class Interests : HiltInterestsFragment(R.layout.fragment_sections) {
    private lateinit var binding: FragmentSectionsBinding
    val onBoardingViewModel: OnBoardingViewModel by viewModels()
    private var isLoading: Boolean = false
    /**
     * Maps topic id to label; only the ids are sent, as a set, so each id is submitted once.
     */
    val topicsMap: HashMap<Int, String> by lazy { HashMap() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentSectionsBinding.bind(view)
        binding.controller = this

        updateSubmitButton()

        // Taps are ignored while isLoading is true, so a second payload can't be sent while one is
        // in flight.
        binding.interestsOption.btnHome.setOnClickListener {
            if (!isLoading) {
                if (topicsMap.isEmpty()) {
                    onBoardingViewModel.onError(CommonError.Validation.SelectTopics.getErrorMessage())
                    return@setOnClickListener
                }

                // Submission goes ahead only when registerPushToken is non-null and password is
                // non-blank; otherwise the tap does nothing and the button stays as it is.
                onBoardingViewModel.registerPushToken?.let { email ->
                    if (onBoardingViewModel.password?.isNotBlank() == true) {
                        val payload = SubmitInterestsPayload(
                            pushToken = email,
                            topics = topicsMap.keys.toSet()
                        )

                        // isLoading is set before the coroutine starts, so the button switches to
                        // its loading label and icon at once.
                        isLoading = true
                        updateSubmitButton()
                        // Home starts only after submitInterests returns; the coroutine is tied to
                        // the fragment's lifecycle and is cancelled if the fragment is destroyed
                        // first.
                        lifecycleScope.launch {
                            onBoardingViewModel.submitInterests(
                                payload,
                            )
                            // Onboarding goes on to Home with the launch's extras and link, as the
                            // sign-in does for a user who has a name.
                            startActivity(Intent(activity, HomeActivity::class.java).apply {
                                activity?.intent?.extras?.let { putExtras(it) }
                                data = activity?.intent?.data
                            })
                            activity?.finish()
                        }
                    }
                }
            }

        }

        // The screen's messages (an empty selection, a failed load) show as a toast.
        onBoardingViewModel.errorMessage.observe(viewLifecycleOwner) { it?.let(::showShortFragmentToast) }

        // Every status clears isLoading and restores the button. The listed failure statuses also
        // post a generic "Error" message, which the errorMessage observer shows as a toast.
        onBoardingViewModel.fetchStatus.observe(viewLifecycleOwner) { response ->
            isLoading = false
            updateSubmitButton()
            when (response) {
                ResponseStatus.SERVER_401_ERROR,
                ResponseStatus.SERVER_ERROR,
                ResponseStatus.SERVER_403_ERROR,
                ResponseStatus.SERVER_404_ERROR,
                ResponseStatus.NETWORK_CONNECTION_ERROR,
                ResponseStatus.SERVER_400_ERROR -> {
                    onBoardingViewModel.onError("Error")
                }

                else -> {}
            }
        }

        // Each emission rebinds the chips and passes the same topicsMap instance each time.
        onBoardingViewModel.topics.observe(viewLifecycleOwner) { topics ->
            SectionChipBinder.bind(
                binding = binding,
                intake = topics,
                selectedSection = false,
                selectedSectionItems = topicsMap,
                primaryItems = null,
                secondaryItems = null,
                dismissArr = false
            )
        }

        lifecycleScope.launch {
            onBoardingViewModel.fetchInitialTopics()
        }
    }

    /**
     * Needs binding to be set first, since it is lateinit. The label and icon follow isLoading,
     * and the icon sits at the start of the text.
     */
    fun updateSubmitButton() {
        val button = binding.interestsOption.btnHome

        button.text =
            if (!isLoading) button.getString(R.string.proceed_label) else button.context.getString(R.string.button_loading_label)
        button.icon = if (!isLoading) {
            button.resources.getDrawable(
                R.drawable.ic_cosmic_button,
                null
            )
        } else {
            button.resources.getDrawable(R.drawable.ic_progress, null)
        }

        button.iconGravity = MaterialButton.ICON_GRAVITY_TEXT_START

    }

}
