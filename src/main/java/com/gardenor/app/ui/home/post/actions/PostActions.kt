/*
 * Builds the post action sheet from its navigation arguments. Owner status picks which of two rows
 * is visible, and the action type together with the post's content type hides or shows the cancel,
 * edit and delete entries. Each entry gets a listener object holding the post and this fragment.
 * The save entry's listener calls back into refreshUploadStatus, which flips the saved flag
 * through HomeActivity's view model, updates the activity-scoped PostActionsViewModel and
 * dismisses the sheet.
 */
package com.gardenor.app.ui.home.post.actions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.snackbar.PostClickListener
import com.gardenor.app.utils.showFragmentAlertDialog
import postactions.PostSelectFunction
import collectors.PostActionsViewModel
import com.gardenor.app.R
import com.gardenor.app.data.db.entities.PostUploadSource
import com.gardenor.app.domain.model.PostContentType
import com.gardenor.app.ui.home.HomeActivity
import postactions.DeletePostClickListener
import postactions.PostActionsBase
import postactions.PostDetailClickListener
import postactions.PostMenuClickListener
import app.databinding.InfoRowBinding

/**
 * modal with list of actions for post
 */
class PostActions : PostActionsBase() {

    lateinit var binding: InfoRowBinding
    /**
     * Scoped to the hosting activity through activityViewModels, so other fragments of that
     * activity see the updates made here; it is resolved on the first read of value.
     */
    @JvmField val viewModel: Lazy<PostActionsViewModel> = activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = InfoRowBinding.inflate(inflater, null, false).also {
            it.lifecycleOwner = this
        }
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // The arguments are parsed from the bundle on every read, and requireArguments throws if
        // the fragment was created without them.
        val isOwner = PostActionsArgs.fromBundle(requireArguments()).isOwner
        val actionType = PostActionsArgs.fromBundle(requireArguments()).actionType
        val post = PostActionsArgs.fromBundle(requireArguments()).displayPost
        // Owners see secondRow and everyone else sees firstRow, so exactly one of the two is
        // visible.
        binding.secondRow.visibility = if (isOwner) View.VISIBLE else View.GONE
        binding.firstRow.visibility = if (isOwner) View.GONE else View.VISIBLE
        // Only EDIT_SCHEDULE changes entry visibility; every other action type keeps the layout
        // defaults.
        when (actionType) {
            PostMenuActionType.EDIT_SCHEDULE -> {
                when (post.content.contentType) {
                    PostContentType.SCHEDULE -> {
                        binding.firstText.visibility = View.VISIBLE
                        binding.secondText.visibility = View.GONE
                    }
                    else -> {
                        // Under EDIT_SCHEDULE, a post whose content is not a schedule has its
                        // cancel, edit and delete entries all hidden.
                        binding.firstText.visibility = View.GONE
                        binding.thirdText.visibility = View.GONE
                        binding.secondText.visibility = View.GONE
                    }
                }
            }
            else -> {}
        }
        // Edit: the caption screen for an audio post, the schedule form for a scheduled session.
        binding.thirdText.setOnClickListener(PostMenuClickListener(actionType, this, post))
        // Delete, once confirmed (ProfileLambdaAction kind 1).
        binding.secondText.setOnClickListener(PostClickListener(post, 2, this))
        // Cancel a scheduled session, once confirmed.
        @Suppress("UNCHECKED_CAST")
        binding.firstText.setOnClickListener {
            showFragmentAlertDialog(getString(R.string.cancel_schedule_question), "", getString(R.string.confirm_yes),
                getString(R.string.str_cancel), PostSelectFunction(post, this) as () -> Unit)
        }
        // Save or unsave, then refreshUploadStatus (DeletePostClickListener).
        val flagRemoval = PostActionsArgs.fromBundle(requireArguments()).removePostOnAction
        binding.detailText.apply {
            // The label follows the current saved state: a saved post offers removal, and an
            // unsaved one offers saving.
            text = if (post.saved) getString(R.string.remove_post) else getString(R.string.save_post)
            setOnClickListener(DeletePostClickListener(flagRemoval, this@PostActions))
        }
        binding.valueText.setOnClickListener(PostDetailClickListener(post, this))
    }

    fun refreshUploadStatus() {
        val source = PostActionsArgs.fromBundle(requireArguments()).source
        // Only these three sources do anything; for any other source the call does nothing and the
        // sheet stays open.
        when (source) {
            // saves or unsaves the post through HomeActivity's view model
            PostUploadSource.USER, PostUploadSource.USER_STATION, PostUploadSource.GENERAL_STATION -> {
                val activity = activity as? HomeActivity
                val post = PostActionsArgs.fromBundle(requireArguments()).displayPost
                val postId = post.pid
                // Without a HomeActivity host the saved flag is not changed, but the view model
                // update and dismiss still run.
                if (activity != null) {
                    activity.homeViewModel.setPostSaved(postId, !post.saved)
                }
                val removeOnFalseAction = PostActionsArgs.fromBundle(requireArguments()).removePostOnAction
                // Example: for a saved post with removePostOnAction true, the query is set to the
                // pid as a string; with false, the view model receives a copy whose saved is
                // false.
                if (removeOnFalseAction) {
                    viewModel.value.setQuery(postId.toString())
                }else {
                    viewModel.value.selectPost(post.copy(saved = !post.saved))
                }
                dismiss()
            }
        }
    }
}
