/*
 * Hosts a two-column grid of stations or playlists for a HomeActivity and changes the activity's
 * toolbar, tab selection, search bar and mini player while it is open. The ContainerType chosen in
 * newInstance picks the empty-state texts, the load calls, the toolbar titles and the create
 * screen. PlaylistViewModel pages the list and reports load, action and remove states, and
 * observers turn those states into container visibility, toasts and a shared loading dialog. Item
 * share and remove requests come back through onPlaylistAction, and the create screen reports
 * changes through onStationChanged, which reloads the list. onDestroy puts the parent screen's
 * toolbar, bottom layout and mini player back from the values saved at creation.
 */
package com.gardenor.app.ui.home.station

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gardenor.app.R
import com.gardenor.app.ui.home.HomeActivity
import com.gardenor.app.ui.home.browse.search.PlaylistSongsFragment
import com.gardenor.app.ui.home.profile.bottomsheet.VerifyBottomSheetFragment
import com.gardenor.app.ui.home.station.create.CreateStationFragment
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import shared.app.core.data.remote.model.UserResponse
import shared.app.core.data.util.ext.goBack
import shared.app.core.data.util.ext.showLoadingDialog
import shared.app.core.data.util.ext.showRemoveDialog
import shared.app.core.databinding.FragmentStationBinding
import shared.app.core.domain.usecase.PlaylistAddUseCase
import shared.app.core.domain.usecase.RemovePlaylistUseCase
import shared.app.core.domain.usecase.StationCreateUseCase
import shared.app.core.domain.usecase.StationLoadUseCase
import shared.app.core.ui.EndlessScrollListener
import shared.app.core.ui.home.MediaViewModel
import shared.app.core.ui.home.browse.playlist.PlaylistItem
import shared.app.core.ui.home.profile.verify.VerifyAction
import shared.app.core.ui.home.station.ContainerType
import shared.app.core.ui.home.station.PlaylistActionListener
import shared.app.core.ui.home.station.PlaylistActionState
import shared.app.core.ui.home.station.PlaylistItemAction
import shared.app.core.ui.home.station.PlaylistLoadState
import shared.app.core.ui.home.station.PlaylistRemoveState
import shared.app.core.ui.home.station.PlaylistViewModel
import shared.app.core.ui.home.station.StationClickCallback
import shared.app.core.ui.home.station.StationOptionsCallback
import shared.app.core.ui.home.station.StationsAdapter
import shared.app.core.ui.home.station.create.StationChangeListener
import shared.app.core.util.PlaylistTypeResources
import shared.app.core.util.ShareData
import shared.app.core.util.ShareUtils
import shared.app.core.util.openFromIntent
import shared.app.core.util.provideAlarmDatabase
import shared.app.core.util.provideAnalytics
import shared.app.core.util.provideMediaFactory
import shared.tracking.sdk.Analytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Acts as its own coroutine scope on the main thread, so share work launched here runs on the UI
 * thread and ends with the job that onDestroy cancels.
 */
class StationFragment : Fragment(), StationChangeListener, PlaylistActionListener, CoroutineScope {
    /**
     * The getter reads the lateinit job on every access, so any launch before onCreate throws, and
     * any launch after onDestroy starts in an already cancelled job.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    private lateinit var binding: FragmentStationBinding

    /**
     * Unregisters itself on its first delivery, so it handles at most one broadcast, then passes
     * the intent to openFromIntent with the host activity, or null if the host is not a
     * HomeActivity.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            context?.unregisterReceiver(this)
            openFromIntent(intent, activity as? HomeActivity)
        }
    }


    /**
     * Set by newInstance or restored in onViewCreated. STATION selects the station texts and
     * loaders, and every other value follows the playlist branch.
     */
    private lateinit var playlistType: ContainerType

    private lateinit var parentToolbarTitle: String
    private var parentToolbarVisibility: Boolean = false
    /**
     * When non-null the screen is in add-to mode: setupToolbar shows the "add to" titles,
     * openCreateStation forwards its add_to_station flag, and a successful action counts its
     * song_ids. It is cleared after that success.
     */
    private var bundle: Bundle? = null
    private var playlistItem: PlaylistItem? = null
    /**
     * first is the bottom layout flag and third is the mini player fallback. second is saved under
     * the bottom navigation key, but onDestroy passes it to setNowPlayingVisibility.
     */
    private lateinit var bottomLayoutVisibility: Triple<Boolean, Boolean, Boolean>
    private lateinit var viewModel: PlaylistViewModel

