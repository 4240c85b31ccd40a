/*
 * Bottom sheet showing one label, its text the string resource passed as heading_one; clicking the
 * label calls onCloseCallback.
 */
package app.ui.heading

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.AbstractLabelBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class HeadingBottomSheet : BottomSheetDialogFragment() {
    lateinit var binding: AbstractLabelBinding
    lateinit var onCloseCallback : (() -> Unit)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AbstractLabelBinding.inflate(inflater)
        binding.lifecycleOwner = this

        // requireArguments throws when no arguments were set, and a missing key reads as 0, which
        // getString cannot resolve.
        val heading = requireArguments().getInt("heading_one")
        binding.labelView.text = getString(heading)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // onCloseCallback must be assigned before the first click, or the lateinit read throws.
        binding.labelView.setOnClickListener {
            onCloseCallback()
        }
    }
}
