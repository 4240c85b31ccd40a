/*
 * Settings screen fragment that shows the creator application row according to the account's
 * creator status and an app update row driven by the stored "app_update_available" value. That
 * update row is refreshed from three places: once in onViewCreated, by the view model's update
 * LiveData, and by a preference listener that is active only between onStart and onStop. Every row
 * click goes to one handler, which switches on the view id. Depending on the row, the handler
 * navigates through nav actions, opens external links, hands the update flow to the home activity,
 * or runs a logout sequence. That sequence clears media, cancels queued work, re-enqueues the
 * payments sync, clears credentials and marks the user logged out.
 */
package com.gardenor.app.ui.home.settings

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.work.await
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager
import androidx.credentials.exceptions.ClearCredentialException
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.WorkManager
import base.BaseFragment
import com.gardenor.app.R
import com.gardenor.app.domain.model.CreatorStatus
import com.gardenor.app.domain.services.LiveService
import com.gardenor.app.domain.works.PendingPaymentsWork
import com.gardenor.app.ui.home.viewmodels.HomeViewModel
import com.gardenor.app.ui.home.viewmodels.MediaViewModel
import com.gardenor.app.utils.AppUpdateStatus
import app.util2.AppUtils
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import databinding.FragmentSettingsBinding
import io.sentry.Sentry
import kotlinx.coroutines.launch

/**
 * The fragment is its own preference listener, so the same instance is registered in onStart and
 * unregistered in onStop.
 */
