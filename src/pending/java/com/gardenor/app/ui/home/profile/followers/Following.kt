package com.gardenor.app.ui.home.profile.followers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.LoadingListBinding
import com.gardenor.app.domain.core.ResponseStatus
import com.gardenor.app.ui.home.viewmodels.HomeViewModel
import app.ui.listeners.BaseFollowingFragment
import app.ui.listeners.FollowersAdapter
import app.ui.listeners.FollowingRefreshAction
import scroll.EndlessScrollListener

/**
 * Lists the accounts the user named in the "user_username" argument follows.
 */
class Following: BaseFollowingFragment() {

    private lateinit var binding: LoadingListBinding

    private val adapter by lazy {
        FollowersAdapter{ user ->

        }
    }

    private val viewModel by viewModels<HomeViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LoadingListBinding.inflate(inflater)
        binding.lifecycleOwner = this

        // Fetch only when the view model has no users yet, so recreating the view keeps the loaded
        // list instead of requesting it again.
        if (viewModel.mUsers.value.isNullOrEmpty()) {
            // "user_username" is required here, and a missing value throws. FollowersContainer
            // always sets it.
            val username = requireArguments().getString("user_username")!!
            // The last flag, false, selects following. Followers makes the same call with true.
            viewModel.browseFollowers(username, true, false)
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.itemList.l()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val username = requireArguments().getString("user_username")!!
        val linearLayoutManager = LinearLayoutManager(requireContext())
        // Later pages are requested through FollowingRefreshAction as the list scrolls.
        val scrollListener = EndlessScrollListener(linearLayoutManager, FollowingRefreshAction(this, username))

        binding.itemList.apply {
            layoutManager = linearLayoutManager
            adapter = this@Following.adapter
            h(scrollListener)
        }

        viewModel.mLoadingOnProgress.observe(viewLifecycleOwner) { progress ->
            binding.progressBar.isVisible = progress
        }

        viewModel.mUsersResultControlCode.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                ResponseStatus.LOADING -> {
                    // The full-screen loader shows only while the list is empty. Later pages keep
                    // the rows visible and rely on the progress bar.
                    binding.contentLoading.root.isVisible = adapter.itemCount == 0
                }
                ResponseStatus.SUCCESS -> {
                    binding.contentLoading.root.isVisible = false
                    binding.error.root.isVisible = false
                }
                else -> {
                    binding.contentLoading.root.isVisible = false
                    // A failure after rows are shown keeps the list. The error view appears only
                    // when nothing has loaded.
                    binding.error.root.isVisible = adapter.itemCount == 0
                }
            }
        }

        viewModel.mUsers.observe(viewLifecycleOwner) { users ->
            binding.empty.root.isVisible = users.isNullOrEmpty()
            adapter.submitList(users)
        }
    }
}
