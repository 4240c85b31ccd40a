/*
 * Shows a paged list of a station's subscribers. onCreateView requests the first page using the
 * slug and flag from the arguments, with true as the third argument. onViewCreated sets up the
 * toolbar and a RecyclerView whose EndlessScrollListener requests further pages with false. It
 * also observes users, usersStatus and isLoadingMore from the view model. The user list feeds the
 * adapter and the empty message, and the loading flag toggles the adapter's loading row.
 */
package com.gardenor.app.ui.home.station.subscribers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.home.fragments.FollowActionHandler
import app.home.fragments.UserResultObserver
import app.ui.listeners.FollowersAdapter
import com.gardenor.app.R
import com.gardenor.app.ui.home.viewmodels.HomeViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ListScreenBindingBase
import com.gardenor.app.domain.model.User
import com.gardenor.app.ui.home.station.CallbackObserver
import scroll.EndlessScrollListener
import subscribers.HiltBaseFragment
import subscribers.SubscriberStatusHandler
import ui.fragment.home.FragmentClickAction

@AndroidEntryPoint
class StationSubscribers : HiltBaseFragment() {

    val viewModel: HomeViewModel by viewModels()
    /**
     * Created on first access, which happens when onViewCreated assigns it to the RecyclerView.
     */
    private val adapter by lazy {
        FollowersAdapter(layoutInflater, UserResultObserver(this, 6)::invoke, FollowActionHandler(this, viewModel)::invoke)
    }

    lateinit var binding: ListScreenBindingBase

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ListScreenBindingBase.inflate(inflater)

        binding.lifecycleOwner = this

        val args = StationSubscribersArgs.fromBundle(requireArguments())

        // This runs in onCreateView, so the first-page request is made again each time the
        // fragment's view is created.
        viewModel.fetchSubscribers(
            args.stationSlug,
            args.isUserStation,true
        )

        return binding.root
    }

    override fun onPause() {
        super.onPause()

        // Stopping the scroll on pause halts any fling still moving the list.
        binding.tracksList.stopScroll()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // toolbar is nullable in the binding, and the !! throws if the inflated layout has no
        // toolbar.
        binding.toolbar!!.thumbnail.setOnClickListener(FragmentClickAction(this, 5))

        binding.toolbar!!.subtitleText.let { textView ->
            textView.visibility = View.VISIBLE
            textView.text = getString(R.string.title_subscribers)
        }

        val args = StationSubscribersArgs.fromBundle(requireArguments())
        val stationSlug = args.stationSlug
        val isUserPlaylist = args.isUserStation

        val layoutManager = LinearLayoutManager(requireContext())
        // Each time the listener calls back, it asks for the next page with false as the third
        // argument, unlike the true passed for the first load in onCreateView.
        val scrollListener = EndlessScrollListener(layoutManager) {
            viewModel.fetchSubscribers(stationSlug, isUserPlaylist, false)
        }
        val recyclerView = binding.tracksList
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(scrollListener)

        viewModel.users.observe(viewLifecycleOwner) { subscribers ->
            handleSubscriberChanges(subscribers, stationSlug, isUserPlaylist)
        }

        viewModel.usersStatus.observe(
            viewLifecycleOwner, CallbackObserver(SubscriberStatusHandler(this, stationSlug, isUserPlaylist))
        )
        viewModel.isLoadingMore.observe(
            viewLifecycleOwner, ::refreshUI
        )
    }

    /** The station's subscribers; the message shows when there are none. */
    private fun handleSubscriberChanges(subscribers: List<User>?, stationSlug: String, isUserStation: Boolean) {
        // A null list leaves both the adapter contents and the empty message unchanged.
        subscribers ?: return
        adapter.submitList(subscribers)
        // itemCount is shown only for an empty list: an empty list shows it, while a list of three
        // users hides it.
        binding.itemCount.visibility = if (subscribers.isEmpty()) View.VISIBLE else View.GONE
    }

    /** The loading row while the next page loads. */
    private fun refreshUI(loadingMore: Boolean?) = adapter.setLoading(loadingMore == true)

}
