/*
 * Shows a radio's comment thread and lets the signed-in user add, edit, delete and sort comments.
 * The radio id and sort type come from the host HomeActivity. Each request goes through
 * CommentsViewModel, and the fragment only reacts to its LiveData: the comment list, loading, add,
 * update and delete states, the deleted position, edit mode and a scroll-to-top flag. Row actions
 * and the sort sheet both report back through onMenuAction. More pages load from the scroll
 * listener. onCreateView must run before onViewCreated because every listener reads the binding it
 * creates.
 */
package com.gardenor.app.ui.home.radio.comments.all

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import android.widget.Toast.LENGTH_SHORT
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.gardenor.app.R
import com.gardenor.app.domain.models.Comment
import com.gardenor.app.ui.home.HomeActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import core.main.app.common.model.profile.UserProfile
import core.main.app.common.util.extensions.getPreference
import core.main.app.common.util.extensions.hideKeyboard
import core.main.app.common.util.extensions.isNetworkAvailable
import core.main.app.common.util.extensions.isUserLoggedIn
import core.main.app.common.util.extensions.showConfirmationDialog
import core.main.app.common.util.extensions.showLoadingDialog
import core.main.app.common.util.extensions.showLoginPrompt
import core.main.app.common.util.extensions.showNoNetworkDialog
import core.main.app.databinding.FragmentCommentsBinding
import core.main.app.di.getDatabase
import core.main.app.di.getUtilsFactory
import core.main.app.domain.usecase.AddCommentUseCase
import core.main.app.domain.usecase.DeleteCommentUseCase
import core.main.app.domain.usecase.FetchCommentsUseCase
import core.main.app.domain.usecase.ReportCommentUseCase
import core.main.app.domain.usecase.UpdateCommentUseCase
import core.main.app.ui.EndlessScrollListener
import core.main.app.ui.home.UtilsViewModel
import core.main.app.ui.home.menu.action.CommentMenuActionListener
import core.main.app.ui.home.radio.comments.BottomSheetType
import core.main.app.ui.home.radio.comments.CommentsBottomSheet
import core.main.app.ui.home.radio.comments.all.CommentsAdapter
import core.main.app.ui.home.radio.comments.all.CommentsViewModel
import core.main.app.ui.home.radio.comments.all.DeleteCommentAction
import core.main.app.ui.home.radio.comments.all.DeleteState
import core.main.app.ui.home.radio.comments.all.EditCommentAction
import core.main.app.ui.home.radio.comments.all.EditMode
import core.main.app.ui.home.radio.comments.all.LoadMoreCallback
import core.main.app.ui.home.radio.comments.all.RefreshCallback
import core.main.app.ui.home.radio.comments.all.ShowCommentMenuAction
import core.main.app.ui.home.radio.comments.all.UpdateState
import core.main.app.ui.home.shared.state.LoadingState

/**
 * Implements CommentMenuActionListener so that adapter row actions and the sort bottom sheet can
 * hand their choices back as a Bundle. It must be hosted by HomeActivity, because every `activity
 * as HomeActivity` cast throws ClassCastException otherwise.
 */
class CommentsFragment : Fragment(), CommentMenuActionListener {

    /**
     * Inflated in onCreateView and read by every listener and observer set up in onViewCreated.
     */
    private lateinit var binding: FragmentCommentsBinding
    private lateinit var viewModel: CommentsViewModel
    private lateinit var commentsAdapter: CommentsAdapter
    /**
     * Replaced by a new dialog each time a delete, update or add starts, so dismiss always acts on
     * the most recently created one.
     */
    private lateinit var loadingDialog: AlertDialog
    /**
     * Kept as a field so it stays attached to the list for the life of the view.
     */
    private lateinit var scrollListener: EndlessScrollListener

