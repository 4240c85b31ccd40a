package com.gardenor.app.ui.home.notifications

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardenor.app.R
import com.gardenor.app.ui.home.viewmodels.HomeViewModel
import com.gardenor.app.ui.home.viewmodels.NotificationsViewModel
import app.databinding.RecyclerSectionBinding
import notifications.BaseFragment
import notifications.NotificationsAdapter
import scroll.EndlessScrollListener

public class Notifications : BaseFragment(R.layout.recycler_section)
{
    private lateinit var binding: RecyclerSectionBinding
    private val notificationsViewModel : NotificationsViewModel by viewModels()
    private val homeViewModel : HomeViewModel by viewModels()

    private val notificationsAdapter by lazy {
        NotificationsAdapter()
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
        // The list outlives this view, so its l() call runs in onDestroyView after the super call.
        binding.itemsList.l()
    }

    override fun onViewCreated(view : View , savedInstanceState : Bundle?)
    {
        binding = RecyclerSectionBinding.bind(view).apply {
            this.lifecycleOwner = this@Notifications
            // The thumbnail icon acts as the back button.
            this.adapter.thumbnail.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
            this.adapter.subtitleText.apply {
                visibility = View.VISIBLE;text = getString(R.string.label_delete_notifications)
            }
            this.adapter.rightIcon.apply {
                // The delete action is wired up but starts hidden.
                visibility = View.GONE;setOnClickListener { notificationsViewModel.deleteNotifications() }
            }
        }
        setupToolbar()
        val layoutManager = LinearLayoutManager(requireContext() , LinearLayoutManager.VERTICAL , false)
        val onEndlessScroll = EndlessScrollListener(layoutManager) {
            // More pages are requested only once the first page has items; an empty list leaves
            // that first load to the call below.
            if (notificationsViewModel.notifications.value?.isNotEmpty() == true) notificationsViewModel.loadNotifications(false)
        }
        binding.itemsList.apply {
            adapter = notificationsAdapter
            this.layoutManager = layoutManager
            addOnScrollListener(onEndlessScroll)
        }

        // Account data from notification responses is copied into the home view model.
        notificationsViewModel.state.observe(viewLifecycleOwner) {
            it.userAccount?.let { account -> homeViewModel.saveUserAccount(account) }
        }
        notificationsViewModel.notifications.observe(viewLifecycleOwner) { notificationsAdapter.submitList(it) }
        // First load only when nothing has been fetched yet
        if (notificationsViewModel.notifications.value.isNullOrEmpty()) notificationsViewModel.loadNotifications(true)
        // Every time the view opens, all notifications are marked read and the stored badge count
        // is reset to zero.
        refreshNotifications()
    }

    private fun refreshNotifications()
    {
        notificationsViewModel.markAllAsRead()
        // With no stored user account there is no badge to clear, so the method returns early.
        val user = homeViewModel.userAccountRepository.getUserAccount() ?: return
        homeViewModel.userAccountRepository.saveUserAccount(user.copy(badge = 0))
    }

}
