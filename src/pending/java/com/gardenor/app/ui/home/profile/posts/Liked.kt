/*
 * Shows a paged list of posts under a toolbar whose thumbnail pops the back stack and whose
 * subtitle reads the liked-posts string, with the data coming from HomeViewModel. HomeViewModel is
 * scoped to this fragment, while MediaViewModel and PostActionsViewModel are activity-scoped and
 * shared with other screens. Loads start from the first view creation, endless scrolling, the
 * retry button and pull-to-refresh. Tapping like opens a dialog, and its answer updates both the
 * media and home view models.
 */
package com.gardenor.app.ui.home.profile.posts

import adapter.PostAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.hilt.fragments.HiltLikedBaseFragment
import com.gardenor.app.R
import com.gardenor.app.domain.model.DisplayPost
import com.gardenor.app.ui.home.viewmodels.HomeViewModel
import com.gardenor.app.ui.home.viewmodels.MediaViewModel
import com.gardenor.app.utils.getStringFromView
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.AbstractListFragmentBinding
import helpers.nothing
import scroll.EndlessScrollListener
import collectors.PostActionsViewModel

@AndroidEntryPoint
class Liked : HiltLikedBaseFragment(R.layout.abstract_list_fragment) {

    val homeViewModel : HomeViewModel by viewModels()
    val mediaViewModel : MediaViewModel by activityViewModels()
    val postsViewModel : PostActionsViewModel by activityViewModels()

    /**
     * Reassigned on every view creation, so it is read only between onViewCreated and
     * onDestroyView.
     */
    private lateinit var binding : AbstractListFragmentBinding

    /**
     * Lazy, so one adapter lives as long as the fragment and is reattached when the view is
     * recreated.
     */
    private val postAdapter by lazy {
        PostAdapter(
            onMentionClicked = ::nothing,
            onLikeClicked = { post : DisplayPost ->
                val dialog = LikeDialog { isLiked : Boolean ->
                    mediaViewModel.toggleLike(post.postId.toString())
                    // Passes the inverse of the dialog's answer: a callback with true calls
                    // setLiked(false).
                    homeViewModel.setLiked(!isLiked)
                }
                dialog.show(childFragmentManager, null)
            }
        )
    }

    /**
     * Hands the base class the fragment-scoped instance rather than one it would create itself.
     */
    override fun provideHomeViewModel() : HomeViewModel = homeViewModel

    override fun onViewCreated(view : View, savedInstanceState : Bundle?) {
        binding = AbstractListFragmentBinding.bind(view)
        binding.lifecycleOwner = this

        val toolbarBinding = binding.toolbarBinding
        with(toolbarBinding) {

            thumbnail.visibility = View.VISIBLE
            thumbnail.setOnClickListener {
                findNavController().popBackStack()
            }
            subtitleText.visibility = View.VISIBLE
            subtitleText.text = subtitleText.getStringFromView(R.string.liked_posts)

        }

        setUpViews()

        val manager = LinearLayoutManager(context)
        // Fires as the list nears its end and uses the same non-refresh arguments as the retry and
        // first loads.
        val scrollListener = EndlessScrollListener(manager) {
            homeViewModel.loadPosts(true, false)
        }
        with(binding.recyclerView) {
            layoutManager = manager
            adapter = postAdapter
            addOnScrollListener(scrollListener)
        }

        binding.cancelButton.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.retryButton.setOnClickListener {
            homeViewModel.loadPosts(true, false)
        }

        // Ties the spinner to every load, so scroll and retry loads also show it, not only
        // pull-to-refresh.
        homeViewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.refreshLayout.isRefreshing = isLoading
        }

        binding.refreshLayout.setOnRefreshListener {
            // Clears the listener's scroll state before the list is reloaded from the start with
            // the refresh flag set.
            scrollListener.reset()
            homeViewModel.loadPosts(true, true)
        }

        homeViewModel.progressEvent.observe(viewLifecycleOwner) { progressEvent ->
            afterProgressEvent(progressEvent, mediaViewModel, homeViewModel, null)
        }

        homeViewModel.posts.observe(viewLifecycleOwner) { posts ->
            postAdapter.submitList(posts)
        }

        with (postsViewModel) {
            // These event values are ignored; any emission redraws every row.
            commentEvent.observe(viewLifecycleOwner) {
                postAdapter.notifyDataSetChanged()
            }

            textEvent.observe(viewLifecycleOwner) { text ->
                Snackbar.make(binding.root, text, Snackbar.LENGTH_SHORT).show()
            }

            postEvent.observe(viewLifecycleOwner) {
                postAdapter.notifyDataSetChanged()
            }
        }

        mediaViewModel.chooseUiULV.observe(viewLifecycleOwner) {
            postAdapter.notifyDataSetChanged()
        }

        // Load only when no posts are there yet
        if (homeViewModel.posts.value.isNullOrEmpty()) {
            homeViewModel.loadPosts(true, false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.recyclerView.l()
    }
}
