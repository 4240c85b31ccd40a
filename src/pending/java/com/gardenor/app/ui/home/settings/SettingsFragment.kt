/*
 * Builds the settings screen from the settings XML. When no language is stored, it seeds the
 * language list from LanguageManager, and it fills the download-location list at runtime from the
 * app-specific storage directories the device reports. onCreateView hides the bottom navigation,
 * sets the toolbar title and fetches the activity-scoped MediaViewModel that p0 reads later. In
 * p0, any stored bottom-bar flags are reapplied, but the player bar follows its flag only when the
 * current media item is downloaded or has a usable URL. Without stored flags, navigation and
 * banner are shown and the player bar is hidden.
 */
package com.gardenor.app.ui.home.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.preference.ListPreference
import androidx.preference.PreferenceFragmentCompat

import com.gardenor.app.R
import com.gardenor.app.ui.home.HomeActivity

import f.a.a.a.a.MediaItem
import f.a.a.a.a.MediaViewModel
import f.a.a.g0.LanguageManager
import f.a.a.g0.ViewModelFactories
import f.i.a.z

class SettingsFragment : PreferenceFragmentCompat() {

    /**
     * Flags in order: bottom navigation hidden, bottom banner hidden, player bar hidden. While
     * this is unassigned, p0 uses fixed defaults instead.
     */
    lateinit var bottomLayoutVisibility: Triple<Boolean, Boolean, Boolean>

    /**
     * Stays null if the host is not a HomeActivity, and a null model makes p0 keep the player bar
     * hidden.
     */
    private var viewModel: MediaViewModel? = null

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.settings, rootKey)

        val languagePreferenceListView = findPreference<ListPreference>(
            getString(R.string.key_pref_language)
        )
        // A value is seeded only when none is stored, so a choice already saved is never
        // overwritten.
        if (languagePreferenceListView != null && languagePreferenceListView.value == null) {
            val context = requireContext()
            val languageValue = LanguageManager.getLanguage(context)
            // Maps the current language to a list index: Hindi 0, Bhojpuri 2, Maithili 3, and any
            // other value 1.
            languagePreferenceListView.setValueIndex(
                when (languageValue) {
                    context.getString(R.string.choice_value_pref_language_hindi) -> 0
                    context.getString(R.string.choice_value_pref_language_bhojpuri) -> 2
                    context.getString(R.string.choice_value_pref_language_maithili) -> 3
                    else -> 1
                }
            )
        }

        val choices = arrayOf(getString(R.string.internal_storage), getString(R.string.external_storage))
        val downloadLocationsList = ArrayList<CharSequence>()
        val downloadLocationsValueList = ArrayList<CharSequence>()

        // Internal
        val context = requireContext()
        // Index 0 of getExternalFilesDirs is primary shared storage. When it is null because that
        // storage is unavailable, the internal filesDir path is used instead, so this first entry
        // is always added.
        var downloadLocationValue =
            if (context.getExternalFilesDirs(null) != null && context.getExternalFilesDirs(null)!![0] != null) {
                context.getExternalFilesDirs(null)!![0].absolutePath
            } else {
                context.filesDir.absolutePath
            }
        downloadLocationsList.add(choices[0])
        downloadLocationsValueList.add(downloadLocationValue)
        // External
        downloadLocationValue = if (requireContext().getExternalFilesDirs(null) != null &&
            requireContext().getExternalFilesDirs(null).size >= 2 &&
            requireContext().getExternalFilesDirs(null)[1] != null
        )
            requireContext().getExternalFilesDirs(null)[1].absolutePath
        else
            null
        // Index 1 is a secondary storage volume. With a single volume, or when the second one is
        // unavailable, the value is null and only the internal choice is offered, so a device with
        // no card yields one entry.
        if (downloadLocationValue != null) {
            downloadLocationsList.add(choices[1])
            downloadLocationsValueList.add(downloadLocationValue)
        }

        val downloadLocationsListView = findPreference<ListPreference>(
            getString(R.string.key_pref_download_location)
        )
        // Labels and path values stay index-aligned because both lists are filled in the same
        // order.
        downloadLocationsListView?.entries = downloadLocationsList.toTypedArray()
        downloadLocationsListView?.entryValues = downloadLocationsValueList.toTypedArray()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val activity = activity as? HomeActivity
        activity?.setBottomNavigationHidden(true)
        z.f(requireContext()).e(SettingsFragment::class.java.simpleName, null, null)
        activity?.setToolbarTitle(getString(R.string.toolbar_settings_title))

        // Scoping the model to the activity gives this fragment the same MediaViewModel instance
        // as anything else using that activity's store.
        if (activity != null) {
            val factory = ViewModelFactories.provideViewModelFactory(activity)
            viewModel = ViewModelProvider(activity, factory).get(MediaViewModel::class.java)
        }

        // The preference list view itself comes from PreferenceFragmentCompat; this override only
        // adds the host-activity setup.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun p0() {
        super.p0()

        // This is a hard cast, unlike the nullable cast in onCreateView, so p0 requires a
        // HomeActivity host.
        val homeActivity = activity as HomeActivity
        if (this::bottomLayoutVisibility.isInitialized) {
            homeActivity.setBottomNavigationHidden(bottomLayoutVisibility.first)
            homeActivity.setBottomBannerHidden(bottomLayoutVisibility.second)
            // The player bar stays hidden when nothing is loaded or the loaded item has no playable source
            if (viewModel?.currentMediaItem?.value != null && ((viewModel!!.currentMediaItem.value as MediaItem).isDownloaded ||
                        (viewModel!!.currentMediaItem.value as MediaItem).isDownloaded == false &&
                        ((viewModel!!.currentMediaItem.value as MediaItem).url != "null" &&
                                (viewModel!!.currentMediaItem.value as MediaItem).url.isBlank() == false))
            )
                // For example, a non-downloaded item whose url is "null" or blank keeps the bar
                // hidden even when the stored flag is false. A downloaded item passes regardless
                // of its url.
                homeActivity.setPlayerBarHidden(bottomLayoutVisibility.third)
            else
                homeActivity.setPlayerBarHidden(true)
        } else {
            // Without stored flags, the defaults show the navigation and banner but hide the
            // player bar.
            homeActivity.setBottomNavigationHidden(false)
            homeActivity.setBottomBannerHidden(false)
            homeActivity.setPlayerBarHidden(true)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
