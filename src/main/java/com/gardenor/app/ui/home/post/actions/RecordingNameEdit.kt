/*
 * Shows a text field filled with the recording's file name without its extension and wires the
 * submit button to RecordingNameEditClick. The stored entry is then renamed through the injected
 * audioFilesSource. currentFilePath must be set before onCreateView, because the field is filled
 * there.
 */
package com.gardenor.app.ui.home.post.actions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.gardenor.app.domain.sources.AudioFilesSource
import postactions.RecordingNameEditBase
import app.databinding.TextInputBaseBinding
import java.io.File
import javax.inject.Inject
import navigation.RecordingCallback

class RecordingNameEdit : RecordingNameEditBase() {

    lateinit var binding: TextInputBaseBinding
    lateinit var currentFilePath: String

    @Inject
    lateinit var audioFilesSource: AudioFilesSource

    var workToDo: WorkToDo? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TextInputBaseBinding.inflate(inflater, null, false).also {
            it.lifecycleOwner = this
        }
        // Called after binding is assigned, because it writes into the binding.
        getCurrentRecordingName()
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        binding.submitButton.setOnClickListener(RecordingNameEditClick(this))
    }

    private fun getCurrentRecordingName() {
        val file = File(currentFilePath)
        // For example, a path ending in take1.m4a fills the field with take1.
        binding.setText(file.nameWithoutExtension)
    }

    data class WorkToDo(
        val updateTitle: RecordingCallback
    )
}
