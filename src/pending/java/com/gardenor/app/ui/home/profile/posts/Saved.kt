/*
 * Shows the saved posts in a vertical list with endless scrolling and pull-to-refresh.
 * onViewCreated binds the layout first, then sets up the toolbar, the action buttons and the list,
 * and then observes the view models' LiveData through LiveDataObserver wrappers tied to the view
 * lifecycle. Posts are only requested when nothing is cached yet. homeViewModel belongs to this
 * fragment, while the media and post-action view models are shared across the activity. The
 * top-level function after the class works on the fragment's view models directly.
 */
package com.gardenor.app.ui.home.profile.posts

import actions.FeedClickListener
import app.feed.adapter.PostFeedAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardenor.app.domain.model.DisplayPost
import com.gardenor.app.ui.home.viewmodels.HomeViewModel
import com.gardenor.app.ui.home.viewmodels.MediaViewModel
import com.gardenor.app.utils.resourceText
import databinding.SavedBinding
import fragments.FragmentCallback
import fragments.FragmentClickListener
import handlers.ClickHandler
import observers.ResultCallback
import observers.StatusCallback
import collectors.PostActionsViewModel
import postfeed.BasePostsFragment
import postfeed.LoadMoreCallback
import postfeed.MediaStateCallback
import postfeed.PostActionCallback
import postfeed.PostsStatusCallback
import postfeed.RefreshListener
import postfeed.SavedPostsCallback
import scroll.EndlessScrollListener

class Saved : BasePostsFragment(2131558544) {

    /**
     * Assigned in onViewCreated; any read before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: SavedBinding

    val homeViewModel: HomeViewModel by viewModels()

    val mediaViewModel: MediaViewModel by activityViewModels()

    val postActionsViewModel: PostActionsViewModel by activityViewModels()

    /**
     * Built on first access, which happens when the list's adapter is set.
     */
    val postAdapter: PostFeedAdapter by lazy(PostAdapterProvider(this))

    override fun Y() {
        U = true
        binding.recyclerView.l()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Must be bound first, because every step below reads views through it.
        binding = SavedBinding.bind(view)
        binding.o(this)
        val toolbar = binding.toolbar
        val icon = toolbar.iconView
        icon.visibility = View.VISIBLE
        icon.setOnClickListener(FragmentClickListener(this, 1))
        val title = toolbar.titleView
        title.visibility = View.VISIBLE
        title.text = resourceText(title, 2132018020)
        setupViews()

        // Orientation 1 is vertical, and the layout is not reversed.
        val manager = LinearLayoutManager(requireContext(), 1, false)
        // This listener gets the same manager that the list uses, and the refresh listener below
        // is also handed it.
        val scrollListener = EndlessScrollListener(manager, LoadMoreCallback(this, 0))
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = manager
        recyclerView.adapter = postAdapter
        recyclerView.h(scrollListener)

        binding.primaryAction.setOnClickListener(FeedClickListener(2, this))
        binding.secondaryAction.setOnClickListener(ClickHandler(1, this))

        // Using viewLifecycleOwner removes these observers when the view is destroyed, so a
        // recreated view does not stack up extra observers.
        homeViewModel.postsStatus.observe(viewLifecycleOwner, LiveDataObserver(PostsStatusCallback(this, 0)))
        binding.swipeRefresh.setOnRefreshListener(RefreshListener(scrollListener, this))
        homeViewModel.postsEvent.observe(viewLifecycleOwner, LiveDataObserver(StatusCallback(2, this)))
        homeViewModel.savedPosts.observe(viewLifecycleOwner, LiveDataObserver(SavedPostsCallback(this, 0)))
        postActionsViewModel.postUpdates.observe(viewLifecycleOwner, LiveDataObserver(ResultCallback(2, this)))
        postActionsViewModel.postEvents.observe(viewLifecycleOwner, LiveDataObserver(FragmentCallback(this, 2)))
        postActionsViewModel.postStates.observe(viewLifecycleOwner, LiveDataObserver(PostActionCallback(this, 0)))
        mediaViewModel.mediaState.observe(viewLifecycleOwner, LiveDataObserver(MediaStateCallback(this, 0)))

        // Only load when no saved posts are cached yet.
        if (!homeViewModel.savedPosts.value.isNullOrEmpty()) {
            // For example, three cached posts return here with no load, while a null or empty
            // value falls through to loadPosts.
            return
        }
        homeViewModel.loadPosts(true, false)
    }

    /**
     * Hands the base class the same fragment-scoped instance that the observers above use.
     */
    override fun provideViewModel(): HomeViewModel {
        return homeViewModel
    }
}

// Handles the result of the post dialog opened from the saved posts list.
fun dialogEnabledChanged(saved: Saved, post: DisplayPost, enabled: Boolean) {
    saved.mediaViewModel.updatePost(post.postId.toString())
    // The saved state is set to the opposite of enabled, so true leads to updateSavedState(false).
    saved.homeViewModel.updateSavedState(!enabled)
}
