package com.gardenor.app.ui.home.post

import actions.BaseActionsFragment
import actions.PostLoadedCallback
import actions.PostReadyCallback
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.callbacks2.BundleCallback
import com.gardenor.app.R
import com.gardenor.app.ui.home.viewmodels.HomeViewModel
import com.gardenor.app.ui.home.viewmodels.MediaViewModel
import com.gardenor.app.utils.getStringFromView
import databinding.LoadingListBinding
import dispatch.DisplayPostCallback
import app.feed.adapter.PostFeedAdapter
import app.ui.listeners.ActionCallbacks
import app.navigation.actions.ProfileActionClickListener
import collectors.PostActionsViewModel

/**
 * Fragment that shows one post by id, optionally scrolled to a comment, inside the loading_list
 * layout.
 */
class SinglePost : BaseActionsFragment(R.layout.loading_list) {

    lateinit var binding: LoadingListBinding

    val homeViewModel: HomeViewModel by viewModels()
    val mediaViewModel: MediaViewModel by activityViewModels()
    private val commentViewModel: PostActionsViewModel by activityViewModels()

    override val viewModel: HomeViewModel
        get() = homeViewModel

    /**
     * Lazy because viewLifecycleOwner only exists once the view is created; first touched in
     * onViewCreated.
     */
    private val postAdapter: PostFeedAdapter by lazy {
        PostFeedAdapter(
            lifecycleOwner = viewLifecycleOwner,
            mediaViewModel = mediaViewModel,
            callback = this,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = LoadingListBinding.bind(view)
        this.binding = binding
        binding.apply {
            // Binding observes with the fragment itself, while the observers below use the view
            // lifecycle.
            lifecycleOwner = this@SinglePost

            toolbar.thumbnail.setOnClickListener(ProfileActionClickListener(this@SinglePost))
            toolbar.subtitleText.apply {
                visibility = View.VISIBLE
                text = getStringFromView(2132017912)
            }
        }
        // postId is required here: a bundle without it, or with a null value, throws at this
        // point.
        val postId = SinglePostArgs.fromBundle(requireArguments()).postId!!
        val commentId = SinglePostArgs.fromBundle(requireArguments()).commentId
        val openCommentReplies = SinglePostArgs.fromBundle(requireArguments()).openCommentReplies

        // Load is requested before the observers attach; observing LiveData still delivers the
        // latest value once attached.
        homeViewModel.loadPost(postId)

        binding.itemsList.adapter = postAdapter

        homeViewModel.userThumbnail.observe(
            viewLifecycleOwner,
            PostLoadedCallback(this, postId),
        )
        // The post observer gets commentId and openCommentReplies so the ready post can jump to
        // that comment.
        homeViewModel.post.observe(
            viewLifecycleOwner,
            PostReadyCallback(
                context = this,
                commentId = commentId,
                postId = postId,
                openCommentReplies = openCommentReplies,
            ),
        )
        mediaViewModel.handleBundleImage.observe(
            viewLifecycleOwner,
            BundleCallback(this),
        )
        commentViewModel.handleLikeAction.observe(
            viewLifecycleOwner,
            ActionCallbacks(this),
        )
        commentViewModel.openPostReply.observe(
            viewLifecycleOwner,
            DisplayPostCallback(this),
        )
    }
}
