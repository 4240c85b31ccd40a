/*
 * Shows a full-width dialog with a checkbox and two tappable rows, and tapping either row passes
 * the checkbox state to one of two caller-supplied callbacks and then closes the dialog. The title
 * row calls the negative callback directly. The subtitle row launches the suspend positive
 * callback in the fragment's lifecycleScope.
 */
package com.gardenor.app.ui.home.post.actions

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.gardenor.app.R
import app.databinding.CheckableRowBindingBase
import kotlinx.coroutines.launch

class AddToQueueDialog : DialogFragment(R.layout.checkable_row_base) {

    private lateinit var binding: CheckableRowBindingBase

    /**
     * Both callbacks are lateinit, so the host must assign them before a row is tapped, or
     * UninitializedPropertyAccessException is thrown.
     */
    lateinit var onPositiveButtonClicked: suspend (Boolean) -> Unit
    lateinit var onNegativeButtonClicked: (Boolean) -> Unit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = CheckableRowBindingBase.bind(view).also {
            it.lifecycleOwner = this
            it.subtitle.setOnClickListener {
                doWork(false)
            }
            it.title.setOnClickListener {
                doWork(true)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        requireDialog().window!!.apply {
            attributes = attributes.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
    }

    private fun doWork(negativeClicked: Boolean) {
        val isChecked = binding.checkBox.isChecked
        if (negativeClicked)
            onNegativeButtonClicked(isChecked)
        else
            lifecycleScope.launch {
                onPositiveButtonClicked(isChecked)
            }
        dismiss()
    }
}
