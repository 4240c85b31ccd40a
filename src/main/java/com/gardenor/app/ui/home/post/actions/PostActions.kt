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
import postactions.PostActionsBase
import postactions.PostDetailClickListener
import postactions.PostMenuClickListener
import app.databinding.InfoRowBinding

/**
 * modal with list of actions for post
 */
class PostActions : PostActionsBase() {

    lateinit var binding: InfoRowBinding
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
        val isOwner = PostActionsArgs.fromBundle(requireArguments()).isOwner
        val actionType = PostActionsArgs.fromBundle(requireArguments()).actionType
        val post = PostActionsArgs.fromBundle(requireArguments()).displayPost
        binding.secondRow.visibility = if (isOwner) View.VISIBLE else View.GONE
        binding.firstRow.visibility = if (isOwner) View.GONE else View.VISIBLE
        when (actionType) {
            PostMenuActionType.EDIT_SCHEDULE -> {
                when (post.content.contentType) {
                    PostContentType.SCHEDULE -> {
                        binding.firstText.visibility = View.VISIBLE
                        binding.secondText.visibility = View.GONE
                    }
                    else -> {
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
        // The save row waits in PostActions.2.kt (src/pending).
        binding.valueText.setOnClickListener(PostDetailClickListener(post, this))
    }
}
