package com.gardenor.app.ui.home.comments.replies

import adapters.CommentsAdapter
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.comments2.CommentRefreshCallback
import app.ui.comments2.InjectableHomeFragment
import com.gardenor.app.R
import com.gardenor.app.ui.home.comments.CommentsViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import databinding.LoadingListBinding
import scroll.EndlessScrollListener

class Replies : InjectableHomeFragment(R.layout.loading_list) {

    private val viewModel: CommentsViewModel by viewModels()

    private lateinit var binding: LoadingListBinding

    /**
     * The lambda goes through the lazy property instead of a captured local, so its callback
     * inserts into this same adapter.
     */
    private val adapter: CommentsAdapter by lazy { CommentsAdapter { comment, pos -> this@Replies.adapter.addItemAt(comment, pos) } }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = LoadingListBinding.bind(view)
            .apply {
                lifecycleOwner = this@Replies
                toolbar.titleTv.setText(getString(R.string.comments))
                toolbar.backIv.run {
                    isVisible = true
                    setOnClickListener { activity?.onBackPressed() }
                }

                toolbar.actionView.isVisible = false
            }


        val args = RepliesArgs.fromBundle(requireArguments())

        // selectedComment is set before the fetch so the replies load for the comment passed in
        // the arguments, with true as the first-page flag.
        viewModel.run {
            selectedComment = args.comment
            fetchCommentReplies(args.comment.commentId, true)
        }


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


        subscribe()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // l() on the list runs after super.onDestroyView(), while the binding still points at the
        // destroyed view.
        binding.list.l()
    }

    private fun subscribe() {
        viewModel.run {
            addStatus.observe(viewLifecycleOwner) {
                // getIfNotHandled lets each event act once, so a replayed event after a
                // configuration change is not applied again.
                it?.getIfNotHandled()?.let { pair ->
                    viewModel.run {
                        // Only post-level additions go into newComments, and a null comment in the
                        // pair leaves the list unchanged.
                        if (pair.second.isPost) newComments = newComments.toMutableList().apply {
                            pair.first?.let {
                                add(
                                    it
                                )
                            }
                        }
                    }

                    viewModel.run {
                        selectedParent?.let {
                            pair.first?.let { comment ->
                                var pos = adapter.items.indexOf(it)

                                // A pinned comment is inserted together with its parent; otherwise
                                // no parent is passed.
                                adapter.addItemAt(
                                    comment, ++pos, comment = if (comment.pinned) it else null
                                )
                            }
                        }
                    }
                }
            }

            isLoading.observe(viewLifecycleOwner) {
                it?.getIfNotHandled()?.let { isLoading ->
                    binding.run {
                        loader.isVisible = isLoading
                        // The list is hidden while loading, so the loader and the list are never
                        // shown together from this event.
                        list.isVisible = !isLoading
                    }
                }
            }

            fetchStatus.observe(viewLifecycleOwner) {
                it?.getIfNotHandled()?.let { status ->
                    binding.loader.isVisible = status.isLoading
                    if (status.isSuccessful.not()) MaterialAlertDialogBuilder(requireActivity())
                        .setCancelable(true).setMessage(status.message)
                        .setNegativeButton(R.string.okay, null).show()


                    if (status.isSuccessful) viewModel.run {
                        // During paging, comments.observe appends pages, so a full submitList here
                        // would replace the items already shown.
                        if (isFetchingMorePages.not()) adapter.submitList(comments.value)
                    }
                }
            }


            comments.observe(viewLifecycleOwner) {
                it?.getIfNotHandled()?.let { comments ->
                    binding.emptyTv.isVisible = false

                    // Paged results are appended; otherwise the whole list is replaced, for
                    // example 20 shown plus 10 fetched gives 30 only when paging.
                    if (viewModel.isFetchingMorePages) adapter.addAll(comments)
                    else adapter.submitList(comments)
                }
            }


        }
    }
}
