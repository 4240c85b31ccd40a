/*
 * Sets up the suspension-appeal screen: it binds the settings_form layout, attaches four
 * HomeViewModel streams to handler objects tied to the view's lifecycle, refreshes the account
 * when the user has a creator status, builds two alert dialogs, then starts the home load.
 * Observers are attached before refreshAccount and loadHome run, so values those calls publish
 * reach the handlers.
 */
package com.gardenor.app.ui.home.creator

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import creator.SuspensionAppealComponentBase
import com.gardenor.app.R
import com.gardenor.app.domain.model.CreatorStatus
import com.gardenor.app.ui.home.viewmodels.HomeViewModel
import com.gardenor.app.utils.createAlertDialog
import com.gardenor.app.utils.toCreatorStatus
import app.databinding.SettingsFormBinding
import app.hilt.fragments.FragmentActionHandler
import app.hilt.fragments.FragmentActionHandler2
import app.hilt.fragments.FragmentEventHandler
import app.navigation2.ViewStateUpdater

class SuspensionAppeal : SuspensionAppealComponentBase(R.layout.settings_form) {

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: SettingsFormBinding

    /**
     * Scoped to this fragment, so this HomeViewModel lives as long as the fragment, not its view.
     */
    val viewModel by viewModels<HomeViewModel>()

    /**
     * Both dialogs are rebuilt on each view creation and are only created here, not shown.
     */
    lateinit var firstDialog: AlertDialog
    lateinit var fetchingLoader: AlertDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = SettingsFormBinding.bind(view).apply {
            lifecycleOwner = this@SuspensionAppeal
        }

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so handlers
        // never touch a binding from a torn-down view.
        viewModel.userAccount.observe(viewLifecycleOwner, ViewStateUpdater(this, 2)::invoke)
        viewModel.creatorDetails.observe(viewLifecycleOwner, FragmentActionHandler(this, 2)::invoke)
        viewModel.appealStatus.observe(viewLifecycleOwner, FragmentActionHandler2(this, 1)::invoke)
        viewModel.accountStatus.observe(viewLifecycleOwner, FragmentEventHandler(2, this)::invoke)

        // A missing creator record counts as not applied
        val creatorData = viewModel.getUserAccount()
        // Only a creator whose status is anything other than NOT_APPLIED has the creator account's
        // details (why it is inactive) loaded.
        if((if (creatorData != null) toCreatorStatus(creatorData.creatorStatus) else CreatorStatus.NOT_APPLIED) != CreatorStatus.NOT_APPLIED)
            viewModel.refreshAccount()

        firstDialog = createAlertDialog(getString(R.string.account_will_be_deactivated))
        fetchingLoader = createAlertDialog(getString(R.string.contact_us_description))

        // Runs on every view creation, including recreation after a configuration change.
        viewModel.loadHome()
    }
}
