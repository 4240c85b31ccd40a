/*
 * Bottom sheet showing a live room's topic, editable only when the canEdit argument is true. In
 * edit mode the text field and confirm button are shown. Otherwise only the title is shown.
 */
package com.gardenor.app.ui.home.live.actions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.gardenor.app.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.DialogInputBinding
import app.ui.audioposts.ClickHandler

@AndroidEntryPoint
class LiveTopic : BottomSheetDialogFragment() {
    lateinit var binding: DialogInputBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogInputBinding.inflate(inflater)
        return binding.apply { lifecycleOwner = this@LiveTopic }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A null topic becomes empty, so blank and null topics both show the no_topic text.
        val currentTopic = LiveTopicArgs.fromBundle(requireArguments()).currentTopic ?: ""
        val args = LiveTopicArgs.fromBundle(requireArguments())
        binding.editText.apply {
            // The field and the title are always opposite: exactly one of them is visible for a
            // given canEdit.
            visibility = if (args.canEdit) View.VISIBLE else View.GONE
            // With a blank topic, the no_topic text is put into the field as real, editable text
            // rather than as a hint.
            setText(if (currentTopic.isBlank()) getString(R.string.no_topic) else currentTopic)
        }
        binding.title.apply {
            visibility = if (args.canEdit) View.GONE else View.VISIBLE
            text = if (currentTopic.isBlank()) getString(R.string.no_topic) else currentTopic
        }
        binding.confirmButton.apply {
            visibility = if (args.canEdit) View.VISIBLE else View.GONE
            setOnClickListener(ClickHandler(3, this@LiveTopic))
        }
    }
}
