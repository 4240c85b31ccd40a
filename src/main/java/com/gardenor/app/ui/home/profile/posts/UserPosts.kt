/*
 * A fragment that lists one user's posts. It takes the username either from the stored profile
 * when "is_me" is set or from the "user_username" argument. It then builds the list with a lazily
 * made adapter and an endless scroll listener, and routes each LiveData of the view models to a
 * small handler object bound to this fragment. The binding is assigned in onViewCreated, before
 * any listener or observer that uses it, and the first page loads only when the fragment-scoped
 * model holds no posts yet.
 */
package com.gardenor.app.ui.home.profile.posts

import collectors.PostActionsViewModel
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardenor.app.R
import app.databinding.AbstractDialogBinding
import app.audio.support.CallbackHandler
import app.hilt.fragments.HomeEventHandler
import app.hilt.fragments.Hilt_UserPosts
import app.hilt.fragments.PostActionHandler2
import app.hilt.fragments.LoadAndVisibilityAction
import app.hilt.fragments.PostsEmptyVisibility
import app.hilt.fragments.PostsRefreshListener
import app.hilt.fragments.ProfileShareClickListener
import app.hilt.fragments.UploadClickListener
import app.hilt.fragments.UserPostsStatusHandler
import app.hilt.fragments.SavedPostAction
import app.hilt.fragments.ViewModelObserver
import app.feed.adapter.PostFeedAdapter
import com.gardenor.app.ui.home.viewmodels.AddPostViewModel
import com.gardenor.app.ui.home.viewmodels.HomeViewModel
import com.gardenor.app.ui.home.viewmodels.MediaViewModel
import com.gardenor.app.utils.getString
import com.gardenor.app.utils.setSwipeRefreshOffset
import scroll.EndlessScrollListener

class UserPosts : Hilt_UserPosts() {
    lateinit var binding: AbstractDialogBinding

    /**
     * This model is scoped to the fragment, so its posts survive view recreation but are not
     * shared, while the two activity models below are shared with other screens.
     */
    internal val homeViewModel: HomeViewModel by viewModels(ownerProducer = { this })
    val mediaViewModel: MediaViewModel by activityViewModels()
    val profileViewModel: PostActionsViewModel by activityViewModels()
    private val addPostViewModel: AddPostViewModel by viewModels(ownerProducer = { this })
    /**
     * The adapter is built on the first read of value in onViewCreated and then kept by the
     * fragment, so later views reuse it.
     */
    @JvmField
    val postAdapter: Lazy<PostFeedAdapter> = lazy { UserPostsAdapterFactory(this)() as PostFeedAdapter }
    override fun getHomeViewModel(): HomeViewModel = homeViewModel

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives each view, so it is unhooked here to let the old RecyclerView go.
        binding.listView.adapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = AbstractDialogBinding.bind(view)
        binding.lifecycleOwner = this

        binding.refreshLayout.setSwipeRefreshOffset(binding.confirmButton.height)

        // A missing "is_me" reads as false, so the screen then shows another user's posts.
        val isMe = requireArguments().getBoolean("is_me")
        val username: String =
            if (isMe) homeViewModel.userRepository.preferences.getProfile()!!.user.username!!
            else requireArguments().getString("user_username") ?: return

        val layoutManager = LinearLayoutManager(requireContext())
        // The same layoutManager is set on listView below, so the listener tracks the list it
        // scrolls.
        val scrollListener = EndlessScrollListener(layoutManager, LoadAndVisibilityAction(this, username, 0)::invoke)

        binding.titleView.text =
            if (isMe) binding.titleView.getString(R.string.all_your_posts)
            else binding.titleView.getString(R.string.all_posts)

        binding.listView.apply {
            this.layoutManager = layoutManager
            this.adapter = postAdapter.value
            addOnScrollListener(scrollListener)
        }

        homeViewModel.posts.observe(viewLifecycleOwner, ViewModelObserver(1, this)::invoke)
        // The refresh listener gets the same scrollListener and username as the endless loading.
        binding.refreshLayout.setOnRefreshListener(PostsRefreshListener(scrollListener, this, username))
        binding.confirmButton.setOnClickListener(ProfileShareClickListener(this, 0))
        binding.messageView.setOnClickListener(UploadClickListener(this, 0))
        // Shows the row to the ongoing uploads (messageView) on one's own posts while uploads run;
        // confirmButton plays all the posts.
        addPostViewModel.draftPosts.observe(viewLifecycleOwner, PostsEmptyVisibility(this, isMe)::invoke)
        // The status handler is bound to the username so it can reload that user's posts.
        homeViewModel.postsStatus.observe(viewLifecycleOwner, UserPostsStatusHandler(this, username)::invoke)
        homeViewModel.isLoadingMore.observe(viewLifecycleOwner, SavedPostAction(this, 1)::invoke)
        // A comment added, a post deleted (its id), a post changed (saved) on its sheet: the listed posts take it.
        profileViewModel.commentEvent.observe(viewLifecycleOwner, HomeEventHandler(1, this)::invoke)
        profileViewModel.textEvent.observe(viewLifecycleOwner, PostActionHandler2(1, this)::invoke)
        profileViewModel.postEvent.observe(viewLifecycleOwner, CallbackHandler(2, this)::invoke)
        // Load the first page only when no posts are cached yet
        if (homeViewModel.posts.value.isNullOrEmpty()) homeViewModel.loadUserPosts(username, true, false)
    }
}
