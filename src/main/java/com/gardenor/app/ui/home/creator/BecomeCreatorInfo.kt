package com.gardenor.app.ui.home.creator

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.gardenor.app.R
import com.gardenor.app.domain.model.CreatorStatus
import app.databinding.ButtonTextsBinding
import app.ui.fragment.CreatorClickHandler

class BecomeCreatorInfo : Fragment(R.layout.button_texts) {

    lateinit var binding: ButtonTextsBinding

    override fun onStart() {
        super.onStart()
        // The dialog window's current attributes are copied, widened to the full screen width with
        // height fitted to content, then assigned back so the window applies them. That window is the
        // sheet's that holds this screen (CreatorBottomSheet); shown as a destination of its own, the
        // screen leaves the activity's window as it is (fitted to its content, the whole home window
        // shrank to this screen's words, and stayed so after it).
        val window = (parentFragment as? DialogFragment)?.dialog?.window ?: return
        window.attributes.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            // Reassigning the attributes is what makes the window pick up the change; mutating the
            // object alone is not enough.
            window.attributes = this
        }
    }

    /**
     * Throws if the arguments bundle lacks a non-null "status" entry.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = ButtonTextsBinding.bind(view).apply {
            lifecycleOwner = this@BecomeCreatorInfo
        }

        val args = BecomeCreatorInfoArgs.fromBundle(requireArguments())

        // Statuses not listed here leave the layout's default texts and button visibility
        // unchanged.
        when(args.status) {
            CreatorStatus.NOT_APPLIED -> {
                binding.secondaryText.text = getString(R.string.creator_apply_info_1)
                binding.primaryText.text = getString(R.string.creator_apply_info_2)
                binding.actionButton.text = getString(R.string.creator_apply_info_1)
                binding.actionButton.visibility = View.VISIBLE
            }
            CreatorStatus.PENDING -> {
                binding.secondaryText.text = getString(R.string.application_in_review)
                binding.primaryText.text = getString(R.string.creator_apply_info_2)
                binding.actionButton.visibility = View.GONE
            }
            CreatorStatus.SUSPENDED -> {
                binding.secondaryText.text = getString(R.string.account_suspended)
                binding.primaryText.text = getString(R.string.app_suspended)
                binding.actionButton.visibility = View.GONE
            }
            CreatorStatus.DEACTIVATED -> {
                binding.secondaryText.text = getString(R.string.account_deactivated)
                binding.primaryText.text = getString(R.string.see_guidelines)
                binding.actionButton.visibility = View.GONE
            }
            else -> {}
        }

        // The listener is attached for every status, but the button is only visible for
        // NOT_APPLIED, so only that status can trigger it.
        binding.actionButton.setOnClickListener(CreatorClickHandler(1, this))
    }

}
