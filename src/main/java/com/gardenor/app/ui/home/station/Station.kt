/*
 * Shows one station screen. It reads the navigation arguments, starts loading the station and its
 * posts, and binds the toolbar header; once the view exists it wires the post list, the click
 * listeners and the LiveData observers to the view models. An explicit "stationType" argument
 * decides whether this is a user station; without one, the category decides through isUserStation.
 * The home view model belongs to this fragment, while the media and post-actions models are shared
 * with the activity. onPause and onResume clear or republish this screen's station, active and
 * visible state on the shared post-actions model.
 */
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
import app.audio.support.ClickDispatcher as AudioClickDispatcher
import app.carousel.ui.ClickDispatcher
import app.carousel.ui.SourceClickListener
import app.carousel.ui.StationClickListener
import app.data.dao.PaymentStatusCounter
import app.databinding.StationScreenBinding
import app.clicks.ContentClickListener
import com.gardenor.app.domain.model.CreatorStatus
import com.gardenor.app.domain.model.LiveType
import com.gardenor.app.domain.model.StationType
import app.feed.adapter.PostFeedAdapter
import app.hilt.fragments.ClickHandler
import app.clicks.PlayerClickListener as MenuClickHandler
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
import app.hilt.fragments.PostActionHandler2
import app.hilt.fragments.SavedPostAction
import app.hilt.fragments.SearchResultAction
import scroll.EndlessScrollListener
import com.gardenor.app.ui.home.viewmodels.AddPostViewModel
import com.gardenor.app.ui.home.viewmodels.HomeViewModel
import com.gardenor.app.ui.home.viewmodels.MediaViewModel
import app.util2.AppUtils
import collectors.PostActionsViewModel

class Station : StationHiltFragment() {
    /**
     * Activity-scoped, so every fragment of the same activity gets the same instance; the same
     * holds for stationViewModel.
     */
    val mediaViewModel: MediaViewModel by activityViewModels()
    val stationViewModel: PostActionsViewModel by activityViewModels()
    /**
     * Fragment-scoped; its successfulPosts feeds LoadAndVisibilityAction in onViewCreated.
     */
    private val addPostViewModel: AddPostViewModel by viewModels()
    val homeViewModel10: HomeViewModel by viewModels()
    lateinit var binding: StationScreenBinding
    /**
     * Gives the base fragment this fragment's own HomeViewModel instance.
     */
    override fun getHomeViewModel(): HomeViewModel = homeViewModel10
    /**
     * PostAdapterFactory builds the adapter on the first read of value; because the field belongs
     * to the fragment, a recreated view gets the same adapter back.
     */
    @JvmField
    val postAdapter: Lazy<PostFeedAdapter> = lazy(PostAdapterFactory(this) as () -> PostFeedAdapter)

