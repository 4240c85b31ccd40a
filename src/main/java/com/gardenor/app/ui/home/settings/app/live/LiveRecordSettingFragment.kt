/*
 * Reads one room's recording setting from the navigation arguments, shows it on a radio group, and
 * hands later changes to LiveRecordOptionListener along with the setting. The stored option is
 * turned into a LiveRecordOption before binding, and both models resolve lazily, so they are
 * looked up on first use, not at construction.
 */
package com.gardenor.app.ui.home.settings.app.live

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelLazy
import app.databinding.RadioSettingsBinding
import app.dto.LiveRecordSetting
import app.ui.live.ClickHandler
import app.ui.live.LiveRecordOptionListener
import app.ui.live.LiveRecordSettingFragmentBase
import collectors.PostActionsViewModel
import com.gardenor.app.R
import com.gardenor.app.domain.model.LiveRecordOption
import com.gardenor.app.ui.home.viewmodels.HomeViewModel

/**
 * The recording option of one room (the user or one of the user's stations), chosen from three:
 * record every session, ask at each session, never record. A choice is stored at once and handed
 * to the settings list through the activity's PostActionsViewModel.
 */
class LiveRecordSettingFragment : LiveRecordSettingFragmentBase(R.layout.radio_settings) {

    /**
     * Scoped to this fragment's own store, so each visit gets a fresh instance that ends with the
     * fragment.
     */
    @JvmField
    val homeViewModel = ViewModelLazy(
        HomeViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory }, { defaultViewModelCreationExtras }
    )

    /**
     * Reads the activity's store and factory only on first use, after the fragment is attached,
     * since requireActivity throws before then.
     */
    @JvmField
    val sharedViewModel = ViewModelLazy(
        PostActionsViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelProviderFactory },
        { requireActivity().defaultViewModelCreationExtras }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // requireArguments throws when the screen was opened without arguments.
        val args = LiveRecordSettingFragmentArgs.fromBundle(requireArguments())
        val setting = LiveRecordSetting(
            args.settingId, args.settingName, args.settingThumbnail, args.settingRoundedThumbnail,
            LiveRecordOption.fromValue(args.settingOption)
        )
        val binding = RadioSettingsBinding.bind(view)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setState(setting)
        binding.toolbarBinding.thumbnail.setOnClickListener(ClickHandler(0, this))
        binding.toolbarBinding.subtitleText.text = getString(R.string.recording_settings)
        // The two per-session options are one choice: asking at each session
        binding.radioGroup.check(
            when (setting.option) {
                // The when has no else and covers every LiveRecordOption, so adding an option
                // stops compilation here until it gets a button.
                LiveRecordOption.ALLOW_RECORD_ALL_SESSIONS -> R.id.allow_record_all_sessions
                LiveRecordOption.ALLOW_RECORD_CURRENT_SESSION, LiveRecordOption.DENY_RECORD_CURRENT_SESSION -> R.id.allow_record_current_session
                LiveRecordOption.DENY_RECORD_ANY_SESSIONS -> R.id.deny_record_any_sessions
            }
        )
        // Attached after the initial check, so restoring the stored option does not reach the
        // listener as a new choice.
        binding.radioGroup.setOnCheckedChangeListener(LiveRecordOptionListener(this, setting))
    }
}
