/*
 * Shows the user list for the username passed under "user_username", backed by a HomeViewModel
 * scoped to this fragment. onCreateView starts a fetch only while the view model holds no users,
 * so a recreated view reuses loaded data. onViewCreated sets up the list with an
 * EndlessScrollListener that calls FollowersRefreshAction, then observes isLoadingMore,
 * usersStatus and users, which together control the progress bar and the empty-list title.
 * onDestroyView removes that scroll listener.
 */
package com.gardenor.app.ui.home.profile.followers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.AbstractListProgressBinding
import com.gardenor.app.domain.core.ResponseStatus
import com.gardenor.app.ui.home.viewmodels.HomeViewModel
import app.ui.listeners.BaseFollowersFragment
import app.home.fragments.FollowActionHandler
import app.home.fragments.UserResultObserver
import app.ui.listeners.FollowersAdapter
import app.ui.listeners.FollowersRefreshAction
import scroll.EndlessScrollListener

class Followers: BaseFollowersFragment() {

    private lateinit var binding: AbstractListProgressBinding

    /**
     * Created lazily on first use in onViewCreated and held by the fragment, so the same adapter
     * is reused across view recreation; FollowActionHandler shares this fragment's view model.
     */
    private val adapter by lazy {
        FollowersAdapter(layoutInflater, UserResultObserver(this, 5)::invoke, FollowActionHandler(this, viewModel)::invoke)
    }

    private val viewModel by viewModels<HomeViewModel>()

    override fun getHomeViewModel(): HomeViewModel = viewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AbstractListProgressBinding.inflate(inflater)
        binding.lifecycleOwner = this

        // Skips the request when the view model already holds users, for example when returning to
        // this page with 20 users loaded.
        if (viewModel.users.value.isNullOrEmpty()) {
            // Throws if the argument is absent; FollowersContainer always sets it.
            val username = requireArguments().getString("user_username")!!
            viewModel.fetchUserConnections(username, true, true)
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the listener from the old list so it stops calling the refresh action after its
        // view is gone.
        binding.itemsList.clearOnScrollListeners()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val username = requireArguments().getString("user_username")!!

        val linearLayoutManager = LinearLayoutManager(requireContext())
        val scrollListener = EndlessScrollListener(linearLayoutManager, FollowersRefreshAction(this, username)::invoke)

        binding.itemsList.apply {
            layoutManager = linearLayoutManager
            adapter = this@Followers.adapter
            addOnScrollListener(scrollListener)
        }

        viewModel.isLoadingMore.observe(viewLifecycleOwner) { progress ->
            binding.progressBar.isVisible = progress
        }

        viewModel.usersStatus.observe(viewLifecycleOwner) { result ->
            when (result.first) {
                // The bar shows for a first load only: with 0 items it is visible, but with 30
                // items it stays hidden and isLoadingMore controls it instead.
                ResponseStatus.LOADING -> {
                    binding.progressBar.isVisible = adapter.itemCount == 0
                }
                ResponseStatus.SUCCESS -> {
                    binding.progressBar.isVisible = false
                }
                else -> {
                    // Every status other than LOADING and SUCCESS hides the bar and shows the
                    // title only if nothing is listed.
                    binding.progressBar.isVisible = false
                    binding.titleText.isVisible = adapter.itemCount == 0
                }
            }
        }

        viewModel.users.observe(viewLifecycleOwner) { users ->
            binding.titleText.isVisible = users.isNullOrEmpty()
            // A null list clears the adapter, and the title above shows for null or empty.
            adapter.submitList(users)
        }
    }
}
