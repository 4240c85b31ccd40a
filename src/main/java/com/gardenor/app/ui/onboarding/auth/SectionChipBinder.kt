/*
 * One call rebuilds the chip group from the topic lists. Each chip takes its topic's id, so the
 * controller's listener and the selection map keyed by topic id refer to the same topic.
 */
package com.gardenor.app.ui.onboarding.auth

import app.dto.Topic
import bindings.FragmentSectionsBinding
import com.google.android.material.chip.Chip
import onboarding.ChipSelectionListener

/** Lays out topics as checkable chips in the interests screen; a tap on one goes to ChipSelectionListener. */
object SectionChipBinder {

    /**
     * Replaces the chips with one per topic of [primaryItems], [intake] and [secondaryItems], in that order; a chip is
     * checked when its topic is in [selectedSectionItems]. Interests passes no extra lists, and false for
     * [selectedSection] and [dismissArr], which this layout does not use.
     */
    @Suppress("UNUSED_PARAMETER")
    fun bind(
        binding: FragmentSectionsBinding,
        intake: List<Topic>?,
        selectedSection: Boolean,
        selectedSectionItems: HashMap<Int, String>,
        primaryItems: List<Topic>?,
        secondaryItems: List<Topic>?,
        dismissArr: Boolean,
    ) {
        // Clearing first keeps a second bind from stacking another set of chips.
        binding.chipGroup.removeAllViews()
        // Null lists are dropped and empty ones add nothing; with all three null the group stays
        // empty.
        for (topic in listOfNotNull(primaryItems, intake, secondaryItems).flatten()) {
            val chip = Chip(binding.chipGroup.context)
            chip.text = topic.topic
            chip.id = topic.id
            chip.isCheckable = true
            // Only the map's keys decide whether a chip is checked; the stored strings are not
            // read.
            chip.isChecked = selectedSectionItems.containsKey(topic.id)
            chip.setOnClickListener(ChipSelectionListener(binding.controller, topic, chip))
            binding.chipGroup.addView(chip)
        }
    }
}
