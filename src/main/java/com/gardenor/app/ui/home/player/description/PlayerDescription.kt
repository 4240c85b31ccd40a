/*
 * Shows a description string as clickable HTML text in a bottom sheet dialog, reading it from the
 * fragment's arguments. In the DialogFragment lifecycle, onCreateDialog runs before onStart, and
 * it stores the sheet's behavior there. onStart then registers a state callback on that behavior
 * and onStop removes it. The callback moves the sheet back to collapsed whenever it reaches the
 * expanded state, so it does not stay fully open, and the window behind it is not dimmed.
 */
package com.gardenor.app.ui.home.player.description

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.gardenor.app.R
import com.gardenor.app.utils.setClickableHtmlText
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.databinding.AbstractSheetsBinding
import listeners.ShowListener

class PlayerDescription : BottomSheetDialogFragment() {
    private lateinit var binding: AbstractSheetsBinding
    private lateinit var behavior: BottomSheetBehavior<*>
    /**
     * Created once, so onStop removes the same instance that onStart added.
     */
    private val callback: ExpandedStateCallback by lazy {
        ExpandedStateCallback(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AbstractSheetsBinding.inflate(inflater)
        binding.lifecycleOwner = this

        val arguments: Bundle = requireArguments()
        // Throws IllegalArgumentException when description or type is absent or null, before any
        // view is filled.
        val args = PlayerDescriptionArgs.fromBundle(arguments)
        binding.titleText.setClickableHtmlText(args.description)
        // The shared sheet layout has a toolbar that this sheet hides.
        binding.toolbarBinding.root.setVisibility(View.GONE)

        return binding.root
    }

    override fun onStop() {
        super.onStop()
        behavior.removeBottomSheetCallback(callback)
    }


    override fun onStart() {
        super.onStart()
        behavior.addBottomSheetCallback(callback)
    }

    override fun getTheme(): Int = R.style.BottomSheetTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener(ShowListener(this@PlayerDescription))
        }

        // BottomSheetDialogFragment creates a BottomSheetDialog, so the cast holds, and the smart
        // cast exposes behavior for onStart and onStop.
        dialog as BottomSheetDialog
        behavior = dialog.behavior
        //No dimming behind the sheet
        dialog.window?.setDimAmount(0f)
        return dialog

    }

    /**
     * Keeps the fragment rather than the behavior, and reads its dialog only when a state change
     * arrives.
     */
    private class ExpandedStateCallback (private val description: PlayerDescription): BottomSheetBehavior.BottomSheetCallback() {
        //Whenever the sheet gets fully expanded, put it back to the collapsed state
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                (description.dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }

        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }
}