    private lateinit var mediaViewModel: MediaViewModel

    private lateinit var scrollListener: EndlessScrollListener
    private lateinit var stationsAdapter: StationsAdapter
    private lateinit var loadingDialog: AppCompatDialog
    private lateinit var loadTextView: TextView
    private lateinit var loadLayout: LinearLayout
    private lateinit var showExpandedPlayer: ImageView
    private lateinit var playPauseButton: MaterialButton
    private lateinit var job: Job
    /**
     * Records whether this fragment hid the activity's search container, so onDestroy only shows
     * it again if it was visible before.
     */
    private var toolbarSearchVisible: Boolean = false
    /**
     * The isInitialized checks keep a fragment that was never set up through newInstance from
     * throwing on its lateinit fields. parentToolbarVisibility has a default value and is always
     * written.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        if (this::playlistType.isInitialized) {
            outState.putSerializable("PLAYLIST_TYPE_KEY", playlistType)
        }
        if (this::parentToolbarTitle.isInitialized) {
            outState.putString("PARENT_TOOLBAR_TITLE_KEY", parentToolbarTitle)
        }

        outState.putBoolean("PARENT_TOOLBAR_VISIBILITY_KEY", parentToolbarVisibility)

        if (this::bottomLayoutVisibility.isInitialized) {
            outState.putBoolean(
                "BOTTOM_LAYOUT_VISIBILITY_KEY", bottomLayoutVisibility.first
            )
            outState.putBoolean(
                "BOTTOM_NAVIGATION_VISIBILITY_KEY", bottomLayoutVisibility.second
            )
            outState.putBoolean(
                "NOW_PLAYING_VISIBILITY_KEY", bottomLayoutVisibility.third
            )
        }

        super.onSaveInstanceState(outState)
    }

    companion object {
        /**
         * The values go straight into fields rather than fragment arguments. After the fragment is
         * recreated they come back only from the keys written in onSaveInstanceState.
         */
        fun newInstance(
            type: ContainerType,
            parentToolbarTitle: String,
            parentToolbarVisibility: Boolean,
            bottomLayoutVisibility: Triple<Boolean, Boolean, Boolean>
        ): StationFragment {
            val fragment = StationFragment()
            fragment.playlistType = type
            fragment.parentToolbarTitle = parentToolbarTitle
            fragment.parentToolbarVisibility = parentToolbarVisibility
            fragment.bottomLayoutVisibility = bottomLayoutVisibility
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This cast throws if the host is not a HomeActivity. Every later step relies on
        // HomeActivity methods.
        val activity = activity as HomeActivity
        activity.setBottomLayoutVisibility(true)
        // Restores the fields in onViewCreated rather than onCreate, so they are ready before
        // setupToolbar and the ViewModel factory read playlistType.
        savedInstanceState?.let {
            it.getSerializable("PLAYLIST_TYPE_KEY")?.let { type ->
                playlistType = type as ContainerType
            }
            it.getString("PARENT_TOOLBAR_TITLE_KEY")?.let { title ->
                parentToolbarTitle = title
            }
            parentToolbarVisibility = it.getBoolean("PARENT_TOOLBAR_VISIBILITY_KEY")
            // getBoolean returns false for a missing key. If bottomLayoutVisibility was never set
            // before saving, it comes back as Triple(false, false, false) rather than staying
            // uninitialized.
            val bottomLayoutVisibilityValue = it.getBoolean("BOTTOM_LAYOUT_VISIBILITY_KEY")
            val bottomNavigationVisibilityValue =
                it.getBoolean("BOTTOM_NAVIGATION_VISIBILITY_KEY")
            val nowPlayingVisibilityValue = it.getBoolean("NOW_PLAYING_VISIBILITY_KEY")

            bottomLayoutVisibility = Triple(
                bottomLayoutVisibilityValue,
                bottomNavigationVisibilityValue,
                nowPlayingVisibilityValue
            )
        }

        // Resource id lists per index: 0 = types, 1 = texts, 2 = drawables
        val typeIds = PlaylistTypeResources.getResourceIds(activity, 0)
        val textIds = PlaylistTypeResources.getResourceIds(activity, 1)
        val drawableIds = PlaylistTypeResources.getResourceIds(activity, 2)
        val typeNames = typeIds.map { activity.getString(it) }
        val texts = textIds.map { activity.getString(it) }
        // zip stops at the shorter list and toMap keeps the last value for a repeated key. With
        // texts [A, B] and typeNames [a, b], this gives {A→a, B→b}, and the next two maps key text
        // ids and drawable ids by a and b.
        val typeIdsToFilters = texts.zip(typeNames).toMap()
        val typeIdsToTexts = typeNames.zip(textIds).toMap()
        val typeIdsToDrawables = typeNames.zip(drawableIds).toMap()

        setupToolbar()

        // This dialog carries the adding-songs label for actionState. The remove observer swaps it
        // for a removing dialog and then builds a fresh adding-songs one afterwards.
        loadingDialog = requireContext().showLoadingDialog(getString(R.string.adding_songs))

        if (playlistType == ContainerType.STATION) {
            binding.emptyNoPlaylistBanner.text = getString(R.string.no_stations_here)
            binding.emptyCreatePlaylistBanner.text = getString(R.string.create_your_own_station_and_publish)
        } else {
            binding.emptyNoPlaylistBanner.text = getString(R.string.no_playlists_here)
            binding.emptyCreatePlaylistBanner.text = getString(R.string.create_your_own_playlist_and_publish)
        }

        // Each database-backed use case gets its own provideAlarmDatabase call. The ViewModel is
        // scoped to this fragment, so the factory runs only when the fragment has no stored
        // instance.
        viewModel = ViewModelProvider(this, PlaylistViewModel.Factory(
            playlistType,
            StationCreateUseCase(provideAlarmDatabase(requireContext())),
            provideAnalytics(requireContext()),
            RemovePlaylistUseCase(provideAlarmDatabase(requireContext())),
            typeIdsToFilters,
            typeIdsToTexts,
            typeIdsToDrawables,
            StationLoadUseCase(provideAlarmDatabase(requireContext())),
            PlaylistAddUseCase(provideAlarmDatabase(requireContext()))
        )).get(PlaylistViewModel::class.java)

        val _factory = provideMediaFactory(activity)
        // Scoped to the activity's store, so this MediaViewModel is the same instance the activity
        // and other fragments use.
        mediaViewModel = ViewModelProvider(activity.viewModelStore, _factory)[MediaViewModel::class.java]

        // Every media emission, whatever its content, makes the mini player visible.
        mediaViewModel.mediaLiveData.observe(viewLifecycleOwner, Observer {
            activity.setMiniPlayerVisible(true)
        })

        stationsAdapter = StationsAdapter(StationClickCallback(this), StationOptionsCallback(this))

        // These views belong to the activity and were looked up in onCreateView, which runs before
        // this method.
        loadTextView.text = getString(R.string.fetching_playlist)
        val typedValue = TypedValue()
        // resolveRefs is true, so typedValue.data holds the resolved surface color used as the
        // loader background.
        activity.theme.resolveAttribute(R.attr.colorSurface, typedValue, true)
        loadLayout.setBackgroundColor(typedValue.data)

        playPauseButton.setOnClickListener { mediaViewModel.togglePlayPause() }
        showExpandedPlayer.setOnClickListener { activity.openExpandedPlayer() }

        binding.addButton.setOnClickListener { openCreateStation() }
        // Only a stored user whose domain model is verified can open the create screen. A missing
        // "__user__" entry gives a null user and leads to the login sheet.
        binding.createButton.setOnClickListener {
            val context = requireContext()
            val gson = Gson()
            val json = context.applicationContext.getSharedPreferences("saras_preferences", 0)
                .getString("__user__", null)
            val user = if (json != null) {
                gson.fromJson(json, UserResponse::class.java).toDomain()
            } else {
                null
            }
            if (user != null && user.isVerified) {
                openCreateStation()
            } else {
                // Not logged in: ask to log in before a station can be created
                val title = if (parentToolbarTitle == getString(R.string.your_library)) {
                    // Opened from the library, the sheet keeps the library title and all-true
                    // bottom visibility. From anywhere else it uses the app name and only the
                    // third flag set.
                    parentToolbarTitle
                } else {
                    getString(R.string.app_name)
                }
                VerifyBottomSheetFragment.newInstance(
                    2,
                    title,
                    true,
                    if (parentToolbarTitle == getString(R.string.your_library)) Triple(true, true, true)
                    else Triple(false, false, true),
                    VerifyAction.LOGIN,
                    getString(R.string.login_to_create_stations)
                ).show(childFragmentManager, getString(R.string.verify_bottom_sheet_tag))
            }
        }

        // A copy of the paged list is submitted, and the adapter's list diffing decides which
        // cells change.
        viewModel.stationsLiveData.observe(viewLifecycleOwner, Observer { pagedList ->
            pagedList?.let {
                stationsAdapter.submitList(it.toList())
            }
        })

        // The helpers hide on true and show on false. So LOADING shows only the shimmer, SUCCESS
        // shows only the playlists, and EMPTY or ERROR show only the empty banner.
        viewModel.loadState.observe(viewLifecycleOwner, Observer { loadState ->
            loadState?.let {
                when (it) {
                    PlaylistLoadState.LOADING -> {
                        setEmptyPlaylistVisible(true)
                        setShimmerVisible(false)
                        setPlaylistsVisible(true)
                    }

                    PlaylistLoadState.SUCCESS -> {
                        setEmptyPlaylistVisible(true)
                        setShimmerVisible(true)
                        setPlaylistsVisible(false)
                    }

                    PlaylistLoadState.EMPTY, PlaylistLoadState.ERROR -> {
                        setEmptyPlaylistVisible(false)
                        setShimmerVisible(true)
                        setPlaylistsVisible(true)
                    }

                }
            }
        })

        viewModel.actionState.observe(viewLifecycleOwner, Observer { actionState ->
            actionState?.let {
                when (it) {
                    // Drives the adding-songs dialog. FAILED leaves the screen as it is, while
                    // SUCCESS also leaves this screen and opens the target playlist.
                    PlaylistActionState.LOADING -> loadingDialog.show()
                    PlaylistActionState.FAILED -> {
                        Toast.makeText(requireContext(), getString(R.string.failure_message), Toast.LENGTH_SHORT).show()
                        loadingDialog.dismiss()
                    }

                    PlaylistActionState.SUCCESS -> {
                        loadingDialog.dismiss()
                        Toast.makeText(requireContext(), getString(R.string.success_message), Toast.LENGTH_SHORT).show()
                        goBack()
                        // Stays 0 when there is no bundle or no "song_ids" list. Otherwise it is
                        // the number of ids passed in, shown as the added-songs count.
                        var songsCount = 0
                        bundle?.getIntegerArrayList("song_ids")?.let { list ->
                            songsCount = list.size
                        }
                        // Only runs when playlistItem holds the target. The songs screen gets this
                        // fragment as its listener and all-true bottom visibility.
                        playlistItem?.let { playlist ->
                            (this@StationFragment.activity as HomeActivity).openFragment(
                                PlaylistSongsFragment.newInstance(
                                    playlist.id,
                                    playlist.title,
                                    getString(playlist.typeRes),
                                    playlist.typeRes,
                                    playlist.playlistId,
                                    playlist.followerCount,
                                    playlist.imageUrl,
                                    playlist.songCount,
                                    playlist.ownerName,
                                    playlist.description,
                                    shareUrl = playlist.shareUrl,
                                    isPublic = playlist.isPublic,
                                    songInfo = playlist.songInfo,
                                    listener = this@StationFragment,
                                    duration = playlist.duration,
                                    addedSongsCount = songsCount,
                                    parentToolbarTitle = when (playlistType) {
                                        // The back title is "Playlists" for PLAYLIST and
                                        // "Stations" for every other type.
                                        ContainerType.PLAYLIST -> getString(R.string.playlists)
                                        else -> getString(R.string.stations)
                                    },
                                    parentToolbarVisibility = true,
                                    bottomLayoutVisibility = Triple(true, true, true),
                                    showOptions = true,
                                    metadata = playlist.metadata
                                ),
                                true,
                                false
                            )
                        }
                        // Clearing the bundle ends add-to mode, so the setupToolbar call that
                        // follows picks the plain title instead of the "add to" title.
                        bundle = null
                        setupToolbar()
                    }
                }
            }
        })

        val layoutManager = GridLayoutManager(requireContext(), 2)

        // Runs when the grid nears its end. Stations page both stations and songs, each only while
        // its hasMore flag is set. Other types page playlists while hasMoreItems is set.
        scrollListener = EndlessScrollListener(layoutManager) {
            if (playlistType == ContainerType.STATION) {
                if (viewModel.hasMoreStations) {
                    viewModel.loadStations()
                }
                if (viewModel.hasMoreItems) {
                    viewModel.loadSongs()
                }
            } else {
                if (viewModel.hasMoreItems) {
                    viewModel.loadPlaylists()
                }
            }
        }

        val recyclerView: RecyclerView = binding.recyclerView
        recyclerView.layoutManager = layoutManager
        recyclerView.addOnScrollListener(scrollListener)
        recyclerView.adapter = stationsAdapter

        // Shows progress for a remove started from the dialog in onPlaylistAction, then reloads
        // the lists for the current type on success.
        viewModel.removeState.observe(viewLifecycleOwner, Observer { state ->
            state?.let {
                when (it) {
                    PlaylistRemoveState.REMOVING -> {
                        // Replaces the shared dialog with one labelled "removing", so the action
                        // observer's dialog is not shown with the wrong text.
                        loadingDialog = requireContext().showLoadingDialog(getString(R.string.removing))
                        loadingDialog.show()
                    }

                    PlaylistRemoveState.SUCCESS -> {
                        when (playlistType) {
                            ContainerType.STATION -> {
                                viewModel.reloadStations()
                                viewModel.reloadSongs()
                            }

                            else -> viewModel.reloadPlaylists()
                        }
                        Toast.makeText(requireContext(), getString(R.string.success_message), Toast.LENGTH_SHORT).show()
                        loadingDialog.dismiss()
                        // Puts the adding-songs dialog back, so a later actionState LOADING shows
                        // the right label. The failure branch below does the same.
                        loadingDialog = requireContext().showLoadingDialog(getString(R.string.adding_songs))
                    }

                    PlaylistRemoveState.FAILED -> {
                        Toast.makeText(requireContext(), getString(R.string.failure_message), Toast.LENGTH_SHORT).show()
                        loadingDialog.dismiss()
                        loadingDialog = requireContext().showLoadingDialog(getString(R.string.adding_songs))
                    }
                }
            }
        })
    }

