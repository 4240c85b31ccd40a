/*
 * Shows the creator application form and sends its entries as either a new application or an
 * update, depending on the stored account's creator status. On view creation it binds the layout,
 * wires LiveData observers and click listeners, builds two loader dialogs, shows the fetching one
 * and asks HomeViewModel to load. A submission starts either when the activity-scoped
 * PostActionsViewModel loading flow emits true or when the retry action of an error snackbar runs,
 * and both derive the update flag the same way. processAndSubmitInfo first updates the name
 * through OnBoardingViewModel, then saves or submits the application through HomeViewModel, and
 * reports a failed name update through showStatusError.
 */
package com.gardenor.app.ui.home.creator

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.ActionOnlyNavDirections
import creator.BecomeCreatorFormComponentBase
import creator.CreatorErrorAction
import creator.CreatorLiveClickListener
import com.gardenor.app.R
import com.gardenor.app.domain.core.ResponseStatus
import com.gardenor.app.domain.model.CreatorStatus
import com.gardenor.app.ui.home.viewmodels.HomeViewModel
import com.gardenor.app.ui.onboarding.OnBoardingViewModel
import com.gardenor.app.utils.createAlertDialog
import com.gardenor.app.utils.creatorStatusOf
import com.gardenor.app.utils.navigateFromFragment
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.EditorBaseBinding
import app.dto.ApplyForCreatorBody
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import collectors.PostActionsViewModel
import app.util2.SnackbarAction
import app.hilt.fragments.FragmentCallbackDispatcher
import app.ui.base2.HomeCallback
import ui.fragment.home.FragmentCallback
import ui.fragment.home.FragmentClickAction

/**
 * Hilt injects this fragment, and the three view models are created lazily by their delegates, so
 * they can be used only once the fragment is attached.
 */
@AndroidEntryPoint
class BecomeCreatorForm : BecomeCreatorFormComponentBase(R.layout.editor_base) {

    /**
     * Assigned in onViewCreated; reading it earlier throws, and processAndSubmitInfo reads both
     * form inputs from it.
     */
    lateinit var binding: EditorBaseBinding
    internal val homeViewModel: HomeViewModel by viewModels()
    override fun getHomeViewModel(): HomeViewModel = homeViewModel
    private val onBoardingViewModel: OnBoardingViewModel by viewModels()
    /**
     * Scoped to the activity, so its loading state is shared with other fragments of that
     * activity, unlike the two fragment-scoped models above.
     */
    private val sharedViewModel: PostActionsViewModel by activityViewModels()

    /**
     * Both dialogs are created in onViewCreated; loaderDialog covers a save or submit, and
     * fetchingLoader covers the initial load.
     */
    lateinit var loaderDialog: Dialog
    lateinit var fetchingLoader: Dialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = EditorBaseBinding.bind(view)

        binding.lifecycleOwner = this
        homeViewModel.userAccount.observe(viewLifecycleOwner) {
        }

        homeViewModel.accountStatus.observe(viewLifecycleOwner, HomeCallback(2, this)::invoke)

        homeViewModel.creatorDetails.observe(viewLifecycleOwner, FragmentCallbackDispatcher(this, 2)::invoke)

        homeViewModel.creatorApplyResult.observe(viewLifecycleOwner, FragmentCallback(this, 2)::invoke)

        // A null account maps to NOT_APPLIED, so a user with no stored account is treated as a
        // first-time applicant here.
        val user = homeViewModel.getUserAccount()?.let { acc ->
            creatorStatusOf(acc.creatorStatus)
        } ?: CreatorStatus.NOT_APPLIED
        binding.submitButton.setOnClickListener(CreatorLiveClickListener(this, 0, user))
        binding.toolbar.thumbnail.setOnClickListener(FragmentClickAction(this, 2))

        // The loader text is chosen once, from the status read at view creation, and does not
        // change if the account updates later.
        val loaderMsg = if (user == CreatorStatus.NOT_APPLIED) getString(R.string.exo_download_downloading) else getString(
            R.string.submitting_your_post
        )

