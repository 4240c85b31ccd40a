package com.gardenor.app.ui.home.profile.posts

import collectors.PostActionsViewModel
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardenor.app.R
import app.audio.support.CallbackHandler
import app.databinding.AbstractDialogBinding
import app.hilt.fragments.HiltUserPostsBaseFragment
import app.hilt.fragments.HomeEventHandler
import app.hilt.fragments.HomeFragmentAction
import app.hilt.fragments.LoadAndVisibilityAction
import app.hilt.fragments.PostActionHandler2
import app.hilt.fragments.PostsEmptyVisibility
import com.gardenor.app.hilt.fragments.PostsListObserver
import app.hilt.fragments.PostsRefreshListener
import app.hilt.fragments.ProfileShareClickListener
import app.hilt.fragments.UploadClickListener
import app.hilt.fragments.UserPostsStatusHandler
import app.hilt.fragments.ViewModelObserver
import app.home.hilt.HomeFragmentActions
import com.gardenor.app.ui.home.viewmodels.AddPostViewModel
import com.gardenor.app.ui.home.viewmodels.HomeViewModel
import com.gardenor.app.ui.home.viewmodels.MediaViewModel
import com.gardenor.app.utils.getString
import com.gardenor.app.utils.setSwipeRefreshOffset
import paging.EndlessScrollListener

class UserPosts : HiltUserPostsBaseFragment() {
    private lateinit var binding: AbstractDialogBinding

    /**
     * Scoped to this fragment, so its cached posts last only as long as this fragment instance.
     */
    val homeViewModel: HomeViewModel by viewModels(ownerProducer = { this })
    /**
     * Shared with the activity, so share results reach other screens using the same instance.
     */
    val mediaViewModel: MediaViewModel by activityViewModels()
    private val profileViewModel: PostActionsViewModel by activityViewModels()
    private val addPostViewModel: AddPostViewModel by viewModels(ownerProducer = { this })
    private val postAdapter by lazy { UserPostsAdapterFactory.create(this) }
    override fun provideHomeViewModel(): HomeViewModel = homeViewModel

    override fun onDestroyView() {
        super.onDestroyView()
        binding.listView.l()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = AbstractDialogBinding.bind(view)
        binding.lifecycleOwner = this

        // Reads the button height at bind time; before the first layout pass this is still zero.
        binding.refresh.setSwipeRefreshOffset(binding.confirmButton.height)

        // With "is_me" set, the name comes from the signed-in account and both that account and
        // its username must be non-null, or this throws.
        val isMe = requireArguments().getBoolean("is_me")
        // Without "is_me" and without "user_username", setup stops here and no listeners or
        // observers are attached.
        val username: String =
            if (isMe) homeViewModel.userRepository.userStore.currentUser()!!.account().username()!!
            else requireArguments().getString("user_username") ?: return

        val layoutManager = LinearLayoutManager(requireContext())
        // The endless-scroll listener is created once and shared with the refresh listener, so
        // both work from the same paging state.
        val scrollListener = EndlessScrollListener(layoutManager, LoadAndVisibilityAction(this, username, 0))

        binding.titleView.text =
            if (isMe) binding.titleView.getString(R.string.all_your_posts)
            else binding.titleView.getString(R.string.all_posts)

        binding.listView.apply {
            this.layoutManager = layoutManager
            this.adapter = postAdapter
            addOnScrollListener(scrollListener)
        }

        homeViewModel.postIdToDeleteLiveData.observe(viewLifecycleOwner, ViewModelObserver(this, 1))
        binding.refresh.setOnRefreshListener(PostsRefreshListener(scrollListener, this, username))
        binding.confirmButton.setOnClickListener(UploadClickListener(this, 0))
        binding.messageView.setOnClickListener(ProfileShareClickListener(this, 0))
        // Shows or hides the empty-posts message, with different wording for one's own posts and
        // someone else's.
        addPostViewModel.hideErrorMediaMessageLiveData.observe(viewLifecycleOwner, PostsEmptyVisibility(this, isMe))
        homeViewModel.postStatusLiveData.observe(viewLifecycleOwner, UserPostsStatusHandler(this, username))
        homeViewModel.loadUserPostsLiveData.observe(viewLifecycleOwner, HomeEventHandler(1, this))
        profileViewModel.postsLoadingLiveData.observe(viewLifecycleOwner, PostActionHandler2(1, this))
        profileViewModel.postToDeleteLiveData.observe(viewLifecycleOwner, HomeFragmentAction(1, this))
        profileViewModel.actionResultLiveData.observe(viewLifecycleOwner, HomeFragmentActions(2, this))
        profileViewModel.postUpdateLiveData.observe(viewLifecycleOwner, PostsListObserver(1, this))
        mediaViewModel.shareUrlLiveData.observe(viewLifecycleOwner, CallbackHandler(this, 3))
        // Load the first page only when no posts are cached yet
        if (homeViewModel.loadUserPostsLiveData.value.isNullOrEmpty()) homeViewModel.postsFeed(username, true, false)
    }
}
