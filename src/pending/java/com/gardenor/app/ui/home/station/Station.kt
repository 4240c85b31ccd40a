package com.gardenor.app.ui.home.station

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardenor.app.R
import com.gardenor.app.audio.support.AudioClickDispatcher
import com.gardenor.app.carousel.ui.ClickDispatcher
import app.carousel.ui.SourceClickListener
import app.carousel.ui.StationClickListener
import app.data.dao.PaymentStatusCounter
import app.databinding.StationScreenBinding
import com.gardenor.app.domain.model.CreatorStatus
import com.gardenor.app.domain.model.LiveType
import com.gardenor.app.domain.model.StationType
import app.feed.adapter.PostFeedAdapter
import app.hilt.fragments.ClickHandler
import com.gardenor.app.hilt.fragments.MenuClickHandler
import app.navigation.actions2.PostUploadClickListener
import app.navigation.actions2.RefreshStationLambda
import app.navigation.actions2.StationDataObserver
import app.navigation.actions2.StationDetailsClickListener
import app.navigation.actions2.StationErrorStateObserver
import app.navigation.actions2.StationHiltFragment
import app.navigation.actions2.StationLoadStateObserver
import app.navigation.actions2.StationSlugClickListener
import app.navigation.actions2.StationSubscribeCallback
import app.navigation.actions2.StationSubscribeClickListener
import app.navigation.actions2.StationSwipeRefreshListener
import app.hilt.fragments.HomeEventHandler
import app.hilt.fragments.LoadAndVisibilityAction
import com.gardenor.app.navigation.fragment.OwnerActionClickListener
import app.hilt.fragments.PostActionHandler2
import app.hilt.fragments.SavedPostAction
import app.hilt.fragments.SearchResultAction
import com.gardenor.app.navigation.handlers.NavigationEventHandler
import com.gardenor.app.scroll.EndlessScrollListener
import com.gardenor.app.ui.home.viewmodels.AddPostViewModel
import com.gardenor.app.ui.home.viewmodels.HomeViewModel
import com.gardenor.app.ui.home.viewmodels.MediaViewModel
import app.ui.listeners.ObserverFactory
import com.gardenor.app.utils.AppUtils
import collectors.PostActionsViewModel

class Station : StationHiltFragment() {
    val mediaViewModel: MediaViewModel by activityViewModels()
    val stationViewModel: PostActionsViewModel by activityViewModels()
    private val addPostViewModel: AddPostViewModel by viewModels()
    val homeViewModel: HomeViewModel by viewModels()
    lateinit var binding: StationScreenBinding
    override val homeViewModel10: HomeViewModel
        get() = homeViewModel
    private val postAdapter: PostFeedAdapter by lazy(StationPostAdapterFactory(this))

