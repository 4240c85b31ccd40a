/*
 * Shows a topic settings screen where two radio buttons switch topics on or off. Each change is
 * written to the activity-scoped PostActionsViewModel and to the onboarding view model's general
 * source. onViewCreated reads the initial state and the selected topic id-to-name pairs from that
 * source, syncs the toggles, attaches listeners and launches a topic fetch. Fetched topics are
 * rendered into the binding, and fetch statuses other than loading or success show as a toast.
 */
package com.gardenor.app.ui.home.settings.topic

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.topics.ui.HiltTopicsFragmentBase
import app.ui.live.ClickHandler
import com.gardenor.app.R
import com.gardenor.app.domain.core.ResponseStatus
import com.gardenor.app.ui.home.viewmodels.MediaViewModel
import com.gardenor.app.ui.onboarding.OnBoardingViewModel
import app.databinding.ChipChoiceBinding
import kotlinx.coroutines.launch
import collectors.PostActionsViewModel

class Topics : HiltTopicsFragmentBase(R.layout.chip_choice) {

  val onBoardingViewModel by viewModels<OnBoardingViewModel>()
  val settingsViewModel by activityViewModels<PostActionsViewModel>()
  val mediaViewModel by activityViewModels<MediaViewModel>()
  private lateinit var binding: ChipChoiceBinding
  var topicsEnabled: Boolean = false
  var mediaEnabled: Boolean = false
  var topicNames: HashMap<Int, String>? = null
  /**
   * Lazy, so the map is built once, on first access; reading it before onViewCreated fills
   * topicNames caches an empty map.
   */
  val topicMap by lazy { createTopicMap() }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ) {
    super.onViewCreated(view, savedInstanceState)

    binding = ChipChoiceBinding.bind(view)
    binding.lifecycleOwner = this

    topicsEnabled = onBoardingViewModel.generalSource.isPostsOnRegion()
    mediaEnabled = onBoardingViewModel.generalSource.isPostsOnRegion()
    topicNames = hashMapOf(*
      onBoardingViewModel
        .generalSource
        .getSelectedTopics()
        .map { it.id to it.topic }
        .toTypedArray()
    )

    binding.itemModel.apply {
      thumbnail.setOnClickListener {}
      subtitleText.text = getString(R.string.dismiss_subtitle)
      toolbarTitle.setText(R.string.topics_save)
      toolbarTitle.setOnClickListener(ClickHandler(2, this@Topics))
    }

    // The radios are synced before their listeners are attached, so this initial check writes
    // nothing back.
    updateToggles()
    // radioFirst means enabled and radioSecond disabled; the field comparison turns the re-check
    // done by updateToggles into a no-op, so the two listeners do not trigger each other
    // endlessly.
    binding.radioFirst.setOnCheckedChangeListener { _, isChecked ->
      if (topicsEnabled != isChecked) {
        topicsEnabled = isChecked
        settingsViewModel.enableTopics(isChecked)
        onBoardingViewModel.generalSource.setTopicsEnabled(isChecked)
        updateToggles()
      }
    }
    binding.radioSecond.setOnCheckedChangeListener { _, isChecked ->
      if (topicsEnabled == isChecked) {
        topicsEnabled = !isChecked
        settingsViewModel.enableTopics(topicsEnabled)
        onBoardingViewModel.generalSource.setTopicsEnabled(topicsEnabled)
        updateToggles()
      }
    }
    onBoardingViewModel.fetchStatus.observe(viewLifecycleOwner) { status ->
      when (status) {
        ResponseStatus.LOADING -> Unit
        ResponseStatus.SUCCESS -> Unit
        else -> Toast.makeText(
          requireContext(),
          status.toString(),
          Toast.LENGTH_SHORT
        ).show()
      }
    }
    onBoardingViewModel.topics.observe(viewLifecycleOwner) { topics ->
      topics.setupEntriesIn(binding, viewLifecycleOwner)
    }

    fetchTopics()
  }

  private fun updateToggles() {
    binding.radioSecond.isChecked = !topicsEnabled
    binding.radioFirst.isChecked = topicsEnabled
  }

  private fun fetchTopics() {
    lifecycleScope.launch {
      onBoardingViewModel.observeTopics(null)
    }
  }

  private fun createTopicMap(): HashMap<Int, String> {
    // Bundle.getInt gives 0 for a missing key, so any non-null arguments yield an id; e.g. id 7
    // absent from the shared MediaViewModel map stores and returns topicNames (or an empty map)
    // under 7, while null arguments return topicNames directly.
    return arguments?.getInt(TopicId.KEY_TOPIC_ID)?.let { topicId ->
      mediaViewModel.topicMap.getOrPut(topicId) { (topicNames ?: hashMapOf()) }
    } ?: topicNames ?: hashMapOf()
  }
}