    /**
     * False for every new fragment instance, so onResume republishes nothing until the flag is
     * raised.
     */
    var wasPaused=false
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent and attachToRoot false; the fragment returns binding.root and
        // the framework attaches it.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.station_screen,
            null,
            false
        )
        // Binding expressions that read LiveData in the layout follow this fragment's lifecycle.
        binding.lifecycleOwner = this
        val args = StationArgs.fromBundle(
            requireArguments()
        )
        // A stationType of "u" means a user station and any other string a general one; with no
        // stationType the category decides, e.g. ARTIST gives false and a type outside ARTIST,
        // STATION and GENRE gives true.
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
        // Parsed again from the same arguments; only isOwner is read from this copy.
        val args1 = StationArgs.fromBundle(
            requireArguments()
        )

        val stationSlug = args.stationId
        // Loading (the station and its first page of posts) starts here, before onViewCreated
        // registers the stationData and loadState observers; LiveData still hands the latest value
        // to those observers once they start.
        homeViewModel10.loadStationData(stationSlug, isUserStation, true, false)
        // Bound with isLive true and q null, so imageTwo starts hidden for everyone, and imageFour
        // depends only on ownership and creator status.
        bindHeader(stationSlug, isUserStation, args1.isOwner, true, null)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // wasPaused is set by StationDataObserver once the station is the user's own; until then
        // a resume does not republish.
        if (wasPaused) {
            // A station not bound yet leaves stationEvent as onPause cleared it, while the active
            // and visible flags are still raised.
            binding.mStation?.let { stationSnapshot ->
                stationViewModel.stationEvent.value = stationSnapshot
            }
            stationViewModel.activeEvent.value = true
            stationViewModel.visibleEvent.value = true
        }
    }

    /**
     * The shared model is activity-scoped, so clearing it here leaves other parts of the activity
     * with no current station and this screen marked inactive and invisible.
     */
    override fun onPause() {
        super.onPause()
        stationViewModel.stationEvent.value = null
        stationViewModel.activeEvent.value = false
        stationViewModel.visibleEvent.value = false

        // Halts any fling still running in the post list.
        binding.arrivalList.stopScroll()
    }




    /**
     * Runs after onCreateView, so binding is already set; the arguments are read again to get the
     * same slug and station kind.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Shifts the refresh indicator by the favorite button's current height.
        AppUtils.setSwipeRefreshOffset(
            binding.swipeRefresh,
            binding.favoriteButton.height
        )
        val args = StationArgs.fromBundle(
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
        // Handed to PaymentStatusCounter below as "user" or "general".
        val stationTypeString = if (isUserStation) "user" else "general"
        val args1 = StationArgs.fromBundle(
            requireArguments()
        )
        val args3 = StationArgs.fromBundle(
            requireArguments()
        )
        val stationSlug = args.stationId
        // An argument asking to open the listeners screen at once sends the slug and station kind
        // to that screen.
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
            // Removed whether or not the navigation happened, so a view recreated from the back
            // stack, which runs onViewCreated again with the same arguments, does not open the
            // screen again.
            requireArguments().remove("openListenersScreen")
        }

        // Same pattern for the requests screen; when both flags are set, the requests action is
        // looked up on whatever destination the listeners navigation left current.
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
        // The scroll listener gets the same layout manager the list uses, plus a
        // RefreshStationLambda bound to this slug and kind.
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
        // Reading postAdapter.value creates the adapter once; later reads reuse it.
        recyclerView.adapter = postAdapter.value
        recyclerView.addOnScrollListener(
            endlessScrollListener
        )
        // Every observer is bound to viewLifecycleOwner so it is removed when the view is
        // destroyed and is not duplicated when the view is recreated from the back stack.
        // The loading row after the posts while the next page loads.
        homeViewModel10.isLoadingMore.observe(this.viewLifecycleOwner) { loadingMore ->
            postAdapter.value.setFooterVisible(loadingMore == true)
        }
        // Gets the same scroll listener instance, so the pull-to-refresh and the scroll paging
        // share one object.
        val onRefreshListener = StationSwipeRefreshListener(
            endlessScrollListener,
            this,
            stationSlug,
            isUserStation
        )
        binding.swipeRefresh.setOnRefreshListener(onRefreshListener)
        binding.stationDetails.logoImage.setOnClickListener(
            ClickDispatcher(
                2, this
            )
        )
        binding.favoriteButton.setOnClickListener(
            StationClickListener(
                this
            )
        )
        binding.stationDetails.actionButton.setOnClickListener(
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
        // A successful post from the fragment's AddPostViewModel runs LoadAndVisibilityAction for
        // this slug.
        addPostViewModel.successfulPosts.observe(
            this.viewLifecycleOwner,
            CallbackObserver(
                LoadAndVisibilityAction(
                    this,
                    stationSlug, 1
                )
            )
        )
        // Each handler is wrapped in CallbackObserver so it can serve as a LiveData Observer;
        // posts status, posts, station status and station data all come from this fragment's
        // HomeViewModel.
        homeViewModel10.postsStatus.observe(
            this.viewLifecycleOwner,
            CallbackObserver(
                StationLoadStateObserver(
                    this,
                    stationSlug,
                    isUserStation
                )
            )
        )
        homeViewModel10.posts.observe(
            this.viewLifecycleOwner,
            CallbackObserver(
                HomeEventHandler(
                    3, this
                )
            )
        )
        // A comment added to a post (its comments sheet), a post changed on its actions sheet, the
        // query: the activity's shared model; where the screen goes next HomeActivity follows.
        stationViewModel.commentEvent.observe(
            this.viewLifecycleOwner,
            CallbackObserver(
                PostActionHandler2(
                    3, this
                )
            )
        )
        stationViewModel.postEvent.observe(
            this.viewLifecycleOwner,
            CallbackObserver(SavedPostAction(this, 3))
        )
        stationViewModel.queryEvent.observe(
            this.viewLifecycleOwner,
            CallbackObserver(
                SearchResultAction(
                    this, 2
                )
            )
        )
        // Station errors and station data arrive on separate LiveData, and each handler gets the
        // slug and station kind.
        homeViewModel10.stationStatus.observe(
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
        // The list state comes from the activity-shared media model and is handed on with the
        // station kind string built above.
        mediaViewModel.listState.observe(
            this.viewLifecycleOwner,
            CallbackObserver(
                PaymentStatusCounter(
                    this, 1,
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
        // pendingSubscribe lives on the activity-shared model, so a subscribe request raised
        // elsewhere in the activity is handled here with this slug and kind.
        stationViewModel.pendingSubscribe.observe(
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
     * Sets up the toolbar icons and the back button. imageOne and imageThree are always shown and
     * the trailing icon is always hidden; the other icons depend on the arguments.
     */
    fun bindHeader(
        slug: String?,
        isUserStation: Boolean,
        isOwner: Boolean,
        isLive: Boolean,
        q: String?
    ) {
        binding.toolbarProfile.imageOne.apply {
            visibility = View.VISIBLE
            setOnClickListener(
                ContentClickListener(
                    1, this@Station
                )
            )
        }
        binding.toolbarProfile.imageTwo.apply {
            // Visible only for an owner who is not live: isOwner true with isLive false gives
            // VISIBLE, and isLive true gives GONE.
            visibility = if ((isOwner && isLive == false) == true) View.VISIBLE else View.GONE
            setOnClickListener(
                StationSlugClickListener(
                    this@Station,
                    slug,
                    isUserStation
                )
            )
        }
        binding.toolbarProfile.root.findViewById<View>(R.id.trailing_icon).visibility = View.GONE
        binding.toolbarProfile.imageThree.visibility = View.VISIBLE
        binding.toolbarProfile.imageFour.apply {
            // Needs an owner, a null or blank q, and an account whose creatorStatus equals
            // APPROVED's value; a null account fails that comparison and hides the icon.
            val shouldShow = if ((isOwner == true && q.isNullOrBlank()) == true) {
                val user = homeViewModel10.getUserAccount()
                user?.creatorStatus == CreatorStatus.APPROVED.value
            } else false
            visibility =
                if (shouldShow) View.VISIBLE else View.GONE
            setOnClickListener(
                AudioClickDispatcher(
                    4, this@Station
                )
            )
        }
        binding.toolbarProfile.imageThree.setOnClickListener(
            MenuClickHandler(
                1, this@Station
            )
        )
        // Only owners get the back button made visible; for everyone else its visibility stays as
        // the layout sets it.
        if (isOwner) {
            binding.backButton.apply {
                visibility = View.VISIBLE
                setOnClickListener(
                    ClickHandler(3, this@Station)
                )
            }
        }
    }

    /**
     * With true, starts a live room named after the loaded station; with false, joins the live
     * room for this slug.
     */
    fun toggleLive(isLive: Boolean) {
        val args = StationArgs.fromBundle(
            requireArguments()
        )
        // As in onCreateView, an explicit "stationType" argument wins over the category.
        val isUserStation = requireArguments().getString("stationType")?.equals("u")
            ?: isUserStation(args.category)
        val stationSlug = args.stationId
        if (isLive) {
            val stationData = homeViewModel10.stationData.value
            // If station data or its name has not loaded yet, no room is started, and the method
            // still returns without joining.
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
                StationType.ARTIST, StationType.STATION,
                StationType.GENRE -> false
                else -> true
            }
        }
    }
}
