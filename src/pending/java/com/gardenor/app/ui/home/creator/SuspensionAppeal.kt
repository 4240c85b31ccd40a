package com.gardenor.app.ui.home.creator

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import creator.SuspensionAppealComponentBase
import com.gardenor.app.R
import com.gardenor.app.domain.model.CreatorStatus
import com.gardenor.app.ui.home.viewmodels.HomeViewModel
import com.gardenor.app.utils.AppUtils
import app.databinding.SettingsFormBinding
import app.hilt.fragments.FragmentActionHandler
import app.hilt.fragments.FragmentActionHandler2
import app.hilt.fragments.FragmentEventHandler
import app.navigation2.ViewStateUpdater

class SuspensionAppeal : SuspensionAppealComponentBase(R.layout.settings_form) {

    lateinit var binding: SettingsFormBinding

    val viewModel by viewModels<HomeViewModel>()

    lateinit var firstDialog: AlertDialog
    lateinit var secondDialog: AlertDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = SettingsFormBinding.bind(view).apply {
            lifecycleOwner = this@SuspensionAppeal
        }

        // Observers are tied to the view lifecycle so they detach when the view is destroyed and
        // are not added twice when it is recreated.
        viewModel.input_close.observe(viewLifecycleOwner, Observer(ViewStateUpdater(this, 2)))
        viewModel.input_submit.observe(viewLifecycleOwner, Observer(FragmentActionHandler(this, 1)))
        viewModel.form_submitted.observe(viewLifecycleOwner, Observer(FragmentActionHandler2(this, 2)))
        viewModel.show_dialog.observe(viewLifecycleOwner, Observer(FragmentEventHandler(2, this)))

        // A missing creator record counts as not applied
        val creatorData = HomeViewModel.getCreatorData(viewModel, 2)
        // Only a creator whose status is anything other than NOT_APPLIED gets the web view modal
        // set up.
        if((if (creatorData != null) AppUtils.toCreatorStatus(creatorData.status) else CreatorStatus.NOT_APPLIED) != CreatorStatus.NOT_APPLIED)
            viewModel.initWebViewModal()

        // Both dialogs are built on every view creation, so the lateinit fields are set before any
        // observer can show one.
        firstDialog = AppUtils.createAlertDialog(this, getString(R.string.account_will_be_deactivated))
        secondDialog = AppUtils.createAlertDialog(this, getString(R.string.contact_us_description))

        HomeViewModel.getCreatorData(viewModel, 3)
    }
}
