/*
 * Shows the user's notifications in a RecyclerView and loads further pages as the list is
 * scrolled. NotificationsViewModel's LiveData feeds the adapter. The first fetch happens only when
 * no notifications are held yet, and later pages are requested by the endless scroll listener.
 * Each time the view is created, all notifications are marked as read and the stored user
 * account's unread flag is cleared.
 */
package com.gardenor.app.ui.home.notifications

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardenor.app.R
import com.gardenor.app.ui.home.viewmodels.HomeViewModel
import com.gardenor.app.ui.home.viewmodels.NotificationsViewModel
import app.databinding.RecyclerSectionBinding
import app.home.fragments.ObserverDispatcher
import notifications.BaseFragment
import notifications.NotificationsAdapter
import scroll.EndlessScrollListener

public class Notifications : BaseFragment(R.layout.recycler_section)
{
    private lateinit var binding: RecyclerSectionBinding
    val notificationsViewModel : NotificationsViewModel by viewModels()
    // Its own name on the JVM: BaseHomeFragment.getHomeViewModel() is another member.
    @get:JvmName("homeViewModel")
    private val homeViewModel : HomeViewModel by viewModels()

    /**
     * Lazy, so the adapter and its ObserverDispatcher for this fragment are built once and reused
     * across view recreations.
     */
    private val notificationsAdapter by lazy {
        NotificationsAdapter(layoutInflater, ObserverDispatcher(this, 2))
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
        // Removes the endless scroll listener added in onViewCreated along with the view.
        binding.itemsList.clearOnScrollListeners()
    }

    override fun onViewCreated(view : View , savedInstanceState : Bundle?)
    {
        binding = RecyclerSectionBinding.bind(view).apply {
            this.lifecycleOwner = this@Notifications
            this.rowBinding.thumbnail.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
            this.rowBinding.toolbarTitle.setText(R.string.notifications_inbox_title)
            this.rowBinding.subtitleText.apply {
                visibility = View.VISIBLE;text = getString(R.string.label_delete_notifications)
            }
            // The delete action stays hidden: the notifications API has no delete.
            this.rowBinding.toolbarAction.visibility = View.GONE
        }
        val layoutManager = LinearLayoutManager(requireContext() , LinearLayoutManager.VERTICAL , false)
        val onEndlessScroll = EndlessScrollListener(layoutManager) {
            // More pages are requested only once the list holds at least one item, so scrolling an
            // empty or unloaded list fetches nothing.
            if (notificationsViewModel.notificationsLiveData.value?.isNotEmpty() == true) notificationsViewModel.getNotifications(false)
        }
        binding.itemsList.apply {
            adapter = notificationsAdapter
            this.layoutManager = layoutManager
            addOnScrollListener(onEndlessScroll)
        }

        notificationsViewModel.notificationsLiveData.observe(viewLifecycleOwner) { notificationsAdapter.submitList(it) }
        // First load only when nothing has been fetched yet
        if (notificationsViewModel.notificationsLiveData.value.isNullOrEmpty()) notificationsViewModel.getNotifications(true)
        // Runs on every view creation, including when cached notifications skipped the first fetch
        // above.
        refreshNotifications()
    }

    fun refreshNotifications()
    {
        notificationsViewModel.markAllNotificationsAsRead()
        // With no stored account, only the view model's read marking happens and nothing is saved.
        val user = homeViewModel.userRepository.getUserAccount() ?: return
        // copy keeps every other account field and changes only the unread flag before saving.
        homeViewModel.userRepository.saveUserAccount(user.copy(unreadNotifications = false))
    }

}
