/*
 * Shows a bottom sheet of up to five text actions, where BottomSheetActionType picks which one of
 * three layout sections is visible. BottomSheetBuilder.create is the entry point: it constructs
 * the fragment and stores the type and callbacks in fields. onViewCreated later reads those fields
 * to set section visibility, and wires each text's click to its callback followed by dismiss().
 */
package app.ui.actions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.HomeHeaderBinding
import com.gardenor.app.domain.model.BottomSheetActionType
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ReplyHost : BottomSheetDialogFragment() {
    private lateinit var binding: HomeHeaderBinding
    /**
     * Must be assigned through BottomSheetBuilder.create before the view is created, since
     * onViewCreated reads it unconditionally; otherwise that read throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var actionType: BottomSheetActionType
    /**
     * Any callback may stay null, in which case the matching click only dismisses the sheet.
     */
    private var onFirstAction: (() -> Unit)? = null
    private var onSecondAction: (() -> Unit)? = null
    private var onThirdAction: (() -> Unit)? = null
    private var onFourthAction: (() -> Unit)? = null
    private var onFifthAction: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = HomeHeaderBinding.inflate(inflater)
        // Lets expressions in the inflated layout observe LiveData against this fragment's
        // lifecycle.
        binding.lifecycleOwner = this
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Show specific section based on the selected option
        when (actionType) {
            // Exactly one of rootLayout, bottomLayout and footerLayout is visible per type; for
            // example, SORT_COMMENTS shows only bottomLayout.
            BottomSheetActionType.COMMENT_ITEM -> {
                binding.rootLayout.visibility = View.VISIBLE
                binding.bottomLayout.visibility = View.GONE
                binding.footerLayout.visibility = View.GONE
            }
            BottomSheetActionType.SORT_COMMENTS -> {
                binding.rootLayout.visibility = View.GONE
                binding.bottomLayout.visibility = View.VISIBLE
                binding.footerLayout.visibility = View.GONE
            }
            BottomSheetActionType.OTHER_PEOPLE_COMMENT_ITEM -> {
                binding.rootLayout.visibility = View.GONE
                binding.bottomLayout.visibility = View.GONE
                binding.footerLayout.visibility = View.VISIBLE
            }
        }

        // Set click listeners for actions
        binding.firstText.setOnClickListener { onFirstAction?.invoke();dismiss() }
        // Each listener runs its callback first and then dismisses, whether or not a callback was
        // supplied.
        binding.secondText.setOnClickListener { onSecondAction?.invoke();dismiss() }
        binding.thirdText.setOnClickListener { onThirdAction?.invoke();dismiss() }
        binding.fourthText.setOnClickListener { onFourthAction?.invoke();dismiss() }
        binding.fifthText.setOnClickListener { onFifthAction?.invoke();dismiss() }
    }

    object BottomSheetBuilder {
        fun create(
            actionType: BottomSheetActionType,
            onFirstAction: (() -> Unit)? = null,
            onSecondAction: (() -> Unit)? = null,
            onThirdAction: (() -> Unit)? = null,
            onFourthAction: (() -> Unit)? = null,
            onFifthAction: (() -> Unit)? = null
        ): ReplyHost {
            return ReplyHost().apply {
                this.actionType = actionType
                // let assigns only non-null arguments and leaves a field at its null default
                // otherwise. The order of these lines does not matter, because each writes a
                // separate field.
                onFirstAction?.let { this.onFirstAction = it }
                onSecondAction?.let { this.onSecondAction = it }
                onFourthAction?.let { this.onFourthAction = it }
                onThirdAction?.let { this.onThirdAction = it }
                onFifthAction?.let { this.onFifthAction = it }
            }
        }
    }
}
