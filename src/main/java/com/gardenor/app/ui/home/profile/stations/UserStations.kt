/*
 * Lists the stations of the signed-in user or of another user, with paging on scroll and on
 * swipe-to-refresh. onViewCreated resolves the username and an "is me" flag, then passes both to
 * each scroll, refresh and observer object it builds. These objects drive HomeViewModel loads, and
 * the view model's LiveData feeds the lazily created adapter. The first load starts only when the
 * view model holds no stations yet. handleCreatorStatus maps the account's creator status to
 * either a navigation or a toast.
 */
package com.gardenor.app.ui.home.profile.stations

import app.navigation.actions.ActionProfileToBecomeCreator
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardenor.app.R
import com.gardenor.app.domain.model.CreatorStatus
import com.gardenor.app.ui.home.viewmodels.HomeViewModel
import app.util2.AppUtils
import app.databinding.PlaylistsBindingBase
import app.dto.UserAccount
import app.dto.ProfileDetails
import app.db.migrations.ViewFactoryLambda
import app.hilt.fragments.FragmentClickListener
import app.ui.injection.TaggedStatusHandler
import scroll.EndlessScrollListener
import ui.fragment.home.FragmentClickAction
import ui.fragment.home.InjectableHomeFragment
import ui.fragment.home.StationsAdapter
import ui.fragment.home.RefreshListener
import ui.fragment.home.StationListObserver
import ui.fragment.home.StationRefreshAction
import ui.fragment.home.StationStateObserver
import com.gardenor.app.ui.home.station.CallbackObserver

class UserStations : InjectableHomeFragment() {

    /**
     * Bound to an existing view in onViewCreated rather than inflated here; onPause reads it
     * afterwards.
     */
    lateinit var binding: PlaylistsBindingBase

    val viewModel: HomeViewModel by viewModels<HomeViewModel>()

    /**
     * Built on the first read of value in onViewCreated, then kept for the fragment's lifetime, so
     * a recreated view reattaches the same adapter instance.
     */
    @JvmField
    val adapter: Lazy<StationsAdapter> = lazy(ViewFactoryLambda(1, this) as () -> StationsAdapter)


    override fun onPause() {
        super.onPause()
        // Stops any running fling so the list does not keep scrolling while the fragment is
        // paused.
        binding.recyclerView.stopScroll()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        this.binding = PlaylistsBindingBase.bind(view)
        this.binding.lifecycleOwner = this
        // Uses the header's height as read at this moment, before layout.
        AppUtils.setSwipeRefreshOffset(this.binding.swipeRefresh, this.binding.header.height)
        // getBoolean returns false when "is_me" is absent, so a missing flag means another user's
        // list.
        val bool: Boolean = this.requireArguments().getBoolean("is_me")
        val username: String
        if (bool) {
            // The own username comes from stored preferences; a missing profile or username throws
            // NullPointerException.
            val profile: ProfileDetails = this.viewModel.userRepository.preferences.getProfile()!!
            username = profile.user.username!!
        } else {
            // Without a username the method returns early, leaving the list with no adapter,
            // listeners or load.
            username = this.requireArguments().getString("user_username") ?: return
        }
        val linearLayoutManager: LinearLayoutManager = LinearLayoutManager(this.requireContext())
        // The same listener instance is later handed to RefreshListener, so swipe-to-refresh and
        // scroll paging share its state.
        val endlessScrollListener: EndlessScrollListener =  EndlessScrollListener(
            linearLayoutManager, StationRefreshAction(this, username,  bool,0)
        )
        val textView: TextView? = this.binding.titleText
        // The title string depends only on whether the list is the user's own.
        val string: String = if (bool) AppUtils.getStringFromView(
            textView!!,
            2132017422
        ) else AppUtils.getStringFromView(
            textView!!,
            2132017421
        )
        textView?.text = string
        this.binding.recyclerView.setLayoutManager(linearLayoutManager)
        this.binding.recyclerView.setAdapter(this.adapter.value)
        this.binding.recyclerView.addOnScrollListener(endlessScrollListener)
        this.viewModel.isLoadingMore.observe(viewLifecycleOwner, CallbackObserver(TaggedStatusHandler(3, this)))
        this.binding.swipeRefresh.setOnRefreshListener(RefreshListener(endlessScrollListener, this, username, bool, 0))
        this.viewModel.stationsStatus.observe(viewLifecycleOwner, CallbackObserver(StationStateObserver(this, username, bool, 0)))
        this.viewModel.stations.observe(viewLifecycleOwner, CallbackObserver(StationListObserver(this, bool)))
        this.binding.header.setOnClickListener(FragmentClickAction(this, 0))
        this.binding.fab.setOnClickListener(FragmentClickListener(this, 1))
        // If the view model still holds a non-empty list, for example after the view is rebuilt
        // from the back stack, nothing is reloaded. A null or empty list triggers
        // loadStations(username, true, bool).
        val stationList: Collection<*>? = this.viewModel.stations.value
        val showLoader = stationList == null || stationList.isEmpty()
        if (showLoader) {
            this.viewModel.loadStations(username, true, bool)
        }
    }

    /**
     * A null account counts as NOT_APPLIED with hasAppealed false, so a missing account leads to
     * the become-creator screen.
     */
    fun handleCreatorStatus() {
        val account: UserAccount? = viewModel.getUserAccount()
        val creatorState: CreatorStatus = if (account != null)
            AppUtils.creatorStatusOf(account.creatorStatus)
        else
            CreatorStatus.NOT_APPLIED
        var hasAppealed = false
        if (account != null) {
            hasAppealed = account.hasAppealed
        }

        when (creatorState) {
            CreatorStatus.NOT_APPLIED -> {
                // The action carries the status so the next screen gets it as an argument.
                val toBecomeCreatorAction: ActionProfileToBecomeCreator =
                    ActionProfileToBecomeCreator(creatorState)
                val navController: NavController = findNavController()
                AppUtils.navigateWithAction(navController, toBecomeCreatorAction)
                return
            }

            CreatorStatus.PENDING -> AppUtils.showLongToast(
                this,
                this.getString(2132017340)
            )

            CreatorStatus.DEACTIVATED -> AppUtils.showLongToast(
                this,
                this.getString(2132017187)
            )

            // The suspended case shows one of two messages, depending on whether the user has
            // already appealed.
            CreatorStatus.SUSPENDED -> {
                if (hasAppealed) {
                    AppUtils.showLongToast(
                        this,
                        this.getString(2132017188)
                    )
                } else {
                    AppUtils.showLongToast(
                        this,
                        this.getString(2132017189)
                    )
                }
            }

            CreatorStatus.APPROVED -> {
                // The destination is opened with an empty argument bundle.
                val booking: Bundle =
                    bundleOf(*arrayOf<Pair<String, Any?>>())
                val navController1: NavController = findNavController()
                val destination: NavDestination? = navController1.currentDestination
                // NavController.navigate throws when it cannot resolve the id, so this check turns
                // an unknown action into a no-op.
                if (destination != null && destination.getAction(R.id.call_room_entry_screen) != null) {
                    navController1.navigate(R.id.call_room_entry_screen, booking, null as NavOptions?)
                }
                return
            }
        }
    }
}