    /**
     * Called by the create screen. It reloads stations and songs for STATION, and playlists for
     * every other type.
     */
    override fun onStationChanged(bundle: Bundle?) {
        when (playlistType) {
            ContainerType.STATION -> {
                viewModel.reloadStations()
                viewModel.reloadSongs()
            }

            else -> viewModel.reloadPlaylists()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here, before any launch can read coroutineContext, and cancelled at the end of
        // onDestroy.
        job = Job()
        // Logs one event per fragment creation, named with the class's simple name.
        Analytics.getInstance(requireContext()).logEvent(StationFragment::class.java.simpleName, null, null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Gives the binding this fragment as lifecycle owner, so layout bindings to LiveData
        // update while the fragment is active.
        binding = FragmentStationBinding.inflate(inflater)
        binding.lifecycleOwner = this
        val activity = activity as HomeActivity
        val nowPlayingTitle: TextView = activity.findViewById(R.id.now_playing_title)
        val nowPlayingStation: TextView = activity.findViewById(R.id.now_playing_station)
        // These views belong to the activity, not to this fragment's layout, so they stay valid
        // after this view is destroyed.
        loadTextView = activity.findViewById(R.id.initialize_text)
        loadLayout = activity.findViewById(R.id.initialize_loader)
        showExpandedPlayer = activity.findViewById(R.id.show_expanded_player)
        playPauseButton = activity.findViewById(R.id.now_playing_play_pause)
        val nowPlayingBackground: ImageView = activity.findViewById(R.id.now_playing_bg)
        val toolbarContainerVisibility =
            activity.homeactivityBinding.toolbarSearchContainer.visibility
        // Hides the activity's search bar while this screen is shown and records that it did so,
        // so onDestroy can show it again.
        toolbarSearchVisible = toolbarContainerVisibility == View.VISIBLE
        if (toolbarSearchVisible) {
            activity.homeactivityBinding.toolbarSearchContainer.visibility = View.GONE
        }
        return binding.root
    }

    /**
     * SHARE builds one ShareData entry and starts sharing from a coroutine. REMOVE asks for
     * confirmation before calling the ViewModel.
     */
    override fun onPlaylistAction(type: PlaylistItemAction, playlistItem: PlaylistItem) {
        when (type) {
            PlaylistItemAction.SHARE -> {
                val url = playlistItem.shareUrl
                val title = playlistItem.title
                val shareTitle = playlistItem.imageUrl
                val shareOptions = listOf(getString(R.string.share_song_playlist_dialog_option_playlist))

                val _context = requireContext()

                // The value in shareTitle is the item's imageUrl. When it is present it is parsed
                // into the share image URI, otherwise the image URI is null.
                val uri = if (shareTitle != null) Uri.parse(shareTitle) else null
                val domain = _context.getString(R.string.default_share_domain)
                val shareUrl = Uri.parse(url)
                val extra = _context.getString(R.string.share_extra_info)
                val medium = _context.getString(R.string.share_analytics_medium_user_playlist)

                val campaign = _context.getString(R.string.share_analytics_campaign)
                val shareData = listOf(
                    ShareData(
                        domain,
                        shareUrl,
                        title,
                        extra,
                        uri,
                        title,
                        medium,
                        campaign,
                        "user_playlist"
                    )
                )
                // Runs on the main dispatcher and is cancelled when job is cancelled in onDestroy.
                launch(coroutineContext) {
                    ShareUtils.shareLaunch(
                        this@StationFragment, shareOptions, shareData
                    )
                }
            }

            PlaylistItemAction.REMOVE -> {
                val _context = requireContext()
                val title = when (playlistType) {
                    ContainerType.PLAYLIST -> getString(R.string.remove_playlist)
                    else -> getString(R.string.remove_station)
                }
                val text = getString(R.string.remove_song_positive_text)
                val negativeText = getString(R.string.remove_song_negative_text)

                // Confirming removes the item, with the station flag set when its typeRes is the
                // station or artist text. The outcome arrives through removeState. Cancelling does
                // nothing.
                _context.showRemoveDialog(title, text, negativeText, positiveAction = {
                    val viewModel = viewModel
                    val playlistID = playlistItem.playlistId
                    val isStation = playlistItem.typeRes == R.string.type_station_text || playlistItem.typeRes == R.string.type_artist_text
                    viewModel.removePlaylist(playlistID, isStation)
                }, negativeAction = {
                })
            }
        }
    }

    /**
     * Puts back the parent screen's toolbar, or hides the toolbar and navigation, depending on
     * parentToolbarVisibility. It also clears the tab selection and restores the bottom layout
     * from the saved triple.
     */
    override fun onDestroy() {
        super.onDestroy()
        val activity = activity as HomeActivity
        if (parentToolbarVisibility) {
            activity.supportActionBar?.show()
            activity.setToolbarTitle(parentToolbarTitle)
        } else {
            activity.supportActionBar?.hide()
            activity.setNavigationVisible(false)
        }
        // A null tab clears the selection that setupToolbar set.
        activity.setSelectedTab(null, true)
        if (toolbarSearchVisible) {
            activity.homeactivityBinding.toolbarSearchContainer.visibility = View.VISIBLE
        }
        // Skipped when newInstance was never used and nothing was restored, so nothing is read
        // from an uninitialized triple.
        if (this::bottomLayoutVisibility.isInitialized) {
            val visibility = bottomLayoutVisibility
            activity.setBottomLayoutVisibility(visibility.first)
            activity.setNowPlayingVisibility(visibility.second)
            if (mediaViewModel.mediaLiveData.value != null) {
                val mediaItem = mediaViewModel.mediaLiveData.value!!
                // Because the item must not be playing, this reduces to: not playing, with a title
                // that is the text "null" or blank. That case always shows the mini player, and
                // every other case uses the third flag.
                if (!mediaItem.isPlaying && (mediaItem.isPlaying || mediaItem.title == "null" || mediaItem.title.isBlank())) {
                    activity.setMiniPlayerVisible(true)
                } else {
                    activity.setMiniPlayerVisible(bottomLayoutVisibility.third)
                }
            } else {
                activity.setMiniPlayerVisible(true)
            }
        }

        // Cancels share coroutines that are still running, at the end of this method.
        job.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Always shows the action bar and navigation. The title depends on add-to mode (bundle not
     * null) and on the type, and the tab is chosen by type alone.
     */
    private fun setupToolbar() {
        val activity = activity as HomeActivity
        activity.supportActionBar?.show()
        activity.setNavigationVisible(true)
        if (bundle == null) {
            if (playlistType == ContainerType.STATION) {
                activity.setToolbarTitle(getString(R.string.title_station))
                activity.setSelectedTab(ContainerType.STATION, false)
            } else {
                activity.setToolbarTitle(getString(R.string.title_playlists))
                activity.setSelectedTab(ContainerType.PLAYLIST, false)
            }
        } else {
            if (playlistType == ContainerType.STATION) {
                activity.setToolbarTitle(getString(R.string.title_add_to_station))
                activity.setSelectedTab(ContainerType.STATION, false)
            } else {
                activity.setToolbarTitle(getString(R.string.title_add_to_playlist))
                activity.setSelectedTab(ContainerType.PLAYLIST, false)
            }
        }
    }

    /**
     * Returns without doing anything if the host is not a HomeActivity. The new screen gets this
     * fragment as parentListener, and this class implements StationChangeListener, whose
     * onStationChanged reloads the list.
     */
    private fun openCreateStation() {
        val activity = activity as? HomeActivity ?: return
        val isAddToStation = bundle?.getBoolean("add_to_station") ?: false
        // PLAYLIST sends 104 and every other type sends 101 under ITEM_MODIFY_TYPE.
        val itemModifyType = when (playlistType) {
            ContainerType.PLAYLIST -> 104
            else -> 101
        }
        val type = when (playlistType) {
            ContainerType.PLAYLIST -> getString(R.string.playlists)
            else -> getString(R.string.stations)
        }
        val visibility = Triple(true, true, true)
        val fragment = CreateStationFragment().apply {
            parentListener = this@StationFragment
            bundle = Bundle().apply {
                putBoolean("add_to_station", isAddToStation)
                putInt("ITEM_MODIFY_TYPE", itemModifyType)
            }
            bottomLayoutVisibility = visibility
            parentToolbarTitle = type
            parentToolbarVisibility = true
        }
        activity.openFragment(fragment, true, false)
    }

    /**
     * true hides the shimmer container and stops its animation. false shows the container and
     * starts the animation.
     */
    private fun setShimmerVisible(visible: Boolean) {
        if (visible) {
            binding.shimmerPlaylistsContainer.visibility = View.GONE
            binding.shimmerPlaylistsContainer.stopShimmer()
        } else {
            binding.shimmerPlaylistsContainer.visibility = View.VISIBLE
            binding.shimmerPlaylistsContainer.startShimmer()
        }
    }

    /**
     * Inverted like the other helpers: true hides the empty banner and false shows it.
     */
    private fun setEmptyPlaylistVisible(visible: Boolean) {
        binding.emptyPlaylistContainer.visibility = if (visible) View.GONE else View.VISIBLE
    }

    /**
     * true hides the grid container and false shows it.
     */
    private fun setPlaylistsVisible(visible: Boolean) {
        binding.playlistsContainer.visibility = if (visible) View.GONE else View.VISIBLE
    }
}
