package com.gardenor.app.ui.home.profile.posts

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardenor.app.R
import com.gardenor.app.ui.home.viewmodels.HomeViewModel
import com.gardenor.app.ui.home.viewmodels.MediaViewModel
import collectors.PostActionsViewModel
import app.databinding.HomeScreenBinding
import app.feed.adapter.PostFeedAdapter
import app.hilt.fragments.HiltTagPostsBaseFragment
import scroll.EndlessScrollListener

class TagPosts : HiltTagPostsBaseFragment(R.layout.home_screen) {

    /**
     * Assigned in onViewCreated. onDestroyView reads it too, so it must not run before a view was
     * bound.
     */
    lateinit var binding: HomeScreenBinding
    /**
     * Scoped to this fragment, so the loaded tag posts outlive view recreation but not the
     * fragment itself.
     */
    override val homeViewModel: HomeViewModel by viewModels()
    /**
     * The media and post-action models are shared with the activity, so other screens see the same
     * events and updates.
     */
    val mediaViewModel: MediaViewModel by activityViewModels()
    val tagViewModel: PostActionsViewModel by activityViewModels()

    /**
     * Built once per fragment instance and reattached to each new list view, so its contents carry
     * across view recreation.
     */
    private val postAdapter: PostFeedAdapter by lazy {
        TagPostsAdapterFactory(this)()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.listView.l()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = HomeScreenBinding.bind(view)
        binding.lifecycleOwner = this

        val args = TagPostsArgs.fromBundle(requireArguments())
        val tagPage = TagPostsArgs.fromBundle(requireArguments()).tagId

        binding.toolbar.apply {
            backButton.isVisible = true
            backButton.setOnClickListener { requireActivity().onBackPressed() }
            title.isVisible = true
            title.text = getString(R.string.tag_indicator_string, args.tagName)
        }

        val layoutManager = LinearLayoutManager(requireContext())
        // Paging passes false, false. The first load and retry pass true, false instead.
        val endlessScrollListener = EndlessScrollListener(
            linearLayoutManager = layoutManager,
            loadMoreItems = { homeViewModel.loadTagPosts(tagPage, false, false) }
        )

        binding.listView.apply {
            this.layoutManager = layoutManager
            adapter = postAdapter
            addOnScrollListener(endlessScrollListener)
        }

        binding.actionButton.setOnClickListener {
            showCreatePostSheet(
                onPostCreated = { post ->
                    homeViewModel.prependPost(post)
                }
            )
        }

        // handle consumes each event once, so a re-observe after view recreation does not replay
        // old actions.
        homeViewModel.actionEvent.observe(viewLifecycleOwner) { action ->
            action.handle {
                handleActionEvent(
                    binding = binding,
                    actionEvent = it,
                    postUpdater = tagViewModel::updatePost,
                    liker = ::setLikePost
                )
            }
        }

        binding.refreshLayout.setOnRefreshListener {
            refreshTagPage(endlessScrollListener, tagPage)
        }

        // A null state has nothing to show and is skipped.
        homeViewModel.tagState.observe(viewLifecycleOwner) { state ->
            state ?: return@observe
            handleTagDataEvent(
                toggler = { isLoading, hasError -> binding.showState(isLoading, hasError) },
                event = state,
                onRetry = { homeViewModel.loadTagPosts(tagPage, true, false) }
            )
        }

        homeViewModel.tagPosts.observe(viewLifecycleOwner) { posts ->
            posts?.let { handlePostsUpdate(it, postAdapter) }
        }
        tagViewModel.postActionEvent.observe(viewLifecycleOwner) { action ->
            action.handle {
                handlePostAction(
                    context = viewLifecycleOwner,
                    postAction = it,
                    postSharer = tagViewModel::sharePost,
                    deletePost = { id, _ -> tagViewModel.deletePost(id) }
                )
            }
        }
        tagViewModel.componentEvent.observe(viewLifecycleOwner) {
            it.handle { component ->
                handleComponentAction(component)
            }
        }
        tagViewModel.statusEvent.observe(viewLifecycleOwner) {
            it.handle { status ->
                handleStatusEvent(status)
            }
        }
        // Media actions take the same path as home actions, so likes and updates behave the same
        // from either source.
        mediaViewModel.actionEvent.observe(viewLifecycleOwner) { event ->
            event.handle {
                handleActionEvent(
                    binding = binding,
                    actionEvent = it,
                    postUpdater = tagViewModel::updatePost,
                    liker = ::setLikePost
                )
            }
        }

        // Load the first page only when nothing is cached yet
        if (homeViewModel.tagPosts.value.isNullOrEmpty()) {
            homeViewModel.loadTagPosts(tagPage, true, false)
        }
    }
}
