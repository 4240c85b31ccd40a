/*
 * Hosts the comments flow in a bottom sheet dialog whose content is a nested navigation host.
 * onCreateDialog uses the height percentage and shadow flag from CommentsContainerArgs to set up
 * the dialog. onCreateView inflates the layout that holds the nav host, and onViewCreated starts
 * the nested graph with the post and comment arguments. The lazy NavController can only be
 * resolved after onCreateView has assigned binding.
 */
package com.gardenor.app.ui.home.comments

import app.ui.actions.CommentsKeyListener
import actions.CommentsShowListener
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.databinding.BaseLayoutBinding

class CommentsContainer : BottomSheetDialogFragment() {
    private lateinit var binding: BaseLayoutBinding

    /**
     * Resolved on first access from the nav host inside binding. Touching it before onCreateView
     * assigns binding throws UninitializedPropertyAccessException.
     */
    @JvmField
    val viewModel: Lazy<NavController> = lazy {
        binding.navHostFragment.getFragment<NavHostFragment>().navController
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BaseLayoutBinding.inflate(inflater)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each fromBundle call parses the fragment's arguments again, and requireArguments throws
        // IllegalStateException if none were supplied.
        val postId = CommentsContainerArgs.fromBundle(requireArguments()).postId
        val deepLinkedCommentId = CommentsContainerArgs.fromBundle(requireArguments()).commentId
        val openCommentReplies = CommentsContainerArgs.fromBundle(requireArguments()).openCommentReplies
            // Start the nested navigation graph with the comment arguments
            viewModel.value.setGraph(
                2131820544,
                bundleOf( "postId" to postId,
                    "commentId" to deepLinkedCommentId,
                    "openCommentReplies" to openCommentReplies,
                    "openedFromPlayer" to CommentsContainerArgs.fromBundle(requireArguments()).openedFromPlayer
                )
            )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState)
        val heightPercentage = CommentsContainerArgs.fromBundle(requireArguments()).heightPercentage
        val showBackgroundShadow = CommentsContainerArgs.fromBundle(requireArguments()).showBackgroundShadow
        bottomSheetDialog.setOnShowListener(
            CommentsShowListener(
                this,
                heightPercentage
            )
        )
        bottomSheetDialog.setOnKeyListener(CommentsKeyListener(this))

        if (!showBackgroundShadow) {
            // Without a shadow the dim amount is zero, so the screen behind the sheet stays
            // undimmed. A null window skips this step.
            bottomSheetDialog.window?.setDimAmount(0f)
        }
        return bottomSheetDialog
    }
}