    /**
     * Hides the activity's bottom bar whenever this screen becomes visible.
     */
    override fun onStart() {
        super.onStart()
        (activity as HomeActivity).setBottomBarVisible(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Read once here and reused for both the view model factory and the add-comment call.
        val radioId = (activity as HomeActivity).radioId
        // Built but not shown, so that loadingDialog is initialized before any observer can call
        // dismiss on it.
        loadingDialog = showLoadingDialog(requireContext(), getString(R.string.adding_comment))
        // Scoped to this fragment, so a recreated view gets the same instance back and the factory
        // is only used on first creation. All five use cases are built on the same database.
        viewModel = ViewModelProvider(
            this,
            CommentsViewModel.Factory(
                radioId,
                FetchCommentsUseCase(requireContext().getDatabase()),
                AddCommentUseCase(requireContext().getDatabase()),
                ReportCommentUseCase(requireContext().getDatabase()),
                DeleteCommentUseCase(requireContext().getDatabase()),
                UpdateCommentUseCase(requireContext().getDatabase())
            )
        )[CommentsViewModel::class.java]
        // Activity-scoped, so it is shared with any other fragment of HomeActivity that asks for
        // UtilsViewModel.
        val utilsViewModel = ViewModelProvider(
            requireActivity(),
            requireContext().getUtilsFactory()
        )[UtilsViewModel::class.java]

        // Each action receives this fragment, which implements CommentMenuActionListener.
        commentsAdapter = CommentsAdapter(
            EditCommentAction(this),
            DeleteCommentAction(this),
            ShowCommentMenuAction(this)
        )
        // The sort order must be set before the refresh so the first fetch uses the sort type
        // stored on the activity.
        viewModel.setSortOrder((activity as HomeActivity).sortType)
        viewModel.refreshComments()

        binding.addRootCommentLayout.addParentCommentTextbox.addTextChangedListener(object :
            TextWatcher {
            // The send button appears only when the text has a non-blank character. For example, "
            // " keeps it hidden and "a" shows it.
            override fun afterTextChanged(editable: Editable?) {
                binding.addRootCommentLayout.addParentCommentButton.visibility =
                    if (editable.isNullOrBlank()) View.GONE
                    else View.VISIBLE
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // Login is checked first. In edit mode the update is sent without a network check. A new
        // comment is sent only when the network is available and shows the no-network dialog
        // otherwise.
        binding.addRootCommentLayout.addParentCommentButton.setOnClickListener {
            if (requireContext().isUserLoggedIn()) {
                if (viewModel.editMode.value == EditMode.EDITING) {
                    viewModel.updateComment(binding.addRootCommentLayout.addParentCommentTextbox.text.toString())
                } else {
                    if (requireContext().isNetworkAvailable()) {
                        viewModel.addComment(
                            radioId,
                            binding.addRootCommentLayout.addParentCommentTextbox.text.toString()
                        )
                    } else {
                        showNoNetworkDialog(childFragmentManager, requireContext())
                    }
                }
                // Runs for every logged-in click, whichever branch was taken above. Clearing the
                // text also fires the TextWatcher, which hides the button again.
                binding.addRootCommentLayout.addParentCommentTextbox.setText("")
                hideKeyboard(it.windowToken, requireContext())
            } else {
                showLoginPrompt(
                    childFragmentManager,
                    3,
                    requireContext(),
                    true,
                    Triple(false, true, false),
                    R.string.app_name,
                    "Login to add comments"
                )
            }
        }

        val layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // Fetches the next page only while the view model reports hasMore. The request uses its
        // current page and sort order, and LoadMoreCallback feeds the result back into the view
        // model.
        scrollListener = EndlessScrollListener(
            layoutManager = layoutManager,
            onLoadMore = {
                if (viewModel.hasMore) {
                    viewModel.fetchUseCase.execute(
                        FetchCommentsUseCase.Params(
                            viewModel.radioId,
                            viewModel.currentPage.value,
                            viewModel.sortOrder
                        ),
                        callback = LoadMoreCallback(viewModel)
                    )
                }
            }
        )
        // The same layoutManager is given to the list and to the scroll listener, so the listener
        // measures positions of the list it is attached to. Change animations are turned off so
        // rows that are re-bound in place do not flash.
        binding.parentCommentList.apply {
            adapter = commentsAdapter
            this.layoutManager = layoutManager
            addOnScrollListener(scrollListener)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        // An empty list shows the banner only when no fetch is running. During FETCHING an empty
        // list falls to the else branch. The copy matters because ListAdapter ignores a submitList
        // call with the same list instance it already holds.
        viewModel.commentsList.observe(viewLifecycleOwner) {
            if (it.isNullOrEmpty() &&
                viewModel.loadingState.value != LoadingState.FETCHING
            ) {
                binding.parentCommentList.visibility = View.GONE
                binding.progressBar.visibility = View.GONE
                binding.noCommentsBanner.visibility = View.VISIBLE
            } else {
                binding.parentCommentList.visibility = View.VISIBLE
                binding.progressBar.visibility = View.GONE
                binding.noCommentsBanner.visibility = View.GONE

                // Submit a copy of the list
                commentsAdapter.submitList(it.toList())
            }
        }
        // Null is skipped because ERROR and SUCCESS reset the value to null. Resetting stops
        // LiveData from replaying a finished result to a new observer, for example after the view
        // is recreated.
        viewModel.deleteState.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            when (it) {
                // A fresh dialog is created for each delete, so the later dismiss closes this one.
                DeleteState.REMOVING -> {
                    loadingDialog =
                        showLoadingDialog(requireContext(), getString(R.string.removing_comment))
                    loadingDialog.show()
                }
                DeleteState.ERROR -> {
                    Toast.makeText(requireContext(), getString(R.string.failure_message), LENGTH_SHORT).show()
                    loadingDialog.dismiss()
                    viewModel.deleteState.value = null
                }
                DeleteState.SUCCESS -> {
                    Toast.makeText(requireContext(), getString(R.string.success_message), LENGTH_SHORT).show()
                    loadingDialog.dismiss()
                    viewModel.deleteState.value = null
                }
            }
        }
        // Add results go through CommentsObserver in mode 1, which reads status codes rather than
        // an enum.
        viewModel.addCommentState.observe(viewLifecycleOwner, CommentsObserver(1, this))
        // The value is not reset to null here, unlike deleteState.
        viewModel.updateState.observe(viewLifecycleOwner) {

            when (it) {
                UpdateState.UPDATING -> {
                    loadingDialog = showLoadingDialog(requireContext(), getString(R.string.updating))
                    loadingDialog.show()
                }
                UpdateState.ERROR -> {
                    Toast.makeText(requireContext(), getString(R.string.failure_message), LENGTH_SHORT).show()
                    loadingDialog.dismiss()
                }
                UpdateState.SUCCESS -> {
                    loadingDialog.dismiss()
                    Toast.makeText(requireContext(), getString(R.string.success_message), LENGTH_SHORT).show()
                    loadingDialog.dismiss()
                }
            }
        }
        // One-shot flag: after the scroll it is set back to false so a re-attached observer does
        // not scroll again.
        viewModel.hasScrolledToTop.observe(viewLifecycleOwner) {
            if (it) {
                binding.parentCommentList.scrollToPosition(0)
                viewModel.hasScrolledToTop.value = false
            }
        }
        // FETCHED leaves the list's visibility to the commentsList observer, which decides between
        // the list and the empty banner.
        viewModel.loadingState.observe(viewLifecycleOwner) {
            when (it) {
                LoadingState.FETCHING -> {
                    binding.parentCommentList.visibility = View.GONE
                    binding.progressBar.visibility = View.VISIBLE
                    binding.noCommentsBanner.visibility = View.GONE
                }
                LoadingState.ERROR -> {
                    binding.parentCommentList.visibility = View.GONE
                    binding.progressBar.visibility = View.GONE
                    binding.noCommentsBanner.visibility = View.VISIBLE
                }
                LoadingState.FETCHED -> {
                    binding.progressBar.visibility = View.GONE
                    binding.noCommentsBanner.visibility = View.GONE
                }
            }
        }
        // Mode 0 of CommentsObserver treats each non-null value as an adapter position.
        viewModel.deletedPosition.observe(viewLifecycleOwner, CommentsObserver(0, this))
        // Switching modes rewrites the textbox, and the TextWatcher then shows or hides the send
        // button. In EDITING, a null comment or comment text fills the box with an empty string.
        viewModel.editMode.observe(viewLifecycleOwner) { editMode ->

            when (editMode) {
                EditMode.INSERTING -> {
                    binding.addRootCommentLayout.addParentCommentTextbox.setText("")
                    binding.addRootCommentLayout.updateCommentCancel.visibility = View.GONE
                }
                EditMode.EDITING -> {
                    binding.addRootCommentLayout.addParentCommentTextbox.setText(viewModel.commentToBeEdited.value?.comment.orEmpty())
                    binding.addRootCommentLayout.updateCommentCancel.visibility = View.VISIBLE
                }
            }
        }
        // Editing ends only when the view model changes editMode; this click just asks it to.
        binding.addRootCommentLayout.updateCommentCancel.setOnClickListener {
            viewModel.cancelEdit()
        }
        // The profile is read from the "__profile__" preference as JSON into UserProfile. If
        // parsing yields null, the safe call passes a null URL to Glide and the placeholder
        // drawable is shown.
        Glide
            .with(requireContext())
            .load(
                Gson().fromJson(
                    requireContext().getPreference(
                        "__profile__"
                    ),
                    UserProfile::class.java
                )?.imageUrl
            )
            .apply(RequestOptions.G())
            .s(R.drawable.ic_profile_image_unavailable)
            .i(R.drawable.ic_profile_image_unavailable)
            .into(binding.addRootCommentLayout.profileImage)

    }

    /**
     * Wires the activity toolbar's sort button. The bottom sheet gets an empty Comment paired with
     * the current sort type, and its choice returns through onMenuAction as SORT_OLD_FIRST or
     * SORT_NEW_FIRST.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as HomeActivity).getToolbarBinding().actionsLayout.sortButton.setOnClickListener {
            CommentsBottomSheet.newInstance(
                this,
                0,
                Comment.empty() to (activity as HomeActivity).sortType,
                BottomSheetType.SORT_COMMENTS
            ).show(
                childFragmentManager,
                getString(R.string.comment_item_bottom_sheet_tag)
            )
        }
    }

    /**
     * Dispatches on "COMMENT_MENU_ACTION_TYPE". A null bundle, a missing key or an unknown type
     * does nothing.
     */
    override fun onMenuAction(actionPerformed: Bundle?) {
        actionPerformed?.getString("COMMENT_MENU_ACTION_TYPE")?.let {
            when (it) {
                "COMMENT_EDIT" -> {
                    // An edit without "COMMENT_DATA" is dropped. Otherwise the selected position
                    // and comment go to the view model, whose editMode change fills the textbox.
                    val comment =
                        actionPerformed.getParcelable<Comment>("COMMENT_DATA") ?: return
                    viewModel.startEdit(
                        actionPerformed.getInt("COMMENT_SELECTED_POSITION"),
                        comment
                    )
                    return
                }
                "COMMENT_DELETED" -> {
                    val comment =
                        actionPerformed.getParcelable<Comment>("COMMENT_DATA") ?: return
                    // Nothing is deleted until the user confirms. The position is read from the
                    // same bundle when the positive button runs, and cancel does nothing.
                    showConfirmationDialog(
                        requireContext(),
                        getString(R.string.delete_comment_confirmation_message),
                        getString(R.string.remove_song_positive_text),
                        getString(R.string.unfollow_cancel),
                        {
                            viewModel.deleteComment(
                                comment.commentId,
                                actionPerformed.getInt("COMMENT_SELECTED_POSITION")
                            )
                        },
                        {}
                    )
                    return
                }
                "SORT_OLD_FIRST" -> {
                    (activity as HomeActivity).sortType = "posted"
                    // SORT_OLD_FIRST stores "posted" and SORT_NEW_FIRST stores "-posted" on the
                    // activity, so the choice outlives this fragment. The view model then takes
                    // the same value and refetches.
                    viewModel.setSortOrder((activity as HomeActivity).sortType)
                    viewModel.refreshComments()
                    return
                }
                "SORT_NEW_FIRST" -> {
                    (activity as HomeActivity).sortType = "-posted"
                    viewModel.setSortOrder((activity as HomeActivity).sortType)
                    viewModel.refreshComments()
                    return
                }
            }
        }
    }

    /**
     * Inflates without a container.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCommentsBinding.inflate(inflater)
        // Lets data-binding expressions in the layout observe LiveData on this fragment's
        // lifecycle.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * One observer class serves two LiveData sources. Mode 0 handles deletedPosition; any other
     * mode handles addCommentState, where 0 means sending, 1 success and -1 failure. Other codes
     * and null do nothing in that branch.
     */
    private class CommentsObserver(
        private val mode: Int,
        private val fragment: CommentsFragment
    ) : Observer<Int?> {

        override fun onChanged(statusCode: Int?) {
            if (mode == 0) {
                statusCode?.let {
                    // Re-binds only the one row at the reported position, then resets the value so
                    // it is not replayed.
                    fragment.commentsAdapter.notifyItemRangeChanged(
                        it,
                        1
                    )
                    fragment.viewModel.deletedPosition.value = null
                }
            } else {
                when (statusCode) {
                    0 -> {
                        // Creating a new dialog keeps the dialog being dismissed on success or
                        // failure the one shown here.
                        fragment.loadingDialog =
                            showLoadingDialog(fragment.requireContext(), fragment.getString(R.string.adding_comment))
                        fragment.loadingDialog.show()
                    }
                    1 -> {
                        // After a successful add, page null refetches from the start with the
                        // current sort, and RefreshCallback replaces the list so the new comment
                        // appears.
                        fragment.viewModel.fetchUseCase.execute(
                            FetchCommentsUseCase.Params(
                                fragment.viewModel.radioId,
                                page = null,
                                fragment.viewModel.sortOrder
                            ),
                            callback = RefreshCallback(fragment.viewModel)
                        )
                        fragment.loadingDialog.dismiss()
                        Toast.makeText(fragment.requireContext(), fragment.getString(R.string.success_message), LENGTH_SHORT).show()
                        fragment.viewModel.addCommentState.value = null
                    }
                    -1 -> {
                        // On failure, the dialog is closed and the state is reset so the error
                        // toast is not shown again on re-observe.
                        fragment.loadingDialog.dismiss()
                        Toast.makeText(fragment.requireContext(), fragment.getString(R.string.failure_message), LENGTH_SHORT).show()
                        fragment.viewModel.addCommentState.value = null
                    }
                }
            }
        }
    }
}
