/*
 * Shows a list of posts in the recycler_section layout. When the view is created, it reads the
 * source, user and station arguments and passes the user and station details to AddPostViewModel.
 * It then feeds each displayPosts emission into the adapter. The view model fields are set before
 * any of its lists are observed. Observers are bound to the view lifecycle.
 */
package com.gardenor.app.ui.home.post.ongoing

import app.feed.adapter.PostFeedAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.SimpleItemAnimator
import com.gardenor.app.R
import com.gardenor.app.data.db.entities.PostUploadSource
import com.gardenor.app.ui.home.viewmodels.AddPostViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.RecyclerSectionBinding
import app.home.hilt.HiltBaseHomeFragment
import app.home.hilt.HomeFragmentClickListener

@AndroidEntryPoint
class OngoingPosts : HiltBaseHomeFragment(R.layout.recycler_section) {
    /**
     * Assigned in onViewCreated; reading it before then throws because the lateinit is still
     * uninitialized.
     */
    private lateinit var binding: RecyclerSectionBinding
    /**
     * Scoped to this fragment, so it survives configuration changes but not the fragment's
     * removal.
     */
    private val viewModel by viewModels<AddPostViewModel>()
    // Parsed again from the fragment arguments on every read.
    private val args: OngoingPostsArgs
        get() = OngoingPostsArgs.fromBundle(requireArguments())
    /**
     * Created once, on first access, by invoking OngoingPostAdapterFactory with this fragment. A
     * result of any other type throws ClassCastException at the cast.
     */
    private val postAdapter: PostFeedAdapter by lazy { OngoingPostAdapterFactory(this)() as PostFeedAdapter }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = RecyclerSectionBinding.bind(view)

        // Each of these three reads goes through the args getter and parses the bundle again. A
        // missing required argument throws on the first read.
        val source = args.source
        val userDetails = args.userDetails
        val stationData = args.stationDetails
        viewModel.userDetails = userDetails
        viewModel.stationData = stationData
        binding.itemsList.apply {
            adapter = postAdapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        binding.rowBinding.apply {
            toolbarAction.apply {
                visibility = View.VISIBLE
                setOnClickListener(HomeFragmentClickListener(this@OngoingPosts, 0))
            }
            subtitleText.apply {
                visibility = View.VISIBLE
                text = getString(R.string.ongoing_message)
            }
        }

        viewModel.successfulPosts.observe(viewLifecycleOwner) { }

        when(source) {
            // Every emission replaces the adapter's list. Observing with viewLifecycleOwner
            // removes the observer when the view is destroyed.
            PostUploadSource.USER -> viewModel.displayPosts.observe(viewLifecycleOwner) {
                postAdapter.submitList(it)
            }
            PostUploadSource.USER_STATION,
            PostUploadSource.GENERAL_STATION -> viewModel.displayPosts.observe(viewLifecycleOwner) {
                postAdapter.apply {
                    submitList(it)
                }
            }
        }
    }
}
