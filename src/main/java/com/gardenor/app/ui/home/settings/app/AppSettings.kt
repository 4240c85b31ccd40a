/*
 * Shows the app settings screen: binds the profile_settings layout, seeds each switch and the
 * theme markers from HomeViewModel's generalSource, and attaches one listener object per switch
 * and row, each given this fragment. All setup happens in onViewCreated, which must assign binding
 * before applyThemeIcons runs, because that method reads it. HomeViewModel is scoped to this
 * fragment, while PostActionsViewModel is shared across the host activity and its messageEvent is
 * observed for the lifetime of the view. onNavigationClick turns toolbar clicks into navigation,
 * but only when the current destination defines a matching action.
 */
package com.gardenor.app.ui.home.settings.app

import app.ui.settings.SettingsClickListener as ThemeOptionClickListener
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import app.hilt.fragments.HomeCallbackDispatcher
import com.gardenor.app.R
import com.gardenor.app.domain.model.CreatorStatus
import com.gardenor.app.ui.home.viewmodels.HomeViewModel
import app.util2.AppUtils
import app.databinding.ProfileSettingsBinding
import handlers.SettingsRowClickListener
import settings.AutoPlayCheckListener
import settings.CreatorStatusClickListener
import settings.DarkThemeClickListener
import settings.FragmentClickListener
import settings.HiltInjectedFragment
import settings.PostBannerCheckListener
import settings.PrimaryToggleListener
import settings.SecondaryToggleListener
import settings.SettingsClickListener
import collectors.PostActionsViewModel

class AppSettings : HiltInjectedFragment(R.layout.profile_settings) {
    /**
     * Assigned only in onViewCreated; any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ProfileSettingsBinding
    /**
     * Scoped to this fragment's ViewModelStore, unlike sharedViewModel, which lives in the
     * activity's.
     */
    internal val homeViewModel: HomeViewModel by viewModels()
    val sharedViewModel: PostActionsViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = ProfileSettingsBinding.bind(view)

        // Uses the fragment itself, not viewLifecycleOwner, as the owner for LiveData read by the
        // layout's binding expressions.
        binding.lifecycleOwner = this

        binding.includedToolbar.toolbarIcon.setOnClickListener(this::onNavigationClick)
        // The shared toolbar hides its close icon until a screen shows it.
        binding.includedToolbar.toolbarIcon.visibility = View.VISIBLE
        binding.includedToolbar.toolbarTitle.text = getString(R.string.app_settings_title)

        val export = getHomeViewModel9().generalSource
        // Defaults to true when the key has never been written, so the banner switch starts on.
        val postBeingAddedBanner = export.preferences.preferences.getBoolean("post_being_added_banner", true)
        val isPushNotificationEnabled = getHomeViewModel9().isNotificationEnabled()
        val exportAudioDialog = getHomeViewModel9().generalSource
        // Seeds vibrateSwitch from the key "export_audio_dialog", also defaulting to true.
        val vibrateSwitchOn = exportAudioDialog.preferences.preferences.getBoolean("export_audio_dialog", true)
        // Matched against the three theme strings in applyThemeIcons; any other value leaves every
        // theme marker unset.
        val themeKey = getHomeViewModel9().generalSource.getAppTheme()

        val soundSwitchChecked = getHomeViewModel9().isRelatedPlaybackEnabled()
        // The checked state is set before the listener is attached, so this initial setChecked
        // fires no callback; the other switches follow the same order.
        binding.soundSwitch.setChecked(soundSwitchChecked)
        binding.soundSwitch.setOnCheckedChangeListener(AutoPlayCheckListener(this))

        binding.toggleSwitch.setChecked(postBeingAddedBanner)
        binding.toggleSwitch.setOnCheckedChangeListener(PostBannerCheckListener(this))
        binding.notificationSwitch.setChecked(isPushNotificationEnabled)
        binding.notificationSwitch.setOnCheckedChangeListener(PrimaryToggleListener(this))

        binding.vibrateSwitch.setChecked(vibrateSwitchOn)
        binding.vibrateSwitch.setOnCheckedChangeListener(SecondaryToggleListener(this))

        applyThemeIcons(themeKey)

        val settings = getHomeViewModel9().generalSource
        val themeManager = settings.preferences
        val appLanguage = themeManager.getAppLanguage()

