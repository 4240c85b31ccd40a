/*
 * Rebuilds the chip group from scratch on each call. It removes every chip, then adds one
 * checkable chip per topic, with the topic id as the chip's view id.
 */
package com.gardenor.app.ui.home.settings.topic

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import app.databinding.ChipChoiceBinding
import app.dto.Topic
import app.topics.ui.TopicChipClickListener
import com.google.android.material.chip.Chip

/**
 * Lays out the topics as checkable chips in the Topics screen whose view [binding] holds, checked when chosen; a tap
 * goes to TopicChipClickListener. The chips live as long as the view, whose [owner] the screen passes.
 */
@Suppress("UNUSED_PARAMETER")
fun List<Topic>?.setupEntriesIn(binding: ChipChoiceBinding, owner: LifecycleOwner) {
    // Finds the Topics fragment that hosts the binding's root; this throws when the view has no
    // hosting fragment.
    val screen = FragmentManager.findFragment<Topics>(binding.root)
    binding.chipGroup.removeAllViews()
    // A null topic list leaves the group empty.
    for (topic in orEmpty()) {
        val chip = Chip(binding.chipGroup.context)
        chip.text = topic.topic
        chip.id = topic.id
        chip.isCheckable = true
        // Checked when the screen's topicMap has the topic id as a key. Example: with keys 3 and
        // 7, only the chips of topics 3 and 7 start checked.
        chip.isChecked = screen.topicMap.containsKey(topic.id)
        chip.setOnClickListener(TopicChipClickListener(screen, topic, chip))
        binding.chipGroup.addView(chip)
    }
}
