/*
 * A fragment that shows the posts for one tag as a paged list, with the tag name in the toolbar.
 * Scrolling near the end hands off to TagPageSelectedHandler, pull-to-refresh goes to
 * TagRefreshListener, and both are bound to the same tag id. The list is filled only by observing
 * homeViewModel's posts, postsStatus and isLoadingMore. The first page is requested only when that
 * model holds no posts yet.
 */
package com.gardenor.app.ui.home.profile.posts

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardenor.app.R
import com.gardenor.app.ui.home.viewmodels.HomeViewModel
import com.gardenor.app.ui.home.viewmodels.MediaViewModel
import collectors.PostActionsViewModel
import app.databinding.HomeScreenBinding
import app.feed.adapter.PostFeedAdapter
import app.hilt.fragments.DeferredRunner
import app.hilt.fragments.FragmentClickListener
import app.hilt.fragments.FragmentClickListener2
import app.hilt.fragments.Hilt_TagPosts
import app.hilt.fragments.TagPageSelectedHandler
import app.hilt.fragments.TagPostsStateHandler
import app.hilt.fragments.TagRefreshListener
import scroll.EndlessScrollListener

class TagPosts : Hilt_TagPosts(R.layout.home_screen) {

    lateinit var binding: HomeScreenBinding
    /**
     * Scoped to this fragment rather than the activity, so loaded posts outlive a destroyed view
     * and the cache check below can skip reloading.
     */
    internal val homeViewModel: HomeViewModel by viewModels()
    val mediaViewModel: MediaViewModel by activityViewModels()
    val tagViewModel: PostActionsViewModel by activityViewModels()

    override fun getHomeViewModel(): HomeViewModel = homeViewModel

    @JvmField
    val postAdapter: Lazy<PostFeedAdapter> = lazy {
        // The adapter is built once, on first access, and outlives each view; the cast throws if
        // the factory returns another type.
        TagPostsAdapterFactory(this)() as PostFeedAdapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter lets the destroyed RecyclerView be released, since the lazy
        // adapter stays with the fragment.
        binding.listView.adapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = HomeScreenBinding.bind(view)
        // This lets layout data-binding expressions observe LiveData.
        binding.lifecycleOwner = this

        val args = TagPostsArgs.fromBundle(requireArguments())
        val tagPage = TagPostsArgs.fromBundle(requireArguments()).tagId

        binding.toolbarBinding.apply {
            thumbnail.visibility = View.VISIBLE
            thumbnail.setOnClickListener(FragmentClickListener(this@TagPosts, 0))
            toolbarTitle.visibility = View.VISIBLE
            toolbarTitle.text = getString(R.string.tag_indicator_string, args.tag)
        }

        val layoutManager = LinearLayoutManager(requireContext())
        // The listener shares the list's layout manager so it reads the same visible positions.
        val endlessScrollListener = EndlessScrollListener(layoutManager, TagPageSelectedHandler(this, tagPage)::invoke)

        binding.listView.apply {
            this.layoutManager = layoutManager
            adapter = postAdapter.value
            addOnScrollListener(endlessScrollListener)
        }

        // Plays all the tag's posts.
        binding.actionButton.setOnClickListener(FragmentClickListener2(0, this))

        binding.refreshLayout.setOnRefreshListener(TagRefreshListener(endlessScrollListener, this, tagPage))

        // Observers use viewLifecycleOwner so they are removed with the view and not stacked when
        // it is recreated.
        homeViewModel.postsStatus.observe(viewLifecycleOwner, TagPostsStateHandler(this, tagPage)::invoke)
        // After a fresh first page the list goes back to its top.
        homeViewModel.posts.observe(viewLifecycleOwner) { posts -> postAdapter.value.submitList(posts, DeferredRunner(0, this)) }
        // A null value leaves the footer as it was.
        homeViewModel.isLoadingMore.observe(viewLifecycleOwner) { loadingMore ->
            if (loadingMore != null) postAdapter.value.setFooterVisible(loadingMore)
        }

        // Load the first page only when nothing is cached yet
        if (homeViewModel.posts.value.isNullOrEmpty()) {
            homeViewModel.loadTagPosts(tagPage, true, false)
        }
    }
}