class Settings : BaseFragment(R.layout.fragment_settings),
    SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Assigned in onViewCreated. The preference callback is only registered in onStart, which runs
     * after onViewCreated, so binding is already set when refreshUpdateState is called from there.
     */
    lateinit var binding: FragmentSettingsBinding
    /**
     * activityViewModels scopes both view models to the host activity, so this screen shares their
     * state with the other fragments of that activity.
     */
    val homeViewModel: HomeViewModel by activityViewModels()
    private val mediaViewModel: MediaViewModel by activityViewModels()
    /**
     * Created at most once, in onViewCreated. clearCredentials checks isInitialized and does
     * nothing if the view was never created.
     */
    lateinit var credentialManager: CredentialManager
    /**
     * Only the back button uses this lazy controller; the click handler calls findNavController()
     * each time.
     */
    private val navController by lazy { findNavController() }

    override fun onStart() {
        super.onStart()
        // If the fragment has no context, or the helper returns null, nothing is registered.
        context?.let {
            AppUtils.getSharedPreferencesByName(
                it,
                "saras_app_preferences",
            )?.registerOnSharedPreferenceChangeListener(this)
        }
    }

    override fun onStop() {
        super.onStop()
        // Mirrors onStart, so preference changes are only observed while the fragment is started.
        context?.let {
            AppUtils.getSharedPreferencesByName(
                it,
                "saras_app_preferences",
            )?.unregisterOnSharedPreferenceChangeListener(this)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        binding = FragmentSettingsBinding.bind(view).apply {
            lifecycleOwner = this@Settings
        }
        binding.toolbar.btnBack.setOnClickListener { navController.navigateUp() }
        binding.toolbar.tvTitle.text = getString(R.string.settings)

        // A missing account is treated as NOT_APPLIED; for example, a null account shows the
        // not-applied text with the row visible.
        val userAccount = homeViewModel.getUserAccount()
        val creatorStatus =
            if (userAccount != null) {
                AppUtils.creatorStatusOf(userAccount.creatorStatus)
            } else {
                CreatorStatus.NOT_APPLIED
            }
        val suspensionAcknowledged = userAccount?.suspensionAcknowledged
        val creatorLabel = binding.rowCreatorApplication
        when (creatorStatus) {
            CreatorStatus.NOT_APPLIED -> {
                creatorLabel.text =
                    AppUtils.getStringFromView(creatorLabel, R.string.creator_status_not_applied)
                creatorLabel.visibility = View.VISIBLE
            }

            CreatorStatus.APPROVED -> {
                creatorLabel.text =
                    AppUtils.getStringFromView(creatorLabel, R.string.creator_status_approved)
                creatorLabel.visibility = View.VISIBLE
            }

            CreatorStatus.SUSPENDED -> {
                creatorLabel.text =
                    AppUtils.getStringFromView(creatorLabel, R.string.creator_status_suspended)
                // The check is != true, so a null flag counts as not acknowledged; the row is
                // hidden only when the flag is exactly true.
                creatorLabel.visibility =
                    if (suspensionAcknowledged != true) View.VISIBLE else View.GONE
            }

            // The row is hidden and its text is left as the layout default.
            CreatorStatus.DEACTIVATED -> creatorLabel.visibility = View.GONE

            CreatorStatus.PENDING -> {
                creatorLabel.text =
                    AppUtils.getStringFromView(creatorLabel, R.string.creator_status_pending)
                creatorLabel.visibility = View.VISIBLE
            }
        }

        // Initial refresh, so the update row reflects the stored value before any observer or
        // preference change fires.
        refreshUpdateState()
        // Every row shares settingClickLister, which decides what to do from the clicked view's
        // id.
        binding.rowPast.setOnClickListener { settingClickLister(it) }
        binding.rowCreatorApplication.setOnClickListener { settingClickLister(it) }
        binding.rowProfile.setOnClickListener { settingClickLister(it) }
        binding.rowCreatorGuidelines.setOnClickListener { settingClickLister(it) }
        binding.rowRate.setOnClickListener { settingClickLister(it) }
        binding.rowCreatorAgreement.setOnClickListener { settingClickLister(it) }
        binding.rowAbout.setOnClickListener { settingClickLister(it) }
        binding.rowPendingPayments.setOnClickListener { settingClickLister(it) }
        binding.rowContact.setOnClickListener { settingClickLister(it) }
        binding.rowFaq.setOnClickListener { settingClickLister(it) }
        binding.rowPrivacy.setOnClickListener { settingClickLister(it) }
        binding.rowTerms.setOnClickListener { settingClickLister(it) }
        binding.rowLogout.setOnClickListener { settingClickLister(it) }
        binding.rowCheckForUpdate.setOnClickListener { settingClickLister(it) }
        val appVersion = getString(R.string.app_version, "v2.7.1")
        binding.tvAppVersion.text = appVersion
        // The emitted value is ignored; refreshUpdateState rereads the stored preference string
        // each time.
        homeViewModel.appUpdateAvailability.observe(viewLifecycleOwner) {
            refreshUpdateState()
        }
        // The guard keeps the existing instance when the view is recreated while the fragment
        // instance survives.
        if (!::credentialManager.isInitialized) {
            credentialManager = CredentialManager.create(requireContext())
        }
    }

    override fun onSharedPreferenceChanged(
        sharedPreferences: SharedPreferences?,
        key: String?,
    ) {
        // Only this key matters; changes to any other key, or a null key, are ignored.
        if (key == "app_update_available") {
            refreshUpdateState()
        }
    }

    /**
     * Does nothing unless credentialManager exists and Play services report SUCCESS. A
     * ClearCredentialException is reported to Sentry and swallowed, so logout continues; other
     * exceptions are not caught here.
     */
    private suspend fun clearCredentials() {
        if (::credentialManager.isInitialized) {
            if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(
                    requireContext(),
                ) == ConnectionResult.SUCCESS
            ) {
                try {
                    credentialManager.clearCredentialState(ClearCredentialStateRequest())
                } catch (e: ClearCredentialException) {
                    Sentry.captureException(e)
                }
            }
        }
    }

    fun refreshUpdateState() {
        // A null result falls back to NO_UPDATE, but a stored string that is not an enum name
        // makes valueOf throw IllegalArgumentException.
        val current = AppUpdateStatus.valueOf(
            homeViewModel.generalSource.preferences.appPreferences.getString(
                "app_update_available",
                AppUpdateStatus.NO_UPDATE.name,
            ) ?: AppUpdateStatus.NO_UPDATE.name,
        )
        // Any status other than NO_UPDATE shows the container.
        binding.updateContainer.visibility =
            if (current != AppUpdateStatus.NO_UPDATE) View.VISIBLE else View.GONE
        // The label when below covers seven statuses. Excluding four leaves the button enabled
        // only for AVAILABLE, FAILED and DOWNLOADED.
        binding.rowCheckForUpdate.setEnabled(
            current != AppUpdateStatus.ENQUEUED &&
                current != AppUpdateStatus.DOWNLOADING &&
                current != AppUpdateStatus.PAUSED &&
                current != AppUpdateStatus.NO_UPDATE,
        )
        binding.rowCheckForUpdate.text = AppUtils.getStringFromView(
            binding.rowCheckForUpdate,
            when (current) {
                // FAILED gets the same label as AVAILABLE, so a failed update can be started again
                // from this row.
                AppUpdateStatus.AVAILABLE,
                AppUpdateStatus.FAILED,
                -> R.string.update

                AppUpdateStatus.DOWNLOADED -> R.string.restart
                AppUpdateStatus.DOWNLOADING -> R.string.update_progress
                AppUpdateStatus.PAUSED -> R.string.update_paused
                AppUpdateStatus.ENQUEUED -> R.string.update_resume
                AppUpdateStatus.NO_UPDATE -> R.string.no_update
            },
        )
        // The message keeps its space in the layout while hidden
        binding.tvUpdateMessage.visibility =
            if (current == AppUpdateStatus.ENQUEUED || current == AppUpdateStatus.PAUSED) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
        // For statuses other than PAUSED and ENQUEUED the text falls back to the cancel string,
        // but the message is invisible in those states.
        binding.tvUpdateMessage.text = AppUtils.getStringFromView(
            binding.tvUpdateMessage,
            when (current) {
                AppUpdateStatus.PAUSED -> R.string.update_pause_message
                AppUpdateStatus.ENQUEUED -> R.string.update_enqueued_message
                else -> R.string.cancel
            },
        )
    }

    fun openUrl(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * Dispatches on the clicked view's id; an id without a branch does nothing.
     */
    fun settingClickLister(view: View) {
        when (view.id) {
            R.id.rowProfile -> {
                val extras = bundleOf()
                val controller = findNavController()
                // Navigating only when the current destination owns the action avoids the
                // IllegalArgumentException NavController throws when the action is unknown, for
                // example after a quick second tap.
                if (controller.currentDestination?.getAction(R.id.action_settings_to_profile) != null) {
                    controller.navigate(R.id.action_settings_to_profile, extras, null)
                }
            }

            R.id.rowCheckForUpdate -> {
                // While LiveService runs, a toast is shown and the return leaves the whole
                // handler.
                if (LiveService.serviceRunning) {
                    AppUtils.showShortToastRes(R.string.stop_service_to_update, this)
                    return
                }
                // The stored status is read again here instead of trusting the button's enabled
                // state.
                when (
                    AppUpdateStatus.valueOf(
                        homeViewModel.generalSource.preferences.appPreferences.getString(
                            "app_update_available",
                            AppUpdateStatus.NO_UPDATE.name,
                        ) ?: AppUpdateStatus.NO_UPDATE.name,
                    )
                ) {
                    AppUpdateStatus.AVAILABLE -> {
                        getHomeActivity()?.checkForAppUpdate(false, true)
                    }

                    // DOWNLOADED and FAILED differ from AVAILABLE only in the first argument
                    // passed to checkForAppUpdate.
                    AppUpdateStatus.DOWNLOADED,
                    AppUpdateStatus.FAILED,
                    -> {
                        getHomeActivity()?.checkForAppUpdate(true, true)
                    }

                    // No action for these states; the same four states are the ones
                    // refreshUpdateState disables.
                    AppUpdateStatus.ENQUEUED,
                    AppUpdateStatus.DOWNLOADING,
                    AppUpdateStatus.PAUSED,
                    AppUpdateStatus.NO_UPDATE,
                    -> Unit
                }
            }

            R.id.rowCreatorApplication -> {
                val userAccount = homeViewModel.getUserAccount()
                // Status is derived the same way as in onViewCreated, again with a null account
                // treated as NOT_APPLIED.
                when (
                    if (userAccount != null) {
                        AppUtils.creatorStatusOf(userAccount.creatorStatus)
                    } else {
                        CreatorStatus.NOT_APPLIED
                    }
                ) {
                    CreatorStatus.NOT_APPLIED,
                    CreatorStatus.APPROVED,
                    CreatorStatus.PENDING,
                    -> {
                        val extras = bundleOf()
                        val controller = findNavController()
                        if (controller.currentDestination
                                ?.getAction(R.id.action_settings_to_creator_application) != null
                        ) {
                            controller.navigate(R.id.action_settings_to_creator_application, extras, null)
                        }
                    }

                    // Suspended creators go to the suspension screen whatever the acknowledged
                    // flag is.
                    CreatorStatus.SUSPENDED -> {
                        val extras = bundleOf()
                        val controller = findNavController()
                        if (controller.currentDestination?.getAction(R.id.action_settings_to_suspension) != null) {
                            controller.navigate(R.id.action_settings_to_suspension, extras, null)
                        }
                    }

                    // DEACTIVATED does nothing; onViewCreated hides this row in that state.
                    CreatorStatus.DEACTIVATED -> Unit
                }
            }

            // The contact, FAQ, privacy and terms rows all open their address through openUrl with
            // an ACTION_VIEW intent.
            R.id.rowContact -> openUrl("https://company.example/contact/")

            R.id.rowPast -> {
                val extras = bundleOf()
                val controller = findNavController()
                if (controller.currentDestination?.getAction(R.id.action_settings_to_past) != null) {
                    controller.navigate(R.id.action_settings_to_past, extras, null)
                }
            }

            R.id.rowFaq -> openUrl("https://company.example/faq/")

            R.id.rowPendingPayments -> {
                val extras = bundleOf()
                val controller = findNavController()
                if (controller.currentDestination?.getAction(R.id.action_settings_to_pending_payments) != null) {
                    controller.navigate(R.id.action_settings_to_pending_payments, extras, null)
                }
            }

            R.id.rowCreatorAgreement -> {
                val extras = bundleOf()
                val controller = findNavController()
                if (controller.currentDestination?.getAction(R.id.action_settings_to_creator_agreement) != null) {
                    controller.navigate(R.id.action_settings_to_creator_agreement, extras, null)
                }
            }

            R.id.rowCreatorGuidelines -> {
                val extras = bundleOf()
                val controller = findNavController()
                if (controller.currentDestination?.getAction(R.id.action_settings_to_creator_guidelines) != null) {
                    controller.navigate(R.id.action_settings_to_creator_guidelines, extras, null)
                }
            }

            R.id.rowPrivacy -> openUrl("https://company.example/privacy/")

            // Any exception while starting the store intent, such as no activity handling the
            // market scheme, is caught and shown as a toast.
            R.id.rowRate -> try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        "market://details?id=com.gardenor.app".toUri(),
                    ),
                )
            } catch (e: Exception) {
                AppUtils.showShortFragmentToast(
                    this,
                    getString(R.string.play_store_open_error),
                )
            }

            R.id.rowLogout -> {
                // Logout is blocked while LiveService runs, just like updates.
                if (LiveService.serviceRunning) {
                    AppUtils.showShortToastRes(R.string.stop_service_to_logout, this)
                    return
                }
                AppUtils.showFragmentAlertDialog(
                    fragment = this,
                    dialogTitle = getString(R.string.confirm_logout),
                    positiveButtonText = getString(R.string.logout),
                    negativeButtonText = getString(R.string.cancel),
                    dialogClickListener = { dialog, n ->
                        if (n == -1) {
                            // Cancels all queued work, re-schedules the payments sync and signs out
                            lifecycleScope.launch {
                                // Runs on lifecycleScope, so if the fragment is destroyed partway
                                // through, the coroutine is cancelled and the remaining steps are
                                // skipped. Media is cleared first.
                                mediaViewModel.clearMedia()
                                // Awaiting the cancel operation's result lets it finish before the
                                // payments work is enqueued again, so the new request is not swept
                                // up by the cancellation.
                                WorkManager.getInstance(requireContext()).cancelAllWork().result.await()
                                getHomeActivity()?.let {
                                    // Re-registers the payments sync under its unique name; UPDATE
                                    // is the policy applied to any work already stored under that
                                    // name.
                                    WorkManager.getInstance(it).enqueueUniquePeriodicWork(
                                        "app.work.PENDING_PAYMENTS_WORK",
                                        ExistingPeriodicWorkPolicy.UPDATE,
                                        PendingPaymentsWork.workRequest,
                                    )
                                }
                                // Credentials are cleared before the logged-out flag is set, and
                                // setting the flag is the last step.
                                clearCredentials()
                                homeViewModel.setLoggedOut(true)
                            }
                        }
                    },
                )
            }

            R.id.rowTerms -> openUrl("https://docs.example/Terms-of-Service")

            // The About row navigates with the self-directed action from SettingsDirections,
            // passed through the AppUtils helper.
            R.id.rowAbout -> AppUtils.navigateFromFragment(this, SettingsDirections.actionSettingsSelf())
        }
    }
}
