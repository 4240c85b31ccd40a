/*
 * Shows a full-width dialog with a checkbox and two tappable texts, and either text hands the
 * checkbox state to a caller-supplied callback and then closes the dialog. The subtitle calls
 * onNegativeButtonClicked at once, while the title runs the suspending confirmAction inside the
 * fragment's lifecycleScope. The caller must assign these before the user taps.
 */
package com.gardenor.app.ui.home.post.actions

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.gardenor.app.R
import app.databinding.CheckableItemBinding
import app.ui.hilt.ResultHandler
import kotlinx.coroutines.launch

class ExportAudioDialog: DialogFragment(R.layout.checkable_item) {

    lateinit var binding: CheckableItemBinding

    /**
     * Must be set before the subtitle is tapped, because reading an unset lateinit throws.
     */
    lateinit var onNegativeButtonClicked: ResultHandler
    var confirmAction: (suspend (Boolean) -> Unit)? = null

    override fun onResume() {
        super.onResume()
        // Stretch the dialog over the full screen width
        val dialog = requireDialog()
        val window = dialog.window!!
        val params = window.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog.window!!.attributes = params
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = CheckableItemBinding.bind(view)
        binding.lifecycleOwner = this

        binding.subtitleText.setOnClickListener {
            doWork(true)
        }

        binding.titleText.setOnClickListener {
            doWork(false)
        }
    }

    /**
     * The checkbox state is read before dismiss(), so the callback gets the value it had at the
     * moment of the tap.
     */
    fun doWork(isNegative: Boolean)
    {
        val checked = binding.checkBox.isChecked
        if (isNegative)
            onNegativeButtonClicked(checked)
        else
            lifecycleScope.launch {
                confirmAction?.invoke(checked)
            }
        dismiss()
    }
}
