package com.gardenor.app.ui.home.post.likedBy

import androidx.recyclerview.widget.LinearLayoutManager
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.ui.listeners.FollowersAdapter
import com.gardenor.app.ui.home.viewmodels.HomeViewModel
import databinding.PostLikedByBinding
import app.home.fragments.InjectableHomeFragment
import app.home.fragments.ObserverDispatcher
import likedby.PostLikedByArgs
import likedby.ProgressBackListener
import app.home.fragments.StationStatusObserver
import app.home.fragments.StatusVisibilityHandler
import listeners.EndlessScrollListener
import n0.g_2

class PostLikedBy : InjectableHomeFragment(2131558534){

    private val adapter by lazy {
        FollowersAdapter()
    }
    lateinit var binding: PostLikedByBinding
    val viewModel by viewModels<HomeViewModel>()

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super so the list lets go of the adapter it holds when the view goes away.
        binding.itemList.l()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = g_2.b(null, view, 2131558534) as PostLikedByBinding
        binding.o(this)
        binding.includedToolbar.thumbnail.setOnClickListener(ProgressBackListener(0, this))

        binding.includedToolbar.subtitleText.run {
            visibility = View.VISIBLE
            text = getString(2132017608)
        }

        val args = requireArguments()
        // The class loader is set before reading the bundle so the argument types unparcel
        // correctly.
        args.classLoader = PostLikedByArgs::class.java.classLoader
        if (!args.containsKey("postId")) {
            throw IllegalArgumentException("Required argument \"postId\" is missing and does not have an android:defaultValue")
        }
        // A missing postId and a null postId both throw, since every load below needs it.
        val postId = args.getString("postId") ?: throw IllegalArgumentException("Argument \"postId\" is marked as non-null but was passed a null value.")

        f0()

        val layoutManager = LinearLayoutManager(1)
        // Each page load passes the offset from the scroll listener, so the same postId is paged
        // further.
        val endlessScrollListener = EndlessScrollListener(layoutManager) { offset ->
            viewModel.loadMorePostLikes(postId,true,offset)
        }
        binding.itemList.run {
            this.layoutManager = layoutManager
            adapter = this@PostLikedBy.adapter
            h(endlessScrollListener)
        }

        // Observers use viewLifecycleOwner so they detach with the view and do not run twice after
        // recreation.
        viewModel.postLikes.observe(viewLifecycleOwner, StatusVisibilityHandler(this, postId))
        viewModel.actionResult.observe(viewLifecycleOwner,ObserverDispatcher(this, 0))
        viewModel.stationStatus.observe(viewLifecycleOwner,StationStatusObserver(this, 0))

        // The first page loads only after the observers are attached, so its result is not missed.
        viewModel.loadPostLikes(postId,true)

    }
}
