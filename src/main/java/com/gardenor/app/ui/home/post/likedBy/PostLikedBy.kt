/*
 * Shows the users who liked a post as a paged list. onViewCreated binds the layout and reads the
 * required postId argument. It then attaches the adapter and an endless-scroll listener and
 * subscribes to the view model's status, users and remaining-users data. Last, it requests the
 * first page with loadPostLikes(postId, true), while later pages come from the scroll listener
 * with false.
 */
package com.gardenor.app.ui.home.post.likedBy

import androidx.recyclerview.widget.LinearLayoutManager
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.ui.listeners.FollowersAdapter
import com.gardenor.app.ui.home.viewmodels.HomeViewModel
import app.databinding.ProgressListBinding
import app.home.fragments.DeferredProvider
import app.home.fragments.InjectableHomeFragment
import app.home.fragments.ObserverDispatcher
import likedby.ProgressBackListener
import app.home.fragments.StationStatusObserver
import app.home.fragments.StatusVisibilityHandler
import scroll.EndlessScrollListener

class PostLikedBy : InjectableHomeFragment(2131558534){

    @JvmField
    val adapter: Lazy<FollowersAdapter> = lazy { DeferredProvider(0, this).invoke() as FollowersAdapter }
    lateinit var binding: ProgressListBinding
    val viewModel by viewModels<HomeViewModel>()

    override fun getHomeViewModel(): HomeViewModel = viewModel

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the adapter here stops the RecyclerView of a destroyed view from holding on to
        // the adapter, which lives longer than the view.
        binding.itemList.adapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = ProgressListBinding.bind(view)
        binding.lifecycleOwner = this
        binding.includedToolbar.thumbnail.setOnClickListener(ProgressBackListener(0, this))

        binding.includedToolbar.subtitleText.run {
            visibility = View.VISIBLE
            text = getString(2132017608)
        }

        val args = requireArguments()
        // The class loader is set before reading so the bundle can unparcel its contents. An
        // absent postId throws at once, and so does a null one.
        args.classLoader = PostLikedBy::class.java.classLoader
        if (!args.containsKey("postId")) {
            throw IllegalArgumentException("Required argument \"postId\" is missing and does not have an android:defaultValue")
        }
        val postId = args.getString("postId") ?: throw IllegalArgumentException("Argument \"postId\" is marked as non-null but was passed a null value.")

        val layoutManager = LinearLayoutManager(requireContext())
        // Each further page of the same postId loads as the list nears its end.
        val endlessScrollListener = EndlessScrollListener(layoutManager) {
            viewModel.loadPostLikes(postId, false)
        }
        binding.itemList.run {
            this.layoutManager = layoutManager
            adapter = this@PostLikedBy.adapter.value
            addOnScrollListener(endlessScrollListener)
        }

        viewModel.usersStatus.observe(viewLifecycleOwner) { StatusVisibilityHandler(this, postId).invoke(it?.first) }
        viewModel.users.observe(viewLifecycleOwner, ObserverDispatcher(this, 0)::invoke)
        viewModel.remainingUsers.observe(viewLifecycleOwner, StationStatusObserver(this, 0)::invoke)

        viewModel.loadPostLikes(postId,true)

    }
}
