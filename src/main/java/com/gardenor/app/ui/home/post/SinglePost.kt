/*
 * Shows one post: binds the layout, sets up a header row, reads the navigation arguments, asks
 * HomeViewModel to load the post, then subscribes handlers to view model LiveData. homeViewModel
 * is scoped to this fragment, while mediaViewModel and commentViewModel are activity-scoped and
 * shared with other fragments of the same activity.
 */
package com.gardenor.app.ui.home.post

import app.navigation.actions3.HiltPostFragment
import app.navigation.actions3.LoadingStateObserver
import app.navigation.actions3.PostLoadedHandler
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.callbacks2.BundleCallback
import com.gardenor.app.R
import com.gardenor.app.ui.home.viewmodels.HomeViewModel
import com.gardenor.app.ui.home.viewmodels.MediaViewModel
import com.gardenor.app.utils.getStringFromView
import app.databinding.LoadingListBinding3
import dispatch.DisplayPostCallback
import app.di.ProviderSwitch
import app.feed.adapter.PostFeedAdapter
import app.ui.listeners.ActionCallbacks
import app.navigation.actions.ProfileActionClickListener
import collectors.PostActionsViewModel

class SinglePost : HiltPostFragment(R.layout.loading_list3) {

    lateinit var binding: LoadingListBinding3

    internal val homeViewModel: HomeViewModel by viewModels()
    val mediaViewModel: MediaViewModel by activityViewModels()
    val commentViewModel: PostActionsViewModel by activityViewModels()

    override fun getHomeViewModel(): HomeViewModel = homeViewModel

    /**
     * Built on the first read of value, which happens in onViewCreated when the list adapter is
     * set.
     */
    @JvmField
    val adapter: Lazy<PostFeedAdapter> = lazy { ProviderSwitch(5, this).invoke() as PostFeedAdapter }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = LoadingListBinding3.bind(view)
        // Kept in the lateinit field so code outside this method can reach the views; reading it
        // before this point throws UninitializedPropertyAccessException.
        this.binding = binding
        binding.apply {
            // Lets data binding expressions that read LiveData update with this fragment's
            // lifecycle.
            lifecycleOwner = this@SinglePost

            rowBinding.thumbnail.setOnClickListener(ProfileActionClickListener(4, this@SinglePost))
            rowBinding.subtitleText.apply {
                visibility = View.VISIBLE
                text = getStringFromView(2132017912)
            }
        }
        // requireArguments throws IllegalStateException if the fragment has no arguments, and the
        // !! throws NullPointerException when postId is absent.
        val postId = SinglePostArgs.fromBundle(requireArguments()).postId!!
        val commentId = SinglePostArgs.fromBundle(requireArguments()).commentId
        val openCommentReplies = SinglePostArgs.fromBundle(requireArguments()).openCommentReplies

        homeViewModel.loadPost(postId)

        // The adapter is attached before the post observer below can deliver data into it.
        binding.itemsList.adapter = adapter.value

        // Every observer uses viewLifecycleOwner, so it is removed when the view is destroyed and
        // not registered twice when the view is recreated.
        homeViewModel.postStatus.observe(
            viewLifecycleOwner,
            LoadingStateObserver(this, postId)::invoke,
        )
        homeViewModel.post.observe(
            viewLifecycleOwner,
            PostLoadedHandler(
                this,
                commentId,
                postId,
                openCommentReplies,
            )::invoke,
        )
        mediaViewModel.listState.observe(
            viewLifecycleOwner,
            BundleCallback(8, this)::invoke,
        )
        commentViewModel.commentEvent.observe(
            viewLifecycleOwner,
            ActionCallbacks(5, this)::invoke,
        )
        commentViewModel.postEvent.observe(
            viewLifecycleOwner,
            DisplayPostCallback(this),
        )
    }
}
