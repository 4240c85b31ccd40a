/*
 * Shows a scrollable list of live record settings held by HomeViewModel and opens a setting's own
 * screen when an item is tapped. The view is inflated in onCreateView and wired in onViewCreated,
 * and onResume asks for a load only while the list has no children. An activity-scoped
 * PostActionsViewModel flow delivers an id and a setting, which are merged into the settings map
 * before the shared selection is reset to blank values.
 */
package com.gardenor.app.ui.home.settings.app.live

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import collectors.PostActionsViewModel
import com.gardenor.app.R
import com.gardenor.app.domain.model.LiveRecordOption
import com.gardenor.app.ui.home.viewmodels.HomeViewModel
import app.databinding.RefreshableListBinding
import app.dto.LiveRecordSetting
import kotlinx.coroutines.launch
import app.ui.live.LiveRecordOptionAdapter
import app.ui.live.LiveRecordSettingsFragmentBase
import app.ui.live.ToLiveRecordSettingAction
import scroll.EndlessScrollListener

class LiveRecordSettingsFragment :
    LiveRecordSettingsFragmentBase(R.layout.refreshable_list) {

    /**
     * Assigned in onCreateView; onViewCreated and onResume read it, and reading it before
     * assignment throws UninitializedPropertyAccessException.
     */
    lateinit var binding: RefreshableListBinding

    /**
     * Scoped to this fragment, unlike sharedViewModel, which is shared with other fragments of the
     * same activity.
     */
    val homeViewModel: HomeViewModel by viewModels()

    private val sharedViewModel: PostActionsViewModel by activityViewModels()

    /**
     * Built lazily, so layoutInflater is first read in onViewCreated; a tap passes option.value as
     * the Int that becomes settingOption.
     */
    private val settingsAdapter by lazy {
        LiveRecordOptionAdapter(layoutInflater) {
            findNavController().navigate(
                ToLiveRecordSettingAction(it.id, it.name, it.thumbnail, it.roundedThumbnail, it.option.value)
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RefreshableListBinding.inflate(
            inflater,
            container,
            false
        )

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Reload the settings of the current session while the list is still empty
        if (binding.list.childCount == 0) {
            // Nothing loads without a signed-in user that has a username.
            username()?.let {
                homeViewModel.loadLiveRecordSettings(it, true, true)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.toolbar.thumbnail.setOnClickListener(View.OnClickListener {
            findNavController().popBackStack()
        })

        binding.toolbar.subtitleText.text = getString(R.string.recording_settings)

        val layoutManager = LinearLayoutManager(requireContext())

        // Runs each time the listener fires, calling loadStations with both flags false and only
        // when a username is available.
        val endlessScrollListener = EndlessScrollListener(layoutManager) {
            username()?.let { homeViewModel.loadStations(it, false, false) }
        }

        binding.list.apply {
            this.layoutManager = layoutManager

            adapter = settingsAdapter

            addOnScrollListener(endlessScrollListener)
        }

        homeViewModel.liveRecordSettings.observe(viewLifecycleOwner) {
            // Only the map's values reach the adapter, in the map's iteration order; the keys are
            // dropped.
            settingsAdapter.submitList(it.values.toList())
        }

        // Store each setting picked through the shared view model, then reset the selection
        lifecycleScope.launch {
            val flow = sharedViewModel.commentFlow

            flow.collect { (commentId, updatedSetting) ->
                if (commentId.isNotEmpty() && updatedSetting != null) {
                    // Copies the current map, or starts empty if none is loaded, so a new map is
                    // posted; with {a→s1}, id b adds b→s2, while id a replaces s1.
                    val newSettings = homeViewModel.liveRecordSettings.value?.toMutableMap() ?: mutableMapOf()

                    newSettings[commentId] = updatedSetting

                    homeViewModel.liveRecordSettings.value = newSettings.toMap()

                    // The blank id sent here fails the isNotEmpty check when it comes back through
                    // the flow, so the reset is not stored as a setting.
                    sharedViewModel.selectComment(
                        "",
                        LiveRecordSetting(
                            "",
                            "",
                            null,
                            false,
                            LiveRecordOption.ALLOW_RECORD_CURRENT_SESSION
                        )
                    )
                }
            }
        }
    }

    /**
     * Null when the profile, its user or the username is missing, and every caller then skips
     * loading.
     */
    private fun username(): String? = homeViewModel.userRepository.preferences.getProfile()?.user?.username
}
