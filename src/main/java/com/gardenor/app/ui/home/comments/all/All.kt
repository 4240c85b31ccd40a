/*
 * Shows the paged comment list for one post, with a header, a text box and an adapter that
 * survives view recreation. onCreateView builds the header. onViewCreated requests the comments
 * and wires the RecyclerView to an endless scroll listener that reports to a ViewModelCallback. It
 * also registers observers on CommentsViewModel that are tied to viewLifecycleOwner, so each view
 * creation registers a fresh set and the observers stop when the view is destroyed.
 */
package com.gardenor.app.ui.home.comments.all

import app.clicks.CommentListAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base2.DispatchFunction
import app.callbacks.FragmentLambda
import app.callbacks.HomeLambda
import com.gardenor.app.ui.home.comments.CommentsViewModel
import com.gardenor.app.ui.home.viewmodels.MediaViewModel
import app.ui.comments.CommentPostedHandler
import app.ui.comments.CommentSubmitClickListener
import app.ui.comments.ComponentFragment
import app.ui.comments.EmptyStateHandler
import app.ui.comments.OnClickAction
import app.ui.comments.ProviderLambda
import app.ui.comments.ViewModelCallback
import app.data.dao.MixedWriteLambda
import app.data.dao.RecordedFilesSaver
import app.databinding.ListScreenBinding2
import app.hilt.fragments.StatusDispatcher
import scroll.EndlessScrollListener
import collectors.PostActionsViewModel

class All : ComponentFragment() {

    lateinit var binding: ListScreenBinding2
    /**
     * Scoped to this fragment, whereas parentViewModel and mediaViewModel are shared with the
     * hosting activity.
     */
    val commentsViewModel by viewModels<CommentsViewModel>()
    val parentViewModel by activityViewModels<PostActionsViewModel>()
    val mediaViewModel: MediaViewModel by activityViewModels()
    /**
     * Built on first access in onViewCreated and then kept for the fragment's life. The cast
     * throws ClassCastException if ProviderLambda returns another type.
     */
    @JvmField
    val commentsAdapter: Lazy<CommentListAdapter> = lazy { ProviderLambda(this, 0).invoke() as CommentListAdapter }

    /**
     * Starts false; CommentPostedHandler sets it once the deep-linked comment is shown.
     */
    @JvmField
    var initialized = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ListScreenBinding2.inflate(layoutInflater).apply {
            lifecycleOwner = this@All
            // The header hides the thumbnail and shows both icons. The leading icon pops this
            // fragment off the parent back stack.
            childBinding.thumbnail.visibility = View.INVISIBLE
            childBinding.title.text = getString(2132018107)
            childBinding.leadingIcon.apply {
                visibility = View.VISIBLE
                setOnClickListener { parentFragmentManager.popBackStack() }
            }
            childBinding.trailingIcon.apply {
                visibility = View.VISIBLE
                setOnClickListener(
                    OnClickAction(this@All, this, 0)
                )
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view through the lazy field. Detaching it here unregisters the
        // destroyed view's RecyclerView from the adapter before the adapter is reused.
        binding.recyclerView.adapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val postId = AllArgs.fromBundle(requireArguments()).postId
        val deepLinkedReplyId = AllArgs.fromBundle(requireArguments()).commentId
        val openCommentReplies = AllArgs.fromBundle(requireArguments()).openCommentReplies
        // The single-comment fetch runs only for a deep link, while the post's comment list is
        // requested either way.
        deepLinkedReplyId?.let { commentsViewModel.fetchSingleComment(it) }
        commentsViewModel.fetchPostComments(postId, true)

        val layoutManager = LinearLayoutManager(requireContext())
        val listener =ViewModelCallback(this, postId, 0)
        // The same LinearLayoutManager instance goes to both the scroll listener and the
        // RecyclerView. Each value the listener emits is passed to the ViewModelCallback built for
        // this post.
        val scrollListener = EndlessScrollListener(layoutManager) { listener.invoke(it) }

        binding.recyclerView.apply {
            this.layoutManager = layoutManager
            this.adapter = commentsAdapter.value
            this.addOnScrollListener(scrollListener)
        }

        binding.includeLayout.textView.setOnClickListener { requireActivity().currentFocus?.clearFocus()}
        binding.includeLayout.avatarView.setOnClickListener(
            CommentSubmitClickListener(this, postId)
        )

        commentsViewModel.addStatus.observe(viewLifecycleOwner, HomeLambda(3, this)::invoke)
        commentsViewModel.isLoading.observe(viewLifecycleOwner, FragmentLambda(this, 2)::invoke)
        commentsViewModel.sortOrder.observe(viewLifecycleOwner, RecordedFilesSaver(this, postId, 1)::invoke)
        commentsViewModel.fetchStatus.observe(viewLifecycleOwner, StatusDispatcher(this, 2)::invoke)
        commentsViewModel.comments.observe(viewLifecycleOwner, EmptyStateHandler(this, deepLinkedReplyId)::invoke)
        commentsViewModel.textBoxMode.observe(viewLifecycleOwner, DispatchFunction(1, this)::invoke)

        commentsViewModel.addedComment.observe(
            viewLifecycleOwner,
            MixedWriteLambda(this, 1, postId)::invoke
        )
        commentsViewModel.fetchedComment.observe(
            viewLifecycleOwner,
            CommentPostedHandler(this, openCommentReplies, postId)::invoke
        )

    }

}
