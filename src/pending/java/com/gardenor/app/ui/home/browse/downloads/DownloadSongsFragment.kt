/*
 * Shows the user's downloaded songs and recently listened history, and lets the user play, start,
 * cancel, remove and share downloads. Three fragment-scoped view models supply the data: the
 * download list and counts, the history and action logging, and playback and download commands.
 * The host HomeActivity's now-playing bar is updated from playback state. Starting a download goes
 * through checkDownloadConditions and then startDownload, which checks the Wi-Fi preference, free
 * space and running downloads, drops the song from the history and deducts points from the stored
 * user. newInstance must set the toolbar and visibility fields before onResume, and onCreate must
 * create the coroutine job before anything is launched.
 */
package com.gardenor.app.ui.home.browse.downloads

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.gardenor.app.R
import com.gardenor.app.data.download.actions.DownloadActions
import com.gardenor.app.data.download.db.ListenRecord
import com.gardenor.app.data.remote.models.SongStats
import com.gardenor.app.data.remote.models.UserBody
import com.gardenor.app.databinding.FragmentDownloadSongsBinding
import com.gardenor.app.domain.models.Component
import com.gardenor.app.domain.models.PlaylistItem
import com.gardenor.app.domain.models.PopulatedSong
import com.gardenor.app.domain.models.SongMetrics
import com.gardenor.app.domain.repositories.CountFormatter
import com.gardenor.app.domain.repositories.DownloadsRepository
import com.gardenor.app.ui.home.GeneralActionsViewModel
import com.gardenor.app.ui.home.HomeActivity
import com.gardenor.app.ui.home.MediaItem
import com.gardenor.app.ui.home.viewmodels.MediaViewModel
import com.gardenor.app.ui.home.browse.songs.BottomSheetFactory
import com.gardenor.app.ui.home.browse.songs.SongActionListener
import com.gardenor.app.ui.home.browse.songs.SongItem
import com.gardenor.app.ui.home.browse.songs.SongListType
import com.gardenor.app.ui.home.browse.songs.SongMenuType
import com.gardenor.app.ui.home.common.ContainerType
import com.gardenor.app.ui.home.profile.referral.ReferralFragment
import com.gardenor.app.ui.home.station.StationFragment
import com.gardenor.app.utils.ImageLoader
import com.gardenor.app.utils.PointsManager
import com.gardenor.app.utils.ShareData
import com.gardenor.app.utils.ShareUtils
import com.gardenor.app.utils.ViewModelFactories
import com.gardenor.app.utils.getColorFromAttr
import com.gardenor.app.utils.getDrawableFromAttr
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.offline.Download
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import f.i.a.z
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Acts as a CoroutineScope so share work started here ends with the fragment's job, and as the
 * SongActionListener that receives choices made in song bottom sheets.
 */