    var wasPaused=false
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with a null parent and attachToRoot false; the fragment returns binding.root
        // and the framework attaches it.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.station_screen,
            null,
            false
        )
        // Binding LiveData follows the fragment's own lifecycle, not the view lifecycle the
        // observers below use.
        binding.lifecycleOwner = this
        val args = StationArgs.StationArgsParser.fromBundle(
            requireArguments()
        )
        // An explicit "stationType" argument wins over the category: only the exact value "u"
        // marks a user station, any other string means general, and only a missing key falls back
        // to isUserStation(category).
        val isUserStation = if (requireArguments().getString(
                "stationType"
            ) != null
        ) {
            requireArguments().getString(
                "stationType"
            )!!.equals("u")
        } else {
            isUserStation(args.category)
        }
        val args1 = StationArgs.StationArgsParser.fromBundle(
            requireArguments()
        )

        val stationSlug = args.stationId
        // Loading starts here, before onViewCreated registers the stationData and loadState
        // observers; LiveData still hands the latest value to those observers once they start.
        homeViewModel10.loadStation(stationSlug, isUserStation)
        // The header is always bound as live with no query, so the owner icon starts hidden and
        // the creator icon depends only on ownership and creator approval.
        bindHeader(stationSlug, isUserStation, args1.isOwner, true, null)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // wasPaused is only checked here and never set in this class, so republishing depends on
        // it being set elsewhere; the first resume never republishes.
        if (wasPaused) {
            // A null binding.station leaves currentStation as onPause cleared it, while the active
            // and visible flags are still raised.
            binding.station?.let { stationSnapshot ->
                stationViewModel.currentStation.value = stationSnapshot
            }
            stationViewModel.isActive.value = true
            stationViewModel.isVisible.value = true
        }
    }

    override fun onPause() {
        super.onPause()
        // The shared activity-scoped model is cleared on every pause so other screens do not treat
        // this station as current or visible.
        stationViewModel.currentStation.value = null
        stationViewModel.isActive.value = false
        stationViewModel.isVisible.value = false

        // Halts any fling so the endless scroll listener cannot request another page while paused.
        binding.arrivalList.stopScroll()
    }




    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Uses the favorite button's height as read now; before layout it can still be zero.
        AppUtils.setSwipeRefreshOffset(
            binding.swipeRefresh,
            binding.favoriteButton.height
        )
        val args = StationArgs.StationArgsParser.fromBundle(
            requireArguments()
        )
        val isUserStation = if (requireArguments().getString(
                "stationType"
            ) != null
        ) {
            requireArguments().getString(
                "stationType"
            )!!.equals("u")
        } else {
            isUserStation(args.category)
        }
        val stationTypeString = if (isUserStation) "user" else "general"
        val args1 = StationArgs.StationArgsParser.fromBundle(
            requireArguments()
        )
        val args3 = StationArgs.StationArgsParser.fromBundle(
            requireArguments()
        )
        val stationSlug = args.stationId
        // The flag is removed from the arguments even when navigation is skipped, so a recreated
        // view does not open the screen again; args1 and args3 were parsed before removal and keep
        // the old values for this call.
        if (args1.openListenersScreen) {
            val navController = findNavController()
            // Navigate only when the current destination offers this action.
            val action = navController.currentDestination?.getAction(
                R.id.stationListenersFragment
            )
            if (action != null) {
                val bundle = Bundle()
                bundle.putString(
                    "stationSlug",
                    stationSlug
                )
                bundle.putBoolean("isUserStation", isUserStation)
                navController.navigate(
                    R.id.stationListenersFragment,
                    bundle,
                )
            }
            requireArguments().remove("openListenersScreen")
        }

        if (args3.openRequestsScreen) {
            val navController = findNavController()
            val action = navController.currentDestination?.getAction(
                R.id.stationRequestsFragment
            )
            if (action != null) {
                val bundle = Bundle()
                bundle.putString(
                    "stationSlug",
                    stationSlug
                )
                bundle.putBoolean(
                    "isUserStation",
                    isUserStation
                )
                navController.navigate(
                    R.id.stationRequestsFragment,
                    bundle
                )
            }
            requireArguments().remove("openRequestsScreen")
        }
        // The same listener drives paging and is handed to the swipe refresh listener below.
        val layoutManager = LinearLayoutManager(requireContext())
        val endlessScrollListener =
            EndlessScrollListener(
                layoutManager, RefreshStationLambda(
                    this,
                    stationSlug,
                    isUserStation
                )
            )
        val recyclerView = binding.arrivalList
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = postAdapter
        recyclerView.addOnScrollListener(
            endlessScrollListener
        )
        // Every observer is bound to viewLifecycleOwner so it is removed when the view is
        // destroyed and is not duplicated when the view is recreated from the back stack.
        homeViewModel10.uiEvents.observe(
            this.viewLifecycleOwner,
            CallbackObserver(
                ObserverFactory(
                    this
                )
            )
        )
        val onRefreshListener = StationSwipeRefreshListener(
            endlessScrollListener,
            this,
            stationSlug,
            isUserStation
        )
        binding.swipeRefresh.setOnRefreshListener(onRefreshListener)
        binding.stationDetails.detailsButton.setOnClickListener(
            ClickDispatcher(
                this
            )
        )
        binding.favoriteButton.setOnClickListener(
            StationClickListener(
                this
            )
        )
        binding.stationDetails.sourceButton.setOnClickListener(
            SourceClickListener(
                this
            )
        )
        binding.codeText.setOnClickListener(
            PostUploadClickListener(
                this,
                isUserStation
            )
        )
        addPostViewModel.successfulPosts.observe(
            this.viewLifecycleOwner,
            CallbackObserver(
                LoadAndVisibilityAction(
                    this,
                    stationSlug
                )
            )
        )
        homeViewModel10.loadState.observe(
            this.viewLifecycleOwner,
            CallbackObserver(
                StationLoadStateObserver(
                    this,
                    stationSlug,
                    isUserStation
                )
            )
        )
        homeViewModel10.homeEvents.observe(
            this.viewLifecycleOwner,
            CallbackObserver(
                HomeEventHandler(
                    this
                )
            )
        )
        stationViewModel.postActions.observe(
            this.viewLifecycleOwner,
            CallbackObserver(
                PostActionHandler2(
                    this
                )
            )
        )
        stationViewModel.navigationEvents.observe(
            this.viewLifecycleOwner,
            CallbackObserver(
                NavigationEventHandler(
                    this
                )
            )
        )
        stationViewModel.savedPosts.observe(
            this.viewLifecycleOwner,
            CallbackObserver(SavedPostAction(this))
        )
        stationViewModel.searchResults.observe(
            this.viewLifecycleOwner,
            CallbackObserver(
                SearchResultAction(
                    this
                )
            )
        )
        homeViewModel10.errorState.observe(
            this.viewLifecycleOwner,
            CallbackObserver(
                StationErrorStateObserver(
                    this,
                    stationSlug,
                    isUserStation
                )
            )
        )
        homeViewModel10.stationData.observe(
            this.viewLifecycleOwner,
            CallbackObserver(
                StationDataObserver(
                    this,
                    stationSlug,
                    isUserStation
                )
            )
        )
        binding.directionsButton.setOnClickListener(
            StationSubscribeClickListener(
                this,
                isUserStation
            )
        )
        // Payment status is read from the activity-scoped model, so updates from other screens
        // also reach this one; the label is "user" or "general".
        mediaViewModel.paymentStatus.observe(
            this.viewLifecycleOwner,
            CallbackObserver(
                PaymentStatusCounter(
                    this,
                    stationTypeString
                )
            )
        )
        binding.countText.setOnClickListener(
            StationDetailsClickListener(
                this,
                stationSlug,
                isUserStation
            )
        )
        stationViewModel.subscribeEvents.observe(
            this.viewLifecycleOwner,
            CallbackObserver(
                StationSubscribeCallback(
                    this,
                    stationSlug,
                    isUserStation
                )
            )
        )
    }

    /**
     * q and isLive only gate the creator and owner icons; slug and isUserStation go to the owner
     * icon's click listener.
     */
    fun bindHeader(
        slug: String?,
        isUserStation: Boolean,
        isOwner: Boolean,
        isLive: Boolean,
        q: String?
    ) {
        binding.toolbarProfile.navigationIcon.apply {
            visibility = View.VISIBLE
            setOnClickListener(
                ClickHandler(
                    this@Station
                )
            )
        }
        binding.toolbarProfile.ownerIcon.apply {
            // The owner icon shows only for an owner while not live.
            visibility = if ((isOwner && isLive == false) == true) View.VISIBLE else View.GONE
            setOnClickListener(
                StationSlugClickListener(
                    this@Station,
                    slug,
                    isUserStation
                )
            )
        }
        binding.toolbarProfile.extraIcon.visibility = View.GONE
        binding.toolbarProfile.menuIcon.visibility = View.VISIBLE
        binding.toolbarProfile.creatorIcon.apply {
            // The creator icon needs an owner, a null or blank q, and a signed-in user whose
            // creatorStatus equals the APPROVED value; a null user hides it.
            val shouldShow = if ((isOwner == true && q.isNullOrBlank()) == true) {
                val user = homeViewModel10.userSession.currentUser()
                user?.creatorStatus == CreatorStatus.APPROVED.value
            } else false
            visibility =
                if (shouldShow) View.VISIBLE else View.GONE
            setOnClickListener(
                AudioClickDispatcher(
                    this@Station
                )
            )
        }
        binding.toolbarProfile.menuIcon.setOnClickListener(
            MenuClickHandler(
                this@Station
            )
        )
        // Non-owners leave the owner button as the layout defines it; nothing here hides it.
        if (isOwner) {
            binding.ownerActionButton.apply {
                visibility = View.VISIBLE
                setOnClickListener(
                    OwnerActionClickListener(this@Station)
                )
            }
        }
    }

    fun toggleLive(isLive: Boolean) {
        val args = StationArgs.StationArgsParser.fromBundle(
            requireArguments()
        )
        // Unlike onCreateView, this ignores the "stationType" argument and uses only the category.
        val isUserStation = isUserStation(args.category)
        val stationSlug = args.stationId
        // Starting live needs a loaded station name; with no data or no name nothing happens, and
        // the early return skips joining.
        if (isLive) {
            val stationData = homeViewModel10.stationData.value
            stationData?.name?.let { name ->
                startLiveRoom(
                    name,
                    stationSlug,
                    if (isUserStation) LiveType.USER_STATION else LiveType.GENERAL_STATION,
                    true,
                    ""
                )
            }
            return
        }

        joinLiveRoom(
            stationSlug,
            if (isUserStation) LiveType.USER_STATION else LiveType.GENERAL_STATION,
            null
        )
    }

    companion object {
        @JvmStatic
        fun isUserStation(type: StationType): Boolean {
            return when (type) {
                // ARTIST, STATION and GENRE are general stations; every other type counts as a
                // user station.
                StationType.ARTIST, StationType.STATION,
                StationType.GENRE -> false
                else -> true
            }
        }
    }
}
