/*
 * Shows the replies to one comment as a list. onViewCreated binds the toolbar and reads
 * RepliesArgs. It stores the comment as the view model's selectedComment and calls
 * fetchCommentReplies with its id. It then gives the list a LinearLayoutManager, the adapter and
 * an EndlessScrollListener built with a CommentRefreshCallback for that comment. subscribe() comes
 * last, and its observers feed CommentsViewModel's list, loading, fetch and edit state into the
 * binding and adapter set up before it.
 */
package com.gardenor.app.ui.home.comments.replies

import app.comments.CommentsAdapter
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.comments2.CommentActionHandler
import app.ui.comments2.CommentRefreshCallback
import app.ui.comments2.InjectableHomeFragment
import app.ui.hilt.ResultHandler
import app.ui.listeners.ObserverFactory
import com.gardenor.app.R
import com.gardenor.app.domain.core.ResponseStatus
import com.gardenor.app.ui.home.comments.CommentsViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.databinding.LoadingListBinding2
import scroll.EndlessScrollListener

class Replies : InjectableHomeFragment(R.layout.loading_list2) {

    /**
     * Scoped to this fragment by viewModels(), so it outlives configuration changes but belongs to
     * this fragment alone.
     */
    val viewModel: CommentsViewModel by viewModels()

    /**
     * Assigned in onViewCreated; any read before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: LoadingListBinding2

    /**
     * Built on first access in onViewCreated; the trailing lambda calls back into this same lazy
     * adapter to insert the given comment at the given position.
     */
    private val adapter: CommentsAdapter by lazy { CommentsAdapter(CommentActionHandler(this), ObserverFactory(0, this)) { comment, pos -> this@Replies.adapter.addItemAt(comment, pos) } }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = LoadingListBinding2.bind(view)
            .apply {
                lifecycleOwner = this@Replies
                toolbar.title.setText(getString(R.string.comments))
                toolbar.leadingIcon.run {
                    isVisible = true
                    // If the fragment is detached, activity is null and the click does nothing.
                    setOnClickListener { activity?.onBackPressed() }
                }

                toolbar.trailingIcon.isVisible = false
            }


        val args = RepliesArgs.fromBundle(requireArguments())

        viewModel.run {
            selectedComment = args.comment
            fetchCommentReplies(args.comment.commentId, true)
        }


        // One instance is shared by the list and the scroll listener.
        val layoutManager = LinearLayoutManager(requireActivity())

        val scrollListener =
            EndlessScrollListener(
                layoutManager, CommentRefreshCallback(this, args.comment)
            )

        binding.list.run {
            this.layoutManager = layoutManager
            this.adapter = this@Replies.adapter
            addOnScrollListener(scrollListener)
        }


        // Registered after the binding and adapter exist, because every observer callback touches
        // them.
        subscribe()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The list drops its scroll listeners after super.onDestroyView(), while the binding still points at the
        // destroyed view.
        binding.list.clearOnScrollListeners()
    }

    private fun subscribe() {
        viewModel.run {
            // A single ResultHandler is built here, and its invoke receives every addStatus
            // emission.
            addStatus.observe(viewLifecycleOwner, ResultHandler(4, this@Replies)::invoke)

            // A reply's menu edits it in the answered comment's box (ReplyCommentAction); updateComment ends it.
            editingComment.observe(viewLifecycleOwner) {
                adapter.editing = it
                // Only position 0 is rebound when the editing state changes.
                adapter.notifyItemChanged(0)
            }

            isLoading.observe(viewLifecycleOwner) {
                // Null emissions are ignored; otherwise exactly one of loader and list is visible.
                it?.let { isLoading ->
                    binding.run {
                        loader.isVisible = isLoading
                        list.isVisible = !isLoading
                    }
                }
            }

            fetchStatus.observe(viewLifecycleOwner) {
                it?.let { status ->
                    binding.loader.isVisible = status == ResponseStatus.LOADING
                    // Any status other than SUCCESS or LOADING opens a cancelable dialog with the
                    // status's string resource. This observer and isLoading both set the loader's
                    // visibility, so whichever fires last decides it.
                    if (status != ResponseStatus.SUCCESS && status != ResponseStatus.LOADING) MaterialAlertDialogBuilder(requireActivity())
                        .setCancelable(true).setMessage(status.stringId)
                        .setNegativeButton(R.string.okay, null).show()


                    // CommentsViewModel keeps the pages fetched so far in comments, so the whole list is
                    // shown again.
                    if (status == ResponseStatus.SUCCESS) adapter.submitList(comments.value)
                }
            }


            // Every non-null list hides the empty text, even an empty one, and replaces the
            // adapter's contents.
            comments.observe(viewLifecycleOwner) {
                it?.let { comments ->
                    binding.emptyText.isVisible = false

                    adapter.submitList(comments)
                }
            }


        }
    }
}
