/*
 * Bottom sheet shown when the user is already in a live: it picks the headline and dismiss-button
 * wording from joinedErrorType, offers a rejoin action through the viewModel callback, and
 * stretches itself to full screen width.
 */
package app.beldetra

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import app.databinding.ThreeTextBindingBase
import com.gardenor.app.R
import com.gardenor.app.domain.model.AlreadyJoinedErrorType
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class AlreadyJoinedDialog : BottomSheetDialogFragment(R.layout.three_text_base) {
    /**
     * Must be set before the view is created; onViewCreated reads it and an unset value throws.
     */
    lateinit var joinedErrorType: AlreadyJoinedErrorType

    /**
     * Rejoins the live that the user is already in (LiveViewModel.getLastLiveDetails).
     */
    var viewModel: (() -> Unit)? =null

    override fun onStart() {
        super.onStart()
        val width = ViewGroup.LayoutParams.MATCH_PARENT
        val height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Throws without a window; setAttributes applies the full-width, wrap-height size.
        requireDialog().window!!.attributes.let {
            it.width = width
            it.height = height
            requireDialog().window!!.setAttributes(it)
        }
    }

    private lateinit var binding: ThreeTextBindingBase
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = ThreeTextBindingBase.bind(view)
        binding.lifecycleOwner = this
        // Moderators get an okay button, and any other type gets go-back wording.
        if (joinedErrorType==AlreadyJoinedErrorType.ALREADY_MODERATOR) {
            binding.firstText.text=getString(R.string.already_moderater)
            binding.thirdText.text=getString(R.string.okay)
        }else{
            binding.firstText.text = getString(R.string.already_comment_this_live)
            binding.thirdText.text = getString(R.string.already_comment_go_back)
        }
        binding.secondText.text = getString(R.string.rejoin_live)
        // The third text only closes the dialog; the second rejoins the live the user is in.
        binding.thirdText.setOnClickListener { dismiss() }
        binding.secondText.setOnClickListener {
            // A null callback still dismisses, so the rejoin button never leaves the sheet open.
            viewModel?.invoke()
            dismiss()
        }
    }
}
