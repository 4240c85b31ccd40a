/*
 * Shows a date-ordered, paged list of posts with a back button and an empty-state view. Scrolling
 * near the end asks HomeViewModel for another page, while STARTED the fragment feeds its posts
 * flow into PostsAdapter and copies keys from the activity-shared PostActionsViewModel into it,
 * and any media state change rebinds every row.
 */
package com.gardenor.app.ui.home.profile.posts

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.fragment.app.viewModels
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.databinding.PlaylistListBinding
import app.feed.adapter.PostsAdapter
import app.hilt.fragments.HiltHomeFragment
import app.util.EndlessScrollListener
import collectors.PostActionsViewModel
import com.gardenor.app.R
import com.gardenor.app.domain.model.FetchUniquePostBy
import com.gardenor.app.ui.home.viewmodels.HomeViewModel
import com.gardenor.app.ui.home.viewmodels.MediaViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import android.os.Bundle
import android.view.View

class History : HiltHomeFragment(R.layout.playlist_list) {

    private lateinit var binding: PlaylistListBinding

    private val postsViewModel by activityViewModels<PostActionsViewModel>()

    private val mediaViewModel by activityViewModels<MediaViewModel>()

    /**
     * Scoped to this fragment, unlike the two activity-shared models, so its loaded posts outlive
     * view recreation.
     */
    private val homeViewModel by viewModels<HomeViewModel>()

    private val postsAdapter by lazy {
        PostsAdapter(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding = PlaylistListBinding.bind(view)
        binding.lifecycleOwner = this

        // Pull-to-refresh is off; the empty-state thumbnail is the only manual reload.
        binding.refreshLayout.isEnabled = false

        setTextColors()

        val layoutManager = LinearLayoutManager(context)
        // Loads the next page when the list is scrolled towards its end
        val eventHandler = {
            homeViewModel.fetchPosts(false, FetchUniquePostBy.DATE)
        }

        val scrollListener = EndlessScrollListener(layoutManager, eventHandler)

        binding.recyclerList.apply {
            this.layoutManager = layoutManager
            this.adapter = postsAdapter
            this.addOnScrollListener(scrollListener)
            // Disabling change animations keeps rebound rows from cross-fading.
            val animator = this.itemAnimator as SimpleItemAnimator
            animator.supportsChangeAnimations = false
        }

        binding.actionButton.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        binding.emptyLayout.thumbnail.setOnClickListener {
            // Passes true, as the first load below does, while the scroll handler passes false.
            homeViewModel.fetchPosts(true, FetchUniquePostBy.DATE)
        }

        val subtitileText = getString(R.string.vid_history_note)

        binding.emptyLayout.subtitleText.text = subtitileText

        // repeatOnLifecycle cancels both collectors on stop and relaunches them on start.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    homeViewModel.posts.collectLatest { data ->
                        postsAdapter.submitPosts(data) {
                            // Decorations are recomputed in submitPosts' callback so offsets match
                            // the new items.
                            binding.recyclerList.invalidateItemDecorations()
                        }
                        // listLayout shows only when there are no posts: an empty list gives
                        // VISIBLE.
                        binding.listLayout.visibility = if (data.isNotEmpty()) View.GONE else View.VISIBLE
                    }
                }
                launch {
                    postsViewModel.postKeyFlow.collectLatest { key ->
                        homeViewModel.postKey = key
                    }
                }
            }
        }

        mediaViewModel.mediaState.observe(viewLifecycleOwner) {
            postsAdapter.notifyDataSetChanged()
        }
        // Skips the first fetch when posts already holds data, e.g. after the view is recreated.
        if (homeViewModel.posts.value.isEmpty()) {
            homeViewModel.fetchPosts(
                true,
                FetchUniquePostBy.DATE
            )
        }
    }
}