        loaderDialog = createAlertDialog(loaderMsg)
        val fetchingMsg = getString(R.string.fetching_your_profile_and_putting_that_in_space)
        fetchingLoader = createAlertDialog(fetchingMsg)
        // Only an account that has already applied is refreshed, while fetchingLoader is shown in
        // both cases before loadHome starts.
        if (user != CreatorStatus.NOT_APPLIED) {
            homeViewModel.refreshAccount()
        }
        fetchingLoader.show()
        homeViewModel.loadHome()

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs while the view is at least STARTED and is cancelled on stop, then
            // restarts when the view starts again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    sharedViewModel.loadingFlow.collectLatest { isLoading ->
                        if (isLoading) {
                            // Example: a null account, or one whose status maps to NOT_APPLIED,
                            // gives false and a new submission; any other status gives true and an
                            // update.
                            val account = homeViewModel.userAccount.value
                            // processAndSubmitInfo returns as soon as its coroutine is launched,
                            // so the loading state is reset to false before the name update or the
                            // submission finishes.
                            processAndSubmitInfo(
                                account != null &&
                                        creatorStatusOf(account.creatorStatus) != CreatorStatus.NOT_APPLIED
                            )
                            // reset loading state
                            sharedViewModel.loadingState.update { false }
                        }
                    }
                }
            }
        }
    }

    fun showStatusError(
        pair: Pair<ResponseStatus, String?>
    ) {
        // The status goes to the inherited handleResponseStatus, together with a retry snackbar
        // and a fallback that runs CreatorErrorAction with the full pair; callers here always pass
        // a null message.
        handleResponseStatus(
            pair.first,
            SnackbarAction(R.string.retry) {
               // Retry picks update or submit from the current account, as the loading signal does.
               val account = homeViewModel.userAccount.value
               processAndSubmitInfo(
                   account != null &&
                           creatorStatusOf(account.creatorStatus) != CreatorStatus.NOT_APPLIED
               )
            },
            { CreatorErrorAction(this, pair).invoke() }
        )
    }

    /**
     * Requires an account with a non-blank phone number, then updates the entered name
     * and either saves (update) or submits the creator application.
     */
    fun processAndSubmitInfo(isUpdate: Boolean) {
        // With no stored account, the user is sent on as without a number, and nothing is sent.
        val user = homeViewModel.getUserAccount() ?: run {
            // Returning here skips the loader and every network call.
            navigateFromFragment(ActionOnlyNavDirections(R.id.action_create_post_to_home))
            return
        }
        // A phone number must be stored on the account; with a null or blank number the user links
        // one first (LinkPhoneNumber, which signals back through loadingFlow).
        if (user.phoneNumber.isNullOrBlank()) {
            // Both checks send the user to the same destination and end the attempt before the
            // form is read.
            navigateFromFragment(ActionOnlyNavDirections(R.id.action_create_post_to_home))
            return
        }

        // A null text gives a null name, which is passed to updateName as it is.
        val user2 = binding.usernameInput.text?.toString()?.trim()

        // The application body carries the trimmed address field.
        val userPhoneStx = binding.descriptionInput.text.toString().trim()
        val dtoUpdate = ApplyForCreatorBody(userPhoneStx)
            // The coroutine runs in the fragment's own lifecycleScope, not the view's, so the
            // request goes on if the view is destroyed while the fragment lives.
            lifecycleScope.launch {
                // The loader is shown before the suspending name update, so it covers the whole
                // request.
                loaderDialog.show()
                // The name is always updated first, and its status decides whether the application
                // is sent at all.
                val userNameCreation = onBoardingViewModel.updateName(user2)

                if (isUpdate) {
                    when ( userNameCreation) {
                        ResponseStatus.SUCCESS -> {
                            // On success the loader is not dismissed here.
                            homeViewModel.saveApplication(dtoUpdate)
                        }
                        else -> {
                            // The loader is dismissed before showStatusError, whose retry calls
                            // this method again and shows the loader anew.
                            loaderDialog.dismiss()
                            showStatusError(
                                Pair(userNameCreation, null),
                            )
                        }
                    }
                } else {
                    when ( userNameCreation) {
                        ResponseStatus.SUCCESS -> {
                            // Its answer reaches the creatorApplyResult observer.
                            homeViewModel.submitApplication(dtoUpdate) {}
                        }

                        else -> {
                            // On failure this path works like the update path, and no application
                            // is submitted.
                            loaderDialog.dismiss()
                            showStatusError(
                                Pair(userNameCreation, null),
                            )
                        }
                    }
                }
            }
    }
}
