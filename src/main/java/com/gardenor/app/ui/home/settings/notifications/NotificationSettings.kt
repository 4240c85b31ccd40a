/*
 * Shows the notification settings in a vertical list. The model's notificationsData flow is mapped
 * through ResponseMapper into one list of group and setting items, turned into live data that
 * collects only while observed, and handed to FragmentCallbackDispatcher. settingsStatusLiveData
 * goes to FragmentCallback. The fetch starts last, after both observers are attached.
 */
package com.gardenor.app.ui.home.settings.notifications

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks.ResponseMapper
import app.databinding.RecyclerBinding
import app.db.migrations.ViewFactoryLambda
import app.hilt.fragments.FragmentCallbackDispatcher
import app.ui.notifications.NotificationListAdapter
import com.gardenor.app.R
import com.gardenor.app.ui.home.viewmodels.NotificationsViewModel
import kotlinx.coroutines.flow.map
import notifications.BaseFragment
import ui.fragment.home.FragmentCallback

/**
 * Notification settings (Library's action_library_to_library_notification): the server's settings under
 * their group names, from the stored groups that NotificationsViewModel keeps; each switch saves its setting.
 */
class NotificationSettings : BaseFragment(R.layout.recycler) {

    /**
     * Fragment-scoped, so its state ends when the fragment does.
     */
    @JvmField
    val viewModel: Lazy<NotificationsViewModel> = viewModels()

    /**
     * Created once per fragment by ViewFactoryLambda kind 2 and attached again when the view is
     * rebuilt.
     */
    @JvmField
    val adapter: Lazy<NotificationListAdapter> = lazy { ViewFactoryLambda(2, this).invoke() as NotificationListAdapter }

    lateinit var binding: RecyclerBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Replaced on each onViewCreated, so it always holds the current view's rows.
        binding = RecyclerBinding.bind(view)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.toolbar.toolbarTitle.text = getString(R.string.notification_settings)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter.value

        // Each group's name, then its settings (ResponseMapper's group kind).
        viewModel.value.notificationsData.map { ResponseMapper(3).invoke(it) as List<*> }.asLiveData()
            .observe(viewLifecycleOwner, FragmentCallbackDispatcher(this, 1)::invoke)
        viewModel.value.settingsStatusLiveData.observe(viewLifecycleOwner, FragmentCallback(this, 1)::invoke)
        // Runs on each view creation, so every visit asks for the settings again.
        viewModel.value.getNotificationSettings()
    }
}
