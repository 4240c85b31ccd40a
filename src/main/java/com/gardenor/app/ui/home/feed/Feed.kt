package com.gardenor.app.ui.home.feed

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks.HomeFragmentClickListener
import app.databinding.ListFragmentBinding
import app.feed.adapter.PostFeedAdapter
import app.audio.support.CallbackHandler
import app.feed.nav.HiltBaseFeedFragment
import app.hilt.fragments.HomeUiLambda
import app.ui.audioposts.MultiCallback
import app.util2.SnackbarAction
import app.ui.listeners.ClickHandler
import com.gardenor.app.R
import collectors.PostActionsViewModel
import com.gardenor.app.domain.core.ResponseStatus
import com.gardenor.app.ui.home.viewmodels.AddPostViewModel
import com.gardenor.app.ui.home.viewmodels.HomeViewModel
import com.gardenor.app.ui.home.viewmodels.MediaViewModel
import dagger.hilt.android.AndroidEntryPoint
import scroll.EndlessScrollListener

/**
 * The home tab (the start destination of the home graph): the feed of posts on the topics chosen
 * in the settings, paged as the list scrolls, reloaded from the server by pull to refresh.
 */
@AndroidEntryPoint
class Feed : HiltBaseFeedFragment(R.layout.list_fragment) {

    /** The feed's posts and their paging, owned by this screen. */
    val viewModel: HomeViewModel by viewModels()
    val mediaViewModel: MediaViewModel by activityViewModels()
    /** The post actions sheet's changes (saved, unsaved) and the deletes it asks HomeActivity's AddPostViewModel for. */
    val postActionsViewModel: PostActionsViewModel by activityViewModels()
    val addPostViewModel: AddPostViewModel by activityViewModels()

    lateinit var binding: ListFragmentBinding

    /** Built on first use, with every row callback bound to this screen (FeedPostAdapterFactory). */
    @JvmField
    val postAdapter: Lazy<PostFeedAdapter> = lazy { FeedPostAdapterFactory(this)() as PostFeedAdapter }

    override fun getHomeViewModel(): HomeViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = ListFragmentBinding.bind(view)
        binding.lifecycleOwner = viewLifecycleOwner

        val manager = LinearLayoutManager(requireContext())
        // The next page; the first one comes with the load below and with a refresh.
        val scrollListener = EndlessScrollListener(manager) { viewModel.loadPosts(false, false) }
        with(binding.list) {
            layoutManager = manager
            adapter = postAdapter.value
            addOnScrollListener(scrollListener)
        }

        binding.refreshLayout.setOnRefreshListener { refreshFeed(true) }
        // The header's notifications button: the inbox (the shared header hides it on the other screens).
        binding.footer.playPauseButton.visibility = View.VISIBLE
        binding.footer.playPauseButton.setOnClickListener(HomeFragmentClickListener(this, 2))
        // Its unread mark: the stored account at once (the inbox stores it read), then the server's.
        viewModel.userAccount.observe(viewLifecycleOwner, ClickHandler(3, this)::invoke)
        viewModel.userAccount.value = viewModel.getUserAccount()
        viewModel.fetchUnreadCounts()

        // Scrolls back to the top once the list is in, when it is a fresh first page.
        viewModel.posts.observe(viewLifecycleOwner, CallbackHandler(4, this)::invoke)

        viewModel.postsStatus.observe(viewLifecycleOwner) { status ->
            status ?: return@observe
            when (status.first) {
                // The spinner only covers an empty list; shown posts stay usable while more load.
                ResponseStatus.LOADING -> if (viewModel.posts.value.isNullOrEmpty()) {
                    binding.refreshLayout.isRefreshing = true
                }
                ResponseStatus.SUCCESS -> {
                    binding.refreshLayout.isRefreshing = false
                    binding.header.root.visibility = View.GONE
                }
                else -> {
                    binding.refreshLayout.isRefreshing = false
                    binding.header.root.visibility = View.GONE
                    binding.emptyView.visibility =
                        if (viewModel.posts.value.isNullOrEmpty()) View.VISIBLE else View.GONE
                    handleResponseStatus(status.first, SnackbarAction(R.string.retry_caps) {
                        // With nothing shown the feed starts again; otherwise the next page is retried.
                        viewModel.loadPosts(viewModel.posts.value.isNullOrEmpty(), false)
                    })
                }
            }
        }

        viewModel.isLoadingMore.observe(viewLifecycleOwner) { loadingMore ->
            if (loadingMore != null) postAdapter.value.setFooterVisible(loadingMore)
        }

        // A post saved or unsaved on its actions sheet; the player's state marks the post that plays
        // (and lets a tap on another one offer the queue).
        postActionsViewModel.postEvent.observe(viewLifecycleOwner, HomeUiLambda(this, 4)::invoke)
        mediaViewModel.listState.observe(viewLifecycleOwner, MultiCallback(3, this)::invoke)

        // A post deleted from its actions sheet leaves the list; a failure shows.
        addPostViewModel.deleteStatus.observe(viewLifecycleOwner) { status ->
            when (status?.first) {
                null, ResponseStatus.LOADING -> return@observe
                ResponseStatus.SUCCESS -> viewModel.onPostDeleted(status.second)
                else -> handleResponseStatus(status.first)
            }
            addPostViewModel.deleteStatus.value = null
        }

        // A view recreated with the same view model keeps the posts it has.
        if (viewModel.posts.value.isNullOrEmpty()) {
            refreshFeed(false)
        }
    }

    /** Loads the feed from its first page; force skips the stored copy and asks the server. */
    fun refreshFeed(force: Boolean) {
        viewModel.loadPosts(true, force)
    }
}
