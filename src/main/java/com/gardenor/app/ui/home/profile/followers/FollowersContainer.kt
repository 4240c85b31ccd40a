/*
 * Hosts a two-tab pager with Followers at index 0 and Following at index 1, each given the same
 * username under "user_username". onCreateView builds new child fragments every time the view is
 * created and links the tabs to the pager through TabLayoutMediator. onViewCreated applies the
 * starting page from the arguments only once, because pageSelected is kept by the fragment across
 * view recreation.
 */
package com.gardenor.app.ui.home.profile.followers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.PagerTabsBinding
import app.ui.listeners.BaseFollowersContainerFragment
import app.ui.listeners.FollowersContainerArgs
import app.ui.listeners.TabLabelConfigurer
import com.gardenor.app.utils.base.BaseHomeFragment
import com.google.android.material.tabs.TabLayoutMediator
import pager.FollowersPagerAdapter

class FollowersContainer : BaseFollowersContainerFragment() {

    private lateinit var binding: PagerTabsBinding

    /**
     * Stays true after the first onViewCreated, so a recreated view keeps whichever tab the user
     * last chose.
     */
    private var pageSelected = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PagerTabsBinding.inflate(inflater)
        binding.lifecycleOwner = this

        // Read the navigation arguments
        val args = FollowersContainerArgs.fromBundle(requireArguments())
        val username: String = args.username

        // The order of this list fixes the page indexes that the page argument selects below.
        val fragments = listOf<BaseHomeFragment>(Followers().apply {
            arguments = Bundle().apply { putString("user_username", username) }
        }, Following().apply {
            arguments = Bundle().apply { putString("user_username", username) }
        })

        val adapter = FollowersPagerAdapter(this, fragments)
        binding.viewPager.adapter = adapter

        // Attach pager with tab layout
        TabLayoutMediator(binding.tabLayout, binding.viewPager,
            TabLabelConfigurer(this)).attach()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args = FollowersContainerArgs.fromBundle(requireArguments())
        val page: Int = args.page

        if (pageSelected) {
            return
        }

        // Posting defers the switch to a later main-thread message, after the adapter and tab
        // mediator set up above are in place.
        binding.viewPager.post {
            // Page 0 selects Followers; any other value, such as 1, 2 or -1, selects Following.
            binding.viewPager.currentItem = if (page == 0) 0 else 1
        }

        pageSelected = true
    }
}