class DownloadSongsFragment :
    Fragment(),
    CoroutineScope,
    SongActionListener {
    private lateinit var binding: FragmentDownloadSongsBinding
    private lateinit var viewModel: DownloadSongsViewModel
    private lateinit var mediaViewModel: MediaViewModel
    private lateinit var generalActionsViewModel: GeneralActionsViewModel
    /**
     * Set only by newInstance, and onResume reads it only when showToolbarBack is true.
     */
    private lateinit var parentToolbarTitle: String
    private var showToolbarBack: Boolean = false
    /**
     * In onResume, first sets bottom navigation visibility, second sets the back button, and third
     * is passed to hideNowPlaying when a track has a usable title or is playing; skipped if
     * newInstance never set it.
     */
    private lateinit var bottomLayoutVisibility: Triple<Boolean, Boolean, Boolean>

    /**
     * Job for a coroutine.
     */
    private lateinit var job: Job

    /**
     * Returns a [CoroutineContext] of this scope.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    /**
     * These views belong to the host activity's now-playing bar and loader, not to this fragment's
     * layout, so writes here change the shared activity UI.
     */
    private lateinit var titleView: TextView
    private lateinit var stationView: TextView
    private lateinit var showExpandedPlayer: ImageView
    private lateinit var playPauseButton: MaterialButton
    private lateinit var coverView: ImageView
    private lateinit var loadLayout: LinearLayout
    private lateinit var loadingText: TextView

    /**
     * A tap plays the single song through a media id built from the song's id and shows the
     * now-playing bar; handler 0 starts a download of the item and handler 1 opens its bottom
     * sheet.
     */
    private val historyAdapter = DownloadHistoryAdapter(
        {
            // The song id is embedded in the media id string, so the id must not contain the
            // separators used in it.
            mediaViewModel.playSong("type: song | media_id: SingleSong:${it.id}")

            (activity as HomeActivity).hideNowPlaying(false)
        },
        ItemClickHandler(0, this@DownloadSongsFragment),
        ItemClickHandler(1, this@DownloadSongsFragment)
    )

    /**
     * Taps on rows that are not completed downloads are ignored; the second callback opens the
     * download action dialog and the third opens the song bottom sheet.
     */
    private val songsAdapter = DownloadSongsAdapter(
        { index, download ->
            if (download.state == Download.STATE_COMPLETED) {
                // The request id names the download, and the index sets the start position within
                // the downloads queue.
                mediaViewModel.playDownload(
                    "type: downloads | media_id: ${download.request.id}",
                    index
                )
            }
        },
        { download, record ->
            val url = download.request.uri.toString()
            // Handler 0 removes the download and handler 1 cancels it, each also logging the
            // action; the last lambda retries the same URL.
            DownloadActions.showDialog(
                requireContext(),
                download.state,
                url,
                record.songId,
                DownloadActionHandler(0, this@DownloadSongsFragment),
                DownloadActionHandler(1, this@DownloadSongsFragment),
                { mediaViewModel.retryDownload(url) }
            )
        },
        { record: ListenRecord ->
            BottomSheetFactory.newInstance(
                this@DownloadSongsFragment,
                SongItem(
                    record.songId,
                    0,
                    0,
                    record.title,
                    null,
                    "",
                    "",
                    false,
                    false,
                    record.imageUrl,
                    0L,
                    false,
                    null,
                    false,
                    false,
                    "",
                    "",
                    record.shareUrl ?: "",
                    stats = SongMetrics(0L, 0L, 0L),
                    extra = null
                ),
                SongListType.DOWNLOADED_SONG_ITEM,
                null
            ).show(parentFragmentManager, getString(R.string.song_item_bottom_sheet_tag))
        }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        z.f(requireContext()).e(DownloadSongsFragment::class.java.simpleName, null, null)

        // coroutineContext reads this job, so any launch before onCreate would throw on the
        // uninitialized lateinit; onDestroy cancels it.
        job = Job()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDownloadSongsBinding.inflate(inflater)
        // Bound LiveData in the layout follows the fragment's lifecycle, not the view's.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Assumes the host is HomeActivity; any other host throws ClassCastException here.
        val activity = activity as HomeActivity

        // The helper, formatter and repository are all built from the same provider calls, so
        // every instance is fresh for this fragment.
        val homeViewModelFactory =
            DownloadSongsViewModel.Factory(
                ViewModelFactories.provideDownloadHelper(requireContext()),
                CountFormatter(
                    ViewModelFactories.provideApiService(requireContext())
                ),
                DownloadsRepository(
                    ViewModelFactories.provideApiService(requireContext()),
                    ViewModelFactories.provideApiService(requireContext())
                )
            )
        // Scoped to this fragment, so each new DownloadSongsFragment gets its own view model
        // instances.
        viewModel = ViewModelProvider(
            this,
            homeViewModelFactory
        ).get(DownloadSongsViewModel::class.java)

        val factory = ViewModelFactories.provideMediaViewModelFactory(requireContext())
        mediaViewModel = ViewModelProvider(
            this,
            factory
        ).get(MediaViewModel::class.java)

        val generalActionsViewModelFactory =
            ViewModelFactories.provideGeneralActionsViewModelFactory(requireContext())
        generalActionsViewModel = ViewModelProvider(
            this,
            generalActionsViewModelFactory
        ).get(GeneralActionsViewModel::class.java)

        binding.viewModel = viewModel
        binding.generalActionsViewModel = generalActionsViewModel

        activity.setToolbarTitle(getString(R.string.title_category_downloads))
        (activity).setBackButtonVisible(true)

        titleView = activity.findViewById(R.id.now_playing_title)
        stationView = activity.findViewById(R.id.now_playing_station)
        showExpandedPlayer = activity.findViewById(R.id.show_expanded_player)
        playPauseButton = activity.findViewById(R.id.now_playing_play_pause)
        coverView = activity.findViewById(R.id.now_playing_bg)
        loadLayout = activity.findViewById(R.id.initialize_loader)
        loadingText = activity.findViewById(R.id.initialize_text)
        // The shared loader text is overwritten with this screen's message each time the view is
        // created.
        loadingText.text = getString(R.string.fetching_playlist)

        loadLayout.setBackgroundColor(activity.getColorFromAttr(R.attr.colorSurface))

        // Type 0 expects a HomeActivity and expands its player.
        showExpandedPlayer.setOnClickListener(ClickHandler(0, activity))

        binding.downloadSongsList.adapter = songsAdapter
        binding.downloadHistoryList.adapter = historyAdapter

        // Each of the three observers redraws the bars: the source that changed passes its new
        // value, and the other two are read from their current LiveData values.
        viewModel.downloadsCount.observe(
            viewLifecycleOwner,
            BarCountObserver(0, this@DownloadSongsFragment)
        )
        viewModel.downloadRemaining.observe(
            viewLifecycleOwner,
            BarCountObserver(1, this@DownloadSongsFragment)
        )
        generalActionsViewModel.totalDownloadsCount
            .observe(viewLifecycleOwner, BarCountObserver(2, this@DownloadSongsFragment))

        // The bar is hidden when nothing is playing, when the item is EMPTY, or when the title is
        // blank or the literal text "null".
        mediaViewModel.nowPlaying.observe(viewLifecycleOwner, Observer { mediaMeta ->
            if (mediaMeta != null && mediaMeta != MediaItem.EMPTY) {
                if (mediaMeta.title != "null" && !mediaMeta.title
                        .isBlank()
                ) {
                    activity.hideNowPlaying(false)

                    titleView.text = mediaMeta.title
                    // Known album ids map to localized station names; any other id is shown as it
                    // is.
                    stationView.text = when (mediaMeta.albumId) {
                        "com.gardenor.app.ALBUM_DOWNLOADED_SONGS" -> {
                            getString(R.string.downloaded_songs_station_name)
                        }
                        "com.gardenor.app.ALBUM_FAVORITE_SONGS" -> {
                            getString(R.string.favorite_station_name)
                        }
                        "com.gardenor.app.ALBUM_LOCAL_SONGS" -> {
                            getString(R.string.songs_library)
                        }
                        else -> {
                            mediaMeta.albumId
                        }
                    }

                    playPauseButton.setIconResource(mediaMeta.playPauseIcon)

                    // This fixed URI string marks a locally stored track, whose thumbnail is read
                    // from localArtPath instead of fetched by Glide.
                    if (mediaMeta.artUri.toString() == "local_music_thumbnail_uri") {
                        coverView.setImageBitmap(
                            ImageLoader.loadLocalThumbnail(mediaMeta.localArtPath, requireContext())
                        )
                    } else {
                        // Both loading and failure show the theme's default background drawable.
                        Glide.with(coverView.context)
                            .load(mediaMeta.artUri)
                            .placeholder(requireContext().getDrawableFromAttr(R.attr.bg_default))
                            .error(requireContext().getDrawableFromAttr(R.attr.bg_default))
                            .into(coverView)
                    }
                } else {
                    activity.hideNowPlaying(true)
                }
            } else {
                activity.hideNowPlaying(true)
            }
        })

        // Type 1 expects this fragment and toggles playback through its mediaViewModel.
        playPauseButton.setOnClickListener(ClickHandler(1, this))

        binding.nestedScrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, oldScrollY ->
                val view = v.getChildAt(v.childCount - 1)
                // diff is the content height minus the viewport height; for example, content 2400
                // px in a 1600 px viewport gives 800, the furthest reachable scrollY.
                val diff = view.measuredHeight - v.measuredHeight

                // Loads more only while scrolling downward at or past the bottom, so every further
                // downward scroll event there asks again.
                if (scrollY >= diff && scrollY > oldScrollY) {
                    generalActionsViewModel.loadMoreActions("ATDS")
                }
            }
        )

        (binding.downloadSongsList.itemAnimator as SimpleItemAnimator).apply {
            // With change animations off, an updated row is redrawn in place instead of
            // cross-faded.
            supportsChangeAnimations = false
        }

        generalActionsViewModel.historySongs.observe(viewLifecycleOwner, Observer {
            // History only counts as empty when no fetch is loading, so the empty view is not
            // shown while songs are still being fetched.
            viewModel.isHistoryEmpty =
                it.isNullOrEmpty() && generalActionsViewModel.fetchStatus.value !=
                    "com.gardenor.app.media.session.FETCH_STATUS.SONGS.LOADING"

            // The empty view appears only when both the downloads list and the history are empty.
            if (viewModel.downloads.value.isNullOrEmpty() && viewModel.isHistoryEmpty) {
                viewModel.emptyViewVisibility.value = View.VISIBLE
            } else {
                viewModel.emptyViewVisibility.value = View.GONE
            }
            historyAdapter.submitList(it)
        })

        // The initial history load; later pages come from the scroll listener.
        generalActionsViewModel.loadActions("ATDS")

        binding.inviteMorebutton.setOnClickListener {
            // open referral page
            val referralFragment =
                ReferralFragment.newInstance(
                    getString(R.string.downloads),
                    true
                )

            // Pushes the referral screen onto the activity's back stack with the downloads title.
            activity.addFragment(
                referralFragment,
                true,
                false,
                false
            )
        }

        // Reads the stored user JSON; with no stored user or no invite permission, the invite
        // button stays hidden.
        val gson = Gson()
        val userJson = requireContext().applicationContext
            .getSharedPreferences("saras_preferences", 0)
            .getString("__user__", null)
        val user = userJson?.let { gson.fromJson(it, UserBody::class.java).toUser() }
        binding.inviteMorebutton.visibility =
            if (user == null || !user.canInvite) View.GONE else View.VISIBLE
    }

    /**
     * Handles actions chosen from a song's menu
     */
    override fun onSongAction(type: SongMenuType, songItem: SongItem) {
        // menu options are matched by their position in SongMenuType
        when (type.ordinal) {
            // Finds the Download whose record has this song id in the (Download, record) pairs;
            // the first match wins, and with no match or no list nothing happens.
            2 -> {
                val songId = songItem.id

                var download: Download? = null
                viewModel.run {
                    downloads.value?.let {
                        for (entry in it) {
                            if (entry.second.songId == songId) {
                                download = entry.first

                                break
                            }
                        }
                    }
                }

                // download is a captured var, so smart casts do not apply and !! is needed after
                // the null check.
                if (download != null) {
                    val url = download!!.request.uri.toString()
                    DownloadActions.showDialog(
                        requireContext(),
                        download!!.state,
                        url,
                        songItem.id,
                        DownloadActionHandler(0, this@DownloadSongsFragment),
                        DownloadActionHandler(1, this@DownloadSongsFragment),
                        { mediaViewModel.retryDownload(url) }
                    )
                }
            }
            // Rebuilds a PopulatedSong from the menu's SongItem and sends it through the same
            // Wi-Fi, space and running-download checks as a history tap.
            5 -> {
                val artist = songItem.artist
                checkDownloadConditions(
                    songItem.position,
                    PopulatedSong(
                        songItem.id,
                        songItem.title,
                        songItem.subtitle,
                        songItem.imageUrl,
                        if (artist != null && artist.trim().isNotEmpty()) {
                            // The artist becomes a one-element component list only when it has
                            // non-whitespace text; otherwise the list is empty.
                            val component = Component(
                                0,
                                artist,
                                null
                            )
                            listOf(component)
                        } else {
                            emptyList()
                        },
                        emptyList(),
                        emptyList(),
                        PlaylistItem(
                            songItem.album,
                            emptyList(),
                            songItem.duration.toLong()
                        ),
                        false,
                        songItem.shareUrl,
                        songItem.stats.run {
                            // Copies plays, downloads and shares from the item's metrics into the
                            // stats model the song expects.
                            SongStats(
                                plays,
                                downloads,
                                shares
                            )
                        }
                    )
                )
            }
            // Opens a playlist-type StationFragment holding just this song id, titled with the
            // downloads label.
            3, 4 -> {
                val ids = listOf(songItem.id)
                StationFragment.newInstance(
                    ids,
                    ContainerType.PLAYLIST,
                    getString(R.string.downloads),
                    Triple(
                        first = false,
                        second = true,
                        third = false
                    )
                ).let {
                    (requireActivity() as HomeActivity).addFragment(
                        it,
                        true,
                        false,
                        false
                    )
                }
            }
            // Builds a one-entry share payload; the image URI is null when the song has no image
            // URL.
            0, 6 -> {
                val shareUrl = songItem.shareUrl
                val title = songItem.title
                val imageUrl = songItem.imageUrl
                val options = listOf(getString(R.string.share_song_playlist_dialog_option_playlist))
                val context = requireContext()
                val imageUri = if (imageUrl != null) Uri.parse(imageUrl) else null
                val shareData = listOf(
                    ShareData(
                        context.getString(R.string.default_share_domain),
                        Uri.parse(shareUrl),
                        title,
                        context.getString(R.string.share_extra_info),
                        imageUri,
                        title,
                        context.getString(R.string.share_analytics_medium_user_playlist),
                        context.getString(R.string.share_analytics_campaign),
                        "user_playlist"
                    )
                )
                // Runs on the main dispatcher under this fragment's job, so destroying the
                // fragment cancels a share still in progress.
                launch(coroutineContext) {
                    ShareUtils.share(this@DownloadSongsFragment, options, shareData)
                }
            }
            else -> {
                /* no-op */
            }
        }
    }

    /**
     * Type 0 removes the download and type 1 cancels it, each logging its own action code with the
     * status the dialog passes; any other type does nothing.
     */
    private inner class DownloadActionHandler(
        private val type: Int,
        private val fragment: DownloadSongsFragment
    ) : Function2<String, Int?, Unit> {
        override fun invoke(url: String, actionStatus: Int?) {
            when (type) {
                0 -> {
                    fragment.mediaViewModel.removeDownload(url)
                    fragment.generalActionsViewModel.recordAction("ATDD", actionStatus, "song")
                }
                1 -> {
                    fragment.mediaViewModel.cancelDownload(url)
                    fragment.generalActionsViewModel.recordAction("ATDC", actionStatus, "song")
                }
                else -> {
                }
            }
        }
    }

    /**
     * Type 0 starts the download checks for the tapped history song and type 1 opens its history
     * bottom sheet; the index is the row position in the history list.
     */
    private inner class ItemClickHandler(
        private val type: Int,
        private val fragment: DownloadSongsFragment
    ) : Function2<Int, PopulatedSong, Unit> {
        override fun invoke(index: Int, song: PopulatedSong) {
            when (type) {
                0 -> {
                    fragment.checkDownloadConditions(index, song)
                }
                1 -> {
                    BottomSheetFactory.newInstance(
                        fragment,
                        song.toSongItem(index),
                        SongListType.DOWNLOAD_HISTORY_ITEM,
                        null
                    ).show(fragment.parentFragmentManager, fragment.getString(R.string.song_item_bottom_sheet_tag))
                }
                else -> {
                }
            }
        }
    }

    /**
     * The target is cast by type: type 0 needs a HomeActivity and type 1 needs a
     * DownloadSongsFragment, and a mismatch throws ClassCastException.
     */
    private class ClickHandler(
        private val type: Int,
        private val any: Any
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            when (type) {
                0 -> {
                    (any as HomeActivity).expandPlayer()
                }
                1 -> {
                    (any as DownloadSongsFragment).mediaViewModel.togglePlayPause()
                }
                else -> {
                }
            }
        }
    }

    /**
     * Counts arrive as strings: null or empty becomes 0, and text that is not a whole number makes
     * toInt throw. Type 0 carries the downloads count, type 1 the remaining count and type 2 the
     * total.
     */
    private class BarCountObserver<T : Any?>(
        private val type: Int,
        private val fragment: DownloadSongsFragment
    ) : Observer<T> {
        override fun onChanged(t: T) {
            val count = t as String?
            val value = if (count.isNullOrEmpty()) 0 else count.toInt()
            when (type) {
                0 -> {
                    val totalCount = fragment.generalActionsViewModel.totalDownloadsCount.value
                    val total = if (totalCount.isNullOrEmpty()) 0 else totalCount.toInt()
                    val remainingCount = fragment.viewModel.downloadRemaining.value
                    val remaining = if (remainingCount.isNullOrEmpty()) 0 else remainingCount.toInt()
                    fragment.updateDownloadBars(total, value, remaining)
                }
                1 -> {
                    val totalCount = fragment.generalActionsViewModel.totalDownloadsCount.value
                    val total = if (totalCount.isNullOrEmpty()) 0 else totalCount.toInt()
                    val downloadsCount = fragment.viewModel.downloadsCount.value
                    val downloads = if (downloadsCount.isNullOrEmpty()) 0 else downloadsCount.toInt()
                    fragment.updateDownloadBars(total, downloads, value)
                }
                2 -> {
                    val downloadsCount = fragment.viewModel.downloadsCount.value
                    val downloads = if (downloadsCount.isNullOrEmpty()) 0 else downloadsCount.toInt()
                    val remainingCount = fragment.viewModel.downloadRemaining.value
                    val remaining = if (remainingCount.isNullOrEmpty()) 0 else remainingCount.toInt()
                    fragment.updateDownloadBars(value, downloads, remaining)
                }
                else -> {
                }
            }
        }
    }

    /**
     * Sizes the three availability bars by their share of the total and shows their values
     */
    private fun updateDownloadBars(first: Int, second: Int, third: Int) {
        // Weights are percentages of the sum; for example first 20, second 5 and third 15 sum to
        // 40, giving weights 50, 12.5 and 37.5. A zero sum gives all three bars weight 0.
        val total = first + second + third
        val firstWeight = if (total > 0) first.toFloat() / total * 100 else 0f
        val secondWeight = if (total > 0) second.toFloat() / total * 100 else 0f
        val thirdWeight = if (total > 0) third.toFloat() / total * 100 else 0f

        binding.availableDownloadsLayout.firstBar.layoutParams =
            LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, firstWeight)
        binding.availableDownloadsLayout.secondBar.layoutParams =
            LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, secondWeight)
        binding.availableDownloadsLayout.thirdBar.layoutParams =
            LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, thirdWeight)

        // The first label shows first plus third, not first alone; with the numbers above it reads
        // 35, the second reads 5/20 and the third reads 15.
        binding.availableDownloadsLayout.firstBarValue.text = (first + third).toString()
        binding.availableDownloadsLayout.secondBarValue.text = "$second/$first"
        binding.availableDownloadsLayout.thirdBarValue.text = third.toString()
    }

    override fun onResume() {
        super.onResume()

        val activity = activity as HomeActivity
        // Restores the title and shows the action bar only for fragments created with
        // showToolbarBack set.
        if (showToolbarBack) {
            activity.setToolbarTitle(parentToolbarTitle)
            activity.supportActionBar?.show()
        }

        if (::bottomLayoutVisibility.isInitialized) {
            bottomLayoutVisibility.apply {
                activity.setBottomNavigationVisible(first)
                activity.setBackButtonVisible(second)
                if (mediaViewModel.nowPlaying.value != null) {
                    // Nothing playing and no usable title force the bar hidden; otherwise the
                    // third visibility flag decides.
                    if (
                        !mediaViewModel.nowPlaying.value!!
                            .isPlaying &&
                        (
                            mediaViewModel.nowPlaying.value!!
                                .title == "null" ||
                                mediaViewModel.nowPlaying.value!!
                                    .title.isBlank()
                            )
                    ) {
                        activity.hideNowPlaying(true)
                    } else {
                        activity.hideNowPlaying(third)
                    }
                } else {
                    activity.hideNowPlaying(true)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any share coroutines launched through this scope.
        job.cancel()
    }

    private val playbackReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Unregisters itself on its first broadcast, so it handles at most one result per
            // registration before passing the intent to ShareUtils.
            context?.unregisterReceiver(this)

            ShareUtils.onShareResult(intent, activity as? HomeActivity)
        }
    }

    /**
     * When the Wi-Fi-only preference is on (its default), a non-Wi-Fi connection stops the
     * download with a toast; either way, free space is checked before startDownload.
     */
    private fun checkDownloadConditions(index: Int, song: PopulatedSong) {
        if (
            PreferenceManager.getDefaultSharedPreferences(requireContext()).getBoolean(
                requireContext()
                    .getString(R.string.key_pref_download_on_wifi),
                true
            )
        ) {
            val connectivityManager =
                requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            // API 23 and later checks the active network's capabilities; older versions use the
            // active NetworkInfo type, and no active network counts as not Wi-Fi.
            val isWifi = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val network = connectivityManager.activeNetwork
                val capabilities = network?.let {
                    connectivityManager.getNetworkCapabilities(it)
                }

                capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ?: false
            } else {
                val networkInfo = connectivityManager.activeNetworkInfo
                networkInfo != null && networkInfo.type == ConnectivityManager.TYPE_WIFI
            }
            if (isWifi) {
                if (PointsManager.isSpaceAvailable(requireContext())) {
                    startDownload(song, index)
                } else {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.not_enough_space_available),
                        Toast.LENGTH_LONG
                    ).show()
                }
            } else {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.connect_to_wifi_to_download),
                    Toast.LENGTH_LONG
                ).show()
            }
        } else {
            // With the preference off, any connection is accepted and only free space is checked.
            if (PointsManager.isSpaceAvailable(requireContext())) {
                startDownload(song, index)
            } else {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.not_enough_space_available),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    private fun startDownload(song: PopulatedSong, index: Int) {
        // Only one batch of downloads may run; if canStartDownload refuses, the user is told to
        // wait and nothing changes.
        if (mediaViewModel.canStartDownload()) {
            generalActionsViewModel.let {
                // Mutates the current history list and sets it again so observers run; index must
                // be the song's position in that list, or the wrong row is removed.
                val recentlyListened = it.historySongs.value as ArrayList<PopulatedSong>
                recentlyListened.removeAt(index)

                it.historySongs.value = recentlyListened
                historyAdapter.notifyItemRemoved(index)
            }

            // The download is queued first, then its record is stored with the current points and
            // expiry from PointsManager.
            mediaViewModel.download(song.toDownloadRequest())

            val pair = PointsManager.getPointsExpiry(requireContext())
            val latestPoints = pair.first
            val expiryTime = pair.second

            mediaViewModel.insertDownload(
                song.toDownloadEntity(
                    latestPoints,
                    expiryTime
                )
            )

            val gson = Gson()
            val sharedPreferences = requireContext().applicationContext
                .getSharedPreferences("saras_preferences", 0)
            val userJson = sharedPreferences.getString("__user__", null)
            val token = userJson?.let { gson.fromJson(it, UserBody::class.java).toUser() }
            // Deducts 10 points from the stored user, for example 50 becomes 40; this requires a
            // stored user, or !! throws.
            val newPointsToken =
                token!!.withPoints(
                    token.points - 10
                )

            // commit writes synchronously, so the new balance is saved before the action is
            // recorded.
            sharedPreferences.edit()
                .putString("__user__", gson.toJson(UserBody.fromUser(newPointsToken)))
                .commit()

            // Logs the start with the song id in the position where remove and cancel pass their
            // status.
            generalActionsViewModel.recordAction(
                "ATDS",
                song.id,
                "song"
            )
        } else {
            Toast.makeText(
                requireContext(),
                getString(R.string.wait_for_the_ongoing_downloads_to_complete),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    companion object {
        /**
         * Sets the three fields that onResume uses to restore the toolbar and the bottom layout.
         */
        @JvmStatic
        fun newInstance(
            parentToolbarTitle: String,
            showToolbarBack: Boolean,
            bottomLayoutVisibility: Triple<Boolean, Boolean, Boolean>
        ): DownloadSongsFragment {
            val fragment = DownloadSongsFragment()
            fragment.parentToolbarTitle = parentToolbarTitle
            fragment.showToolbarBack = showToolbarBack
            fragment.bottomLayoutVisibility = bottomLayoutVisibility
            return fragment
        }
    }
}
