package com.gardenor.app.ui.home.comments.all

import adapters.CommentListAdapter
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
import app.ui.comments.ViewModelCallback
import app.data.dao.MixedWriteLambda
import app.data.dao.RecordedFilesSaver
import app.databinding.ListScreenBinding2
import app.hilt.fragments.StatusDispatcher
import util.EndlessScrollListener
import collectors.PostActionsViewModel

/**
 * Full comment list for one post, paged by scrolling, with a text box for adding comments and
 * handling of a deep-linked comment.
 */
class All : ComponentFragment() {

    private lateinit var binding: ListScreenBinding2
    private val commentsViewModel by viewModels<CommentsViewModel>()
    private val parentViewModel by activityViewModels<PostActionsViewModel>()
    private val mediaViewModel: MediaViewModel by activityViewModels()
    /**
     * Lazy so the adapter is built only once the fragment can supply the view model.
     */
    private val commentsAdapter by lazy { CommentListAdapter(commentsViewModel, this) }

    /**
     * Starts false and is never reassigned in this class.
     */
    private var isInitialized = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ListScreenBinding2.inflate(layoutInflater).apply {
            lifecycleOwner = this@All
            // INVISIBLE rather than GONE keeps the placeholder's space in the header layout.
            childBinding.placeholder.visibility = View.INVISIBLE
            childBinding.titleText.text = getString(2132018107)
            childBinding.backButton.apply {
                visibility = View.VISIBLE
                // Back pops this fragment off the parent manager's stack instead of closing the
                // whole sheet.
                setOnClickListener { parentFragmentManager.popBackStack() }
            }
            childBinding.menuButton.apply {
                visibility = View.VISIBLE
                setOnClickListener(
                    OnClickAction(this@All, this)
                )
            }
        }
        return binding.root
    }

    /**
     * Runs after super so the recycler view is cleaned up as the view is torn down; binding still
     * points at the old view here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding.recyclerView.apply {
            l()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val postId = AllArgs.fromBundle(requireArguments()).postId
        val deepLinkedReplyId = AllArgs.fromBundle(requireArguments()).commentId
        val openCommentReplies = AllArgs.fromBundle(requireArguments()).openCommentReplies
        // The deep-linked comment is fetched on its own, before the first page, so it can be shown
        // even if it is not on that page.
        deepLinkedReplyId?.let { commentsViewModel.fetchSingleComment(it) }
        // The true flag is passed with the first load of this post's comments.
        commentsViewModel.fetchPostComments(postId, true)

        val layoutManager = LinearLayoutManager(requireContext())
        val listener =ViewModelCallback(this, postId)
        // Further pages are requested through ViewModelCallback once scrolling nears the end of
        // the list.
        val scrollListener = EndlessScrollListener(layoutManager, listener)

        binding.recyclerView.apply {
            this.layoutManager = layoutManager
            this.adapter = commentsAdapter
            this.addOnScrollListener(scrollListener)
        }

        // Clearing focus from whichever view holds it in the activity, usually the comment box,
        // ends editing.
        binding.includeLayout.clearButton.setOnClickListener { requireActivity().currentFocus?.clearFocus()}
        binding.includeLayout.submitButton.setOnClickListener(
            CommentSubmitClickListener(this, postId)
        )

        // All observers use viewLifecycleOwner so they are dropped with the view and are not added
        // twice after the view is recreated.
        commentsViewModel.addStatus.observe(viewLifecycleOwner, HomeLambda(this))
        commentsViewModel.isLoading.observe(viewLifecycleOwner, FragmentLambda(this))
        commentsViewModel.sortOrder.observe(viewLifecycleOwner, RecordedFilesSaver(this, postId))
        commentsViewModel.fetchStatus.observe(viewLifecycleOwner, StatusDispatcher(this))
        commentsViewModel.comments.observe(viewLifecycleOwner, EmptyStateHandler(this, deepLinkedReplyId))
        commentsViewModel.textBoxMode.observe(viewLifecycleOwner, DispatchFunction(this))

        commentsViewModel.addedComment.observe(
            viewLifecycleOwner,
            MixedWriteLambda(this, postId)
        )
        // The fetched single comment is handled with openCommentReplies so its replies can be
        // opened when the deep link asks for them.
        commentsViewModel.fetchedComment.observe(
            viewLifecycleOwner,
            CommentPostedHandler(this, openCommentReplies, postId)
        )

    }

}