        // Only a language value exactly equal to "hi" picks more_settings_title; any other value
        // gets app_settings.
        var titleText = if (appLanguage == "hi") {
            this.getString(R.string.more_settings_title)
        } else {
            this.getString(R.string.app_settings)
        }

        binding.titleView.text = titleText


        val creator = getHomeViewModel9().getUserAccount()
        // With no user account the status counts as NOT_APPLIED.
        val status = if (creator != null) {
            AppUtils.creatorStatusOf(creator.creatorStatus)
        } else {
            CreatorStatus.NOT_APPLIED
        }
        // The button is drawn at half opacity for every status except APPROVED; it stays clickable
        // either way.
        var alpha = 0.5f
        if (status == CreatorStatus.APPROVED) {
            alpha = 1f
        }

        val actionButton = binding.actionButton
        actionButton.alpha = alpha

        // The listener receives the status computed here, so it reflects the account as it was
        // when the view was built.
        actionButton.setOnClickListener(CreatorStatusClickListener(status, this, actionButton))


        binding.firstRow.setOnClickListener(SettingsRowClickListener(3, this))
        binding.footnoteView.setOnClickListener(SettingsClickListener(this))

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not add a second one.
        this.sharedViewModel.messageEvent.observe(this.viewLifecycleOwner, Observer(HomeCallbackDispatcher(this, 2)))
    }

    fun getHomeViewModel9(): HomeViewModel {
        return homeViewModel
    }

    /**
     * The row listeners are attached whatever s holds. Each known key puts ic_selected_theme on
     * one view and clears the other two; for example, "dark_theme" marks valueView and clears
     * captionView and summaryView. An unknown key leaves all three drawables as they were.
     */
    fun applyThemeIcons(s: String) {
        binding.apply {
            fourthRow.setOnClickListener(FragmentClickListener(0, this@AppSettings))
            thirdRow.setOnClickListener(ThemeOptionClickListener(1, this@AppSettings))
            secondRow.setOnClickListener(DarkThemeClickListener(this@AppSettings))
            // Marks the row of the active theme with the selection icon
            when (s) {
                "light_theme" -> {
                    // Passing null as the theme loads the drawable without resolving theme
                    // attributes.
                    val intExtra = ResourcesCompat.getDrawable(resources, R.drawable.ic_selected_theme, null)
                    captionView.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
                    summaryView.setCompoundDrawablesWithIntrinsicBounds(intExtra, null, null, null)
                    valueView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }

                "dark_theme" -> {
                    val intExtra = ResourcesCompat.getDrawable(resources, R.drawable.ic_selected_theme, null)
                    valueView.setCompoundDrawablesWithIntrinsicBounds(intExtra, null, null, null)
                    captionView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    summaryView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)

                }

                "system_theme" -> {
                    val intExtra = ResourcesCompat.getDrawable(resources, R.drawable.ic_selected_theme, null)
                    valueView.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
                    summaryView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    captionView.setCompoundDrawablesWithIntrinsicBounds(intExtra, null, null, null)
                }
            }
        }

    }

    /**
     * Acts only on toolbar_icon and createPostFeatureButton; clicks from any other id are ignored.
     */
    fun onNavigationClick(view: View) {
        when (view.id) {
            R.id.toolbar_icon -> {
                val argsFromBundle = bundleOf()
                val findNavController = NavHostFragment.findNavController(this)
                val f = findNavController.currentDestination
                // navigate throws IllegalArgumentException for an id the current destination
                // cannot reach, so the action is looked up first and the click does nothing when
                // it is absent.
                if (f != null && f.getAction(R.id.homeFeedFragment) != null) {
                    findNavController.navigate(
                        R.id.homeFeedFragment,
                        argsFromBundle,
                        null
                    )
                }
            }

            R.id.createPostFeatureButton -> {
                val findNavController = NavHostFragment.findNavController(this)
                val f = findNavController.currentDestination
                if (f != null && f.getAction(R.id.text_to_speech) != null) {
                    val data = Bundle()
                    // The text_to_speech destination is always opened with isRecording set to
                    // false.
                    data.putBoolean("isRecording", false)
                    findNavController.navigate(R.id.text_to_speech, data, null)
                }
            }

            else -> {}
        }
    }

}
