/*
 * Shows the signed-in user's own posts as a paged list inside the profile screen layout. The
 * fragment binds the view and wires a RecyclerView to a MediaFeedAdapter. While the fragment is
 * started, it collects the posts flow from HomeViewModel and hands each list to the adapter.
 * Scrolling near the end asks for the next page, and activity-wide media updates redraw the rows.
 * Clicks on list items are sent to navigation or to this fragment's activity, child fragment
 * manager and view lifecycle scope.
 */
package com.gardenor.app.ui.home.post.all

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.ui.audioposts.HiltFragment
import com.gardenor.app.R
import com.gardenor.app.ui.home.viewmodels.HomeViewModel
import com.gardenor.app.ui.home.viewmodels.MediaViewModel
import app.databinding.ProfileScreenBinding
import feed.MediaFeedAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import scroll.EndlessScrollListener

class AllYourPosts : HiltFragment(R.layout.profile_screen) {
    /**
     * This ViewModel is scoped to this fragment, while mediaViewModel is shared across the
     * activity, so updates made from other screens reach this list.
     */
    private val homeViewModel: HomeViewModel by viewModels()
    private val mediaViewModel: MediaViewModel by activityViewModels()
    /**
     * Lazy, so the listener object is first built in setupPostRecyclerView, after the view exists.
     */
    private val adapter by lazy { MediaFeedAdapter(onMediaClickListener()) }
    private lateinit var binding: ProfileScreenBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = ProfileScreenBinding.bind(view)
        binding.lifecycleOwner = this

        // Pull-to-refresh is turned off, so new pages load only through the scroll listener.
        binding.refreshLayout.isEnabled = false

        initViews()

        setupPostRecyclerView()

        binding.retryButton.setOnClickListener { }

        binding.backButton.setOnClickListener {
            navigator().navigateUp()
        }

        binding.toolbarBinding.thumbnail.setOnClickListener {
            navigator().openProfileScreen(allowProfileChange = true)
        }

        binding.toolbarBinding.subtitleText.text = getString(R.string.your_posts)

        lifecycleScope.launch {
            // Collection stops when the fragment drops below STARTED and restarts on return;
            // collectLatest cancels an unfinished handler when a newer list arrives.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    homeViewModel.posts.collectLatest { mediaList ->
                        adapter.submitList(mediaList)
                        // For example, an empty list shows contentLayout and disables the retry
                        // button.
                        binding.contentLayout.isVisible = mediaList.isEmpty()
                        binding.retryButton.isEnabled = mediaList.isNotEmpty()
                    }
                }
            }
        }

        mediaViewModel.mediaUpdates.observe(viewLifecycleOwner) {
            // The update carries no position, so every visible row is rebound.
            adapter.notifyDataSetChanged()
        }

        // Load the first page only when nothing has been loaded yet
        if (homeViewModel.posts.value.isEmpty()) {
            homeViewModel.loadPosts(true)
        }
    }

    private fun setupPostRecyclerView() {
        val layoutManager = LinearLayoutManager(context)

        val scrollListener = EndlessScrollListener(layoutManager) {
            // false asks for the next page to be appended, unlike the initial true call.
            homeViewModel.loadPosts(false)
        }

        binding.recyclerView.apply {
            this.layoutManager = layoutManager
            adapter = this@AllYourPosts.adapter
            addOnScrollListener(scrollListener)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
    }

    private fun onMediaClickListener() = object : MediaButtonClickListener() {
        override val requireActivity: FragmentActivity
            get() = this@AllYourPosts.requireActivity()

        override fun shareMediaTo(media: Media) {
            this@AllYourPosts.shareDownloadedMedia()
        }

        override fun onProfilePictureClick(media: Media) {
            navigator().openProfileScreen()
        }

        override val childFragmentManager: FragmentManager
            get() = this@AllYourPosts.childFragmentManager
        override val coroutineScope: CoroutineScope
            get() = viewLifecycleOwner.lifecycleScope
    }
}
