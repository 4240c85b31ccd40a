/*
 * Shows recorder settings as chip groups for format, sample rate, bit rate and channel count, in a
 * dialog that the header icon closes. onViewCreated first checks the chips that match the values
 * in the view model's settings store. It then attaches one listener per group, each given this
 * fragment and the isRecording flag from the arguments. applyStoredSettings also hides the
 * container unless the format is m4a and, through updateFormatRestrictions, hides some sample-rate
 * and channel-count chips for 3gp, keeping is3gpFormat in step.
 */
package com.gardenor.app.ui.home.post.add.settings

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.gardenor.app.R
import com.gardenor.app.ui.home.viewmodels.AddPostViewModel
import app.databinding.ChipGroupsBinding
import app.ui.settings.BitRateListener
import app.ui.settings.ChannelCountListener
import settings.DialogShowListener
import app.ui.settings.InjectableFragment
import settings.RecorderArgs
import app.ui.settings.RecordingFormatListener
import app.ui.settings.SampleRateListener
import app.util2.AudioFormats.audioExtensions
import app.util2.AudioFormats.bitRates
import app.util2.AudioFormats.channelCounts
import app.util2.AudioFormats.sampleRates
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import androidx.core.view.get
import androidx.fragment.app.viewModels

class RecorderSettings : InjectableFragment() {
    val viewModel: AddPostViewModel by viewModels()
    lateinit var binding: ChipGroupsBinding
    /**
     * True when the format last applied is 3gp; set by applyStoredSettings.
     */
    var is3gpFormat = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent, so the root takes no layout params from container; the
        // lifecycle owner lets bound LiveData update the views.
        binding = ChipGroupsBinding.inflate(
            inflater, null, false
        ).apply {
            lifecycleOwner = this@RecorderSettings
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args = requireArguments()
        args.classLoader = RecorderArgs::class.java.classLoader
        // Stays false when the arguments have no isRecording entry.
        var isRecording = false
        if (args.containsKey("isRecording")) {
            isRecording = args.getBoolean("isRecording")
        }
        binding.header.actionIcon.visibility = View.VISIBLE
        binding.header.actionIcon.setOnClickListener { dismiss() }
        binding.header.subtitle.visibility = View.VISIBLE
        binding.header.subtitle.text = binding.header.subtitle
            .context.getString(R.string.header_title_settings)
        // Runs before any listener is attached, so its check() calls don't reach the listeners.
        applyStoredSettings()
        binding.statusGroup.setOnCheckedStateChangeListener(
            RecordingFormatListener(this, isRecording)
        )
        binding.categoryGroup.setOnCheckedStateChangeListener(
            SampleRateListener(this, isRecording)
        )
        binding.tagsGroup.setOnCheckedStateChangeListener(
            BitRateListener(this, isRecording)
        )
        binding.typeGroup.setOnCheckedStateChangeListener(
            ChannelCountListener(this, isRecording)
        )
    }


    /**
     * Finds each stored value's position in the matching AudioFormats list and checks the chip for
     * that position; a value not in the list gives index -1 and throws IllegalArgumentException.
     * The branches expect the default sample rate 44100 at index 4, which checks
     * sample_rate_44100, and the default bit rate 128000 at index 3, which checks bit_rate_128000.
     */
    fun applyStoredSettings() {
        // The Elvis fallback covers a null result from getString as well as a missing key.
        val format = viewModel.settingsStore.preferences.getString("recording_format", "m4a") ?: "m4a"
        val sampleRate = viewModel.settingsStore.preferences.getInt("sample_rate", 44100)
        val bitRate = viewModel.settingsStore.preferences.getInt("bit_rate", 128000)
        val channelCount = viewModel.settingsStore.preferences.getInt("channel_count", 1)

        val formatIndex = audioExtensions.indexOf(format)
        val sampleRateIndex = sampleRates.indexOf(sampleRate)
        val bitRateIndex = bitRates.indexOf(bitRate)
        val channelCountIndex = channelCounts.indexOf(channelCount)

        // Apply the saved format
        when (formatIndex) {
            0 -> binding.statusGroup.check(R.id.recording_format_m4a)
            1 -> binding.statusGroup.check(R.id.recording_format_3gp)
            else -> throw IllegalArgumentException("Unknown index : $formatIndex")
        }

        // Apply the saved sample rate
        when (sampleRateIndex) {
            0 -> binding.categoryGroup.check(R.id.sample_rate_8000)
            1 -> binding.categoryGroup.check(R.id.sample_rate_16000)
            2 -> binding.categoryGroup.check(R.id.sample_rate_22050)
            3 -> binding.categoryGroup.check(R.id.sample_rate_32000)
            4 -> binding.categoryGroup.check(R.id.sample_rate_44100)
            5 -> binding.categoryGroup.check(R.id.sample_rate_48000)
            else -> throw IllegalArgumentException("Unknown index : $sampleRateIndex")
        }

        // Apply the saved bit rate
        when (bitRateIndex) {
            0 -> binding.tagsGroup.check(R.id.bit_rate_24000)
            1 -> binding.tagsGroup.check(R.id.bit_rate_48000)
            2 -> binding.tagsGroup.check(R.id.bit_rate_96000)
            3 -> binding.tagsGroup.check(R.id.bit_rate_128000)
            4 -> binding.tagsGroup.check(R.id.bit_rate_192000)
            else -> throw IllegalArgumentException("Unknown index : $bitRateIndex")
        }

        // Apply the saved channel count
        when (channelCountIndex) {
            // Index 0 of channelCounts (stereo) maps to the stereo chip and index 1 (mono) to the mono chip.
            0 -> binding.typeGroup.check(R.id.channel_count_stereo)
            1 -> binding.typeGroup.check(R.id.channel_count_mono)
            else -> throw IllegalArgumentException("Unknown index : $channelCountIndex")
        }

        // The container is shown only for m4a and is hidden for every other format.
        binding.container.setVisibility(if (format == "m4a") View.VISIBLE else View.GONE)
        is3gpFormat = (format == "3gp")
        updateFormatRestrictions(is3gpFormat)
    }

    companion object {
        @JvmStatic
        fun ChipGroup.getCheckedIndex(): Int {
            for (i in 0 until this.childCount) {
                if ((this[i] as Chip).isChecked) {
                    return i
                }
            }
            return 0
        }
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Runs DialogShowListener, given this fragment, when the dialog is shown.
            setOnShowListener(DialogShowListener(this@RecorderSettings))
            window?.setDimAmount(0f) // Don't dim what is behind the dialog
        }
    }
    /**
     * Picks chips by child position, so it depends on the order of chips in the layout, and a
     * group with too few children throws. Only visibility changes, so a hidden chip that was
     * checked stays checked.
     */
    fun updateFormatRestrictions(is3gp: Boolean) {
        if (is3gp) {
            // 3gp: hide sample-rate chips 2 to 5 and the first channel-count chip
            binding.categoryGroup[2].visibility = (View.GONE)
            binding.categoryGroup[3].visibility = (View.GONE)
            binding.categoryGroup[4].visibility = (View.GONE)
            binding.categoryGroup[5].visibility = (View.GONE)
            binding.typeGroup[0].visibility = (View.GONE)
        } else {
            // Show those chips again
            binding.categoryGroup[2].visibility = (View.VISIBLE)
            binding.categoryGroup[3].visibility = (View.VISIBLE)
            binding.categoryGroup[4].visibility = (View.VISIBLE)
            binding.categoryGroup[5].visibility = (View.VISIBLE)
            binding.typeGroup[0].visibility = (View.VISIBLE)
        }
    }
}
