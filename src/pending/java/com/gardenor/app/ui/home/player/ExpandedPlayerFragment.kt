/*
 * Drives the expanded now-playing screen. onCreateView inflates the binding and hooks the bottom
 * bar's touches. onActivityCreated then restores share fields from the saved bundle, gets the view
 * models, wires the controls and starts observing playback metadata, errors, fetch status,
 * downloads, waveform, ad and heart state. Each metadata update refreshes titles, counts, the
 * heart, album label, cover and seek bar, and stores share data that onSaveInstanceState writes
 * back under the same keys. An upward swipe, or a touch on the bottom bar when the details cannot
 * scroll further down, collapses the player through HomeActivity. The nested SongPlayController
 * owns the slider callbacks and the points-charging download path.
 */
package com.gardenor.app.ui.home.player

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.GestureDetectorCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import com.gardenor.app.R
import com.gardenor.app.data.model.SliderConfig
import com.gardenor.app.data.model.User
import com.gardenor.app.databinding.FragmentExpandedPlayerNewBinding
import com.gardenor.app.databinding.LayoutSongDetailsAndControllerBinding
import com.gardenor.app.links.parser.LinkParser
import com.gardenor.app.network.api.request.DownloadRequest
import com.gardenor.app.network.api.util.NumberFormatter
import com.gardenor.app.network.entity.body.UserBody
import com.gardenor.app.ui.home.GeneralActionsViewModel
import com.gardenor.app.ui.home.HomeActivity
import com.gardenor.app.ui.home.viewmodels.MediaViewModel
import com.gardenor.app.ui.home.NowPlayingMetadata
import com.gardenor.app.ui.home.ShareDialogFragment
import com.gardenor.app.ui.home.SwipeGestureListener
import com.gardenor.app.ui.home.UtilsViewModel
import com.gardenor.app.ui.home.radio.PlayerControlsHandler
import com.gardenor.app.ui.home.radio.RadioViewModel
import com.gardenor.app.utils.InjectorUtils
import com.gardenor.app.utils.ShareContent
import com.gardenor.app.utils.ShareUtils
import com.gardenor.app.utils.UserUtils
import com.bumptech.glide.Glide
import com.google.android.material.slider.Slider
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/**
 * The fragment is its own coroutine scope, the share dialog's content listener and the touch
 * listener for the bottom bar, so these callbacks all reach the same fields and bindings.
 */
class ExpandedPlayerFragment : Fragment(), CoroutineScope, ShareDialogFragment.ShareContentListener,
    View.OnTouchListener {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Assigned in onCreate, so coroutineContext must not be read before onCreate has run, or the
     * lateinit access throws.
     */
    lateinit var job: Job
    /**
     * A coroutine launched in this scope runs on the main dispatcher and is a child of job, so
     * cancelling job also cancels it.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    /**
     * Set from each playable metadata update and written to the saved-state bundle, so a share can
     * still be built after recreation.
     */
    var songShareUrl: String? = null
    var playlistShareUrl: String? = null
    var playlistShareTitle: String? = null
    var songShareTitle: String? = null
    var songShareImageUri: Uri? = null
    /**
     * Reset to null whenever the song or playlist share URL changes, so no short link from another
     * item is reused.
     */
    var songShortUri: Uri? = null
    var playlistShortUri: Uri? = null
    /**
     * Holds 0 for any reported count of 9 or less, otherwise the real count; the ad observer
     * compares it with 9 again to decide whether to show the listen count.
     */
    var listenCount: Long = 0
    /**
     * Remembers the last hearts-visibility decision, so the ad observer can restore it once an ad
     * ends without recomputing it from the metadata.
     */
    var heartsShown = false
    lateinit var expandedPlayerBinding: FragmentExpandedPlayerNewBinding
    lateinit var radioViewModel: RadioViewModel
    lateinit var mediaViewModel: MediaViewModel
    lateinit var utilsViewModel: UtilsViewModel
    lateinit var generalActionsViewModel: GeneralActionsViewModel
    lateinit var detector: GestureDetectorCompat
    /**
     * -1 until the first playable metadata arrives, so the first real playlist id always counts as
     * a change; it is also passed to refreshPlaylist and collapsePlayer.
     */
    var currentPlaylistId = -1

    /**
     * Handed to SliderConfig in SongPlayController, so the slider labels use this formatter.
     */
    val timeFormatter: (Float) -> String = TimeFormatter

    // Enables or disables the skip buttons once the playback state settles and reports buffer timeouts
    val controlsHandler =
        PlayerControlsHandler { disableNext: Boolean, disablePrevious: Boolean, timedOut: Boolean ->
            (activity as? HomeActivity)?.setPlayerInteractive(true)
            // The handler is created with the fragment, before onCreateView, so a callback can
            // arrive before the binding exists; the isInitialized check avoids reading the
            // lateinit too early.
            if (this::expandedPlayerBinding.isInitialized) {
                expandedPlayerBinding.songPlayingLayout.next.isEnabled = !disableNext
                expandedPlayerBinding.songPlayingLayout.previous.isEnabled = !disablePrevious
                // Forward and backward are always turned off here, whatever the flags say; only
                // next and previous follow them.
                expandedPlayerBinding.songPlayingLayout.forward.isEnabled = false
                expandedPlayerBinding.songPlayingLayout.backward.isEnabled = false
            }
            if (timedOut) {
                // requireView throws when no view is attached, so the snackbar is shown only while
                // the view exists.
                if (view != null) {
                    Snackbar.make(
                        requireView(),
                        R.string.buffer_timeout_message,
                        Snackbar.LENGTH_LONG
                    ).show()
                }
                // The breadcrumb is logged only when a song title is known.
                songShareTitle?.let {
                    FirebaseCrashlytics.getInstance().log("Buffer Timeout for Song: $it")
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The job is created first, so coroutineContext is usable from here on.
        job = Job()
        f.i.a.z.f(requireContext()).e(ExpandedPlayerFragment::class.java.simpleName, null, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without the container, so the root gets no layout params from the parent.
        expandedPlayerBinding =
            FragmentExpandedPlayerNewBinding.inflate(inflater)
        // onTouch uses detector, which is only set later in onActivityCreated, so touch handling
        // depends on that having run.
        expandedPlayerBinding.songDetailsAndControllerLayout.bottomBar.setOnTouchListener(this)
        return expandedPlayerBinding.root
    }

    /**
     * Runs only when the host is a HomeActivity. Observers are registered with viewLifecycleOwner,
     * so they are removed with the view and added again when it is rebuilt.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as? HomeActivity)?.let { activity ->

            activity.setToolbarTitle(getString(R.string.toolbar_radio_title))
            // Each key must match, character for character, the key used in onSaveInstanceState; a
            // missing key gives null, and URI strings are parsed back into Uri objects.
            if (savedInstanceState != null) {
                songShareUrl =
                    savedInstanceState.getString("com.gardenor.app.ui.home.radio.songShareUrl")
                songShareTitle =
                    savedInstanceState.getString("com.gardenor.app.ui.home.radio.songShareTile")
                songShareImageUri =
                    savedInstanceState.getString("com.gardenor.app.ui.home.radio.songShareImageURI")?.let {
                        Uri.parse(
                            it
                        )
                    }
                songShortUri =
                    savedInstanceState.getString("com.gardenor.app.ui.home.radio.songShortURI")?.let {
                        Uri.parse(
                            it
                        )
                    }
                playlistShareUrl =
                    savedInstanceState.getString("com.gardenor.app.ui.home.radio.playlistShareUrl")
                playlistShareTitle =
                    savedInstanceState.getString("com.gardenor.app.ui.home.radio.playlistShareTitle")
                playlistShortUri =
                    savedInstanceState.getString("com.gardenor.app.ui.home.radio.playlistShortURI")?.let {
                        Uri.parse(
                            it
                        )
                    }
            }
            // RadioViewModel is scoped to this fragment, while the other three view models are
            // scoped to the activity and shared with it.
            radioViewModel = ViewModelProvider(
                this,
                InjectorUtils.provideRadioViewModelFactory("", -1, activity)
            ).get(RadioViewModel::class.java)
            mediaViewModel = ViewModelProvider(
                activity,
                InjectorUtils.provideMediaViewModelFactory(activity)
            ).get(MediaViewModel::class.java)
            generalActionsViewModel = ViewModelProvider(
                activity,
                InjectorUtils.provideGeneralActionsViewModelFactory(activity)
            ).get(GeneralActionsViewModel::class.java)
            utilsViewModel = ViewModelProvider(
                activity,
                InjectorUtils.provideUtilsViewModelFactory(activity)
            ).get(UtilsViewModel::class.java)
            // The loader views are looked up by id through requireView rather than through the
            // binding, so they must exist in the inflated layout.
            val progress = requireView().findViewById<TextView>(R.id.initialize_text)
            progress.text = getString(R.string.fetching_playlist)
            val progressLayout = requireView().findViewById<LinearLayout>(R.id.initialize_loader)
            val surfaceContext = requireContext()
            val style = TypedValue()
            // resolveAttribute with resolveRefs true leaves the resolved surface colour in
            // style.data, which becomes the loader's background.
            surfaceContext.theme.resolveAttribute(R.attr.colorSurface, style, true)
            progressLayout.setBackgroundColor(style.data)
            expandedPlayerBinding.apply {
                // Applies the same "9 or less is hidden" rule as the metadata observer, so a fresh
                // view does not flash a small count.
                if (listenCount <= 9)
                    songPlayingLayout.listenCountContainer.visibility = View.INVISIBLE
                // Each clickable view gets a PlayerClickListener with its own code: 4 lock view, 5
                // song list, 0 previous, 1 next, 2 backward, 3 play/pause and 6 heart.
                layoutLockView.setOnClickListener(PlayerClickListener(4, this@ExpandedPlayerFragment))
                songListView.setOnClickListener(PlayerClickListener(5, this@ExpandedPlayerFragment))
                songPlayingLayout.previous.apply {
                    // Previous and next start disabled; metadata updates and controlsHandler
                    // enable them once the playback state allows it.
                    isEnabled = false
                    setOnClickListener(
                        PlayerClickListener(
                            0,
                            this@ExpandedPlayerFragment
                        )
                    )
                }
                songPlayingLayout.next.apply {
                    isEnabled = false
                    setOnClickListener(
                        PlayerClickListener(
                            1,
                            this@ExpandedPlayerFragment
                        )
                    )
                }
                // Forward gets no listener here; every metadata update installs a
                // ForwardClickListener bound to that item.
                songPlayingLayout.forward.isEnabled = false
                songPlayingLayout.backward.apply {
                    isEnabled = false
                    setOnClickListener(
                        PlayerClickListener(
                            2,
                            this@ExpandedPlayerFragment
                        )
                    )
                }
                songPlayingLayout.playPause.apply {
                    setIconResource(R.drawable.ic_play)
                    setOnClickListener(
                        PlayerClickListener(
                            3,
                            this@ExpandedPlayerFragment
                        )
                    )
                }
                // The heart stays disabled until a metadata update finds the playback state
                // playable.
                songDetailsAndControllerLayout.heart.isEnabled = false
                songDetailsAndControllerLayout.heart.setOnClickListener(
                    PlayerClickListener(
                        6,
                        this@ExpandedPlayerFragment
                    )
                )

                if (this@ExpandedPlayerFragment.activity != null) {
                    // A second observer on nowPlaying goes through SongPlayController and
                    // SongPlayObserver, separate from the main observer below, and is tied to the
                    // same view lifecycle.
                    val songPlayController = SongPlayController(songDetailsAndControllerLayout)
                    mediaViewModel.nowPlaying.observe(
                        viewLifecycleOwner,
                        SongPlayObserver(songPlayController)
                    )
                }

                // The gesture detector feeds upward swipes to backPressListener; onTouch forwards
                // every bottom-bar event to it.
                detector = GestureDetectorCompat(activity, backPressListener)
            }
            // Main metadata observer. Null values and NOTHING_PLAYING are ignored, so the screen
            // keeps its last state for them.
            mediaViewModel.nowPlaying.observe(viewLifecycleOwner, Observer {
                it?.let {
                    if (it != NowPlayingMetadata.NOTHING_PLAYING) {
                        // Any real item hides the playlist-finished overlay before its duration is
                        // checked.
                        expandedPlayerBinding.playlistFinishedLayout.visibility = View.GONE
                        // A zero or unknown duration means the item is not ready to show; instead
                        // the next playlist is requested, honouring the autoplay preference, which
                        // defaults to on.
                        if (it.duration > 0L) {

                            // Cached short links belong to the previous song or playlist, so they
                            // are dropped whenever either share URL changes and must be built
                            // again.
                            if (it.shareUrl != songShareUrl || it.playlistShareUrl != playlistShareUrl) {
                                songShortUri = null
                                playlistShortUri = null
                            }
                            // The media id is split on "|" and its second field is the playlist
                            // id; an id without a second field, or with a non-numeric one, throws
                            // here.
                            val playlistId = it.mediaId.split("|")[1].toInt()
                            // Playlist-level UI, such as song options, comments and playlist
                            // actions, is reset only when the playlist actually changes, not on
                            // every metadata update for the same playlist.
                            if (playlistId != currentPlaylistId) {
                                currentPlaylistId = playlistId
                                // The new playlist id goes to UtilsViewModel before the activity
                                // hides song options and comments and refreshes playlist actions.
                                utilsViewModel.setPlaylistId(playlistId)
                                (this@ExpandedPlayerFragment.activity as? HomeActivity)?.hideSongOptions()
                                (this@ExpandedPlayerFragment.activity as? HomeActivity)?.hideComments()
                                (this@ExpandedPlayerFragment.activity as? HomeActivity)?.refreshPlaylistActions()
                            }
                            (this@ExpandedPlayerFragment.activity as? HomeActivity)?.let { activity ->
                                expandedPlayerBinding.songPlayingLayout.title.text = it.title
                                // Hidden first and shown again below only if heartsShown is true,
                                // so a stale count from the previous song never stays on screen.
                                expandedPlayerBinding.songDetailsAndControllerLayout.heartsCount.visibility = View.INVISIBLE
                                // Every transport control follows membership of the playback state
                                // in PlayableStates.array. For example, a playable state with
                                // isLastSong true enables everything except next.
                                val isPlayPauseEnable = PlayableStates.array.contains(it.playbackState)
                                expandedPlayerBinding.songPlayingLayout.next.isEnabled = isPlayPauseEnable && !it.isLastSong
                                expandedPlayerBinding.songPlayingLayout.previous.isEnabled = isPlayPauseEnable && !it.isFirstSong
                                expandedPlayerBinding.songPlayingLayout.backward.isEnabled = isPlayPauseEnable
                                expandedPlayerBinding.songPlayingLayout.forward.isEnabled = isPlayPauseEnable
                                expandedPlayerBinding.songDetailsAndControllerLayout.heart.isEnabled = isPlayPauseEnable
                                expandedPlayerBinding.songPlayingLayout.playPause.isEnabled = isPlayPauseEnable
                                // Hidden here and then set again by the listen-count rule below.
                                expandedPlayerBinding.songPlayingLayout.listenCountContainer.visibility = View.INVISIBLE
                                // A new listener is installed on every update, so forward always
                                // acts on the metadata of this update.
                                expandedPlayerBinding.songPlayingLayout.forward.setOnClickListener(
                                    ForwardClickListener(this@ExpandedPlayerFragment, it)
                                )

                                expandedPlayerBinding.songPlayingLayout.playPause.setIconResource(
                                    it.playPauseIcon
                                )

                                // Listen counts of 9 or less are stored as 0 and hidden, so later
                                // visibility checks against 9 agree with this one.
                                if (it.listenCount <= 9) {
                                    listenCount = 0L
                                    expandedPlayerBinding.songPlayingLayout.listenCountContainer.visibility =
                                        View.INVISIBLE
                                } else {
                                    listenCount = it.listenCount
                                    expandedPlayerBinding.songPlayingLayout.listenCountContainer.visibility =
                                        View.VISIBLE
                                    // NumberFormatter turns the raw count into its display text.
                                    expandedPlayerBinding.songPlayingLayout.listenCount.text =
                                        NumberFormatter.toNumberFormat(listenCount)
                                }
                                // Hearts show when there are more than 9, or when the rating is
                                // set and positive and the count is not zero.
                                heartsShown = it.heartsCount > 9 || (it.rating?.d() == true && it.rating?.c() == true && it.heartsCount != 0L)
                                if (heartsShown) {
                                    expandedPlayerBinding.songDetailsAndControllerLayout.heartsCount.visibility =
                                        View.VISIBLE
                                    expandedPlayerBinding.songDetailsAndControllerLayout.heartsCount.text =
                                        NumberFormatter.toNumberFormat(it.heartsCount)
                                } else
                                    expandedPlayerBinding.songDetailsAndControllerLayout.heartsCount.visibility =
                                        View.INVISIBLE

                                // The station-info listener is set again on every update.
                                expandedPlayerBinding.songPlayingLayout.stationInfo.setOnClickListener(
                                    StationInfoClickListener(this@ExpandedPlayerFragment)
                                )
                                expandedPlayerBinding.songPlayingLayout.let { songPlayingLayout ->
                                    val shareLink = parseShareLink(it.playlistShareUrl?.let { url -> Uri.parse(url) })
                                    // The downloaded marker shows for a share link that carries a
                                    // slug, or for the downloaded and local song albums.
                                    if (shareLink.second != null || it.album == "com.gardenor.app.ALBUM_DOWNLOADED_SONGS" || it.album == "com.gardenor.app.ALBUM_LOCAL_SONGS")
                                        songPlayingLayout.albumDownloaded.visibility = View.VISIBLE
                                    else
                                        songPlayingLayout.albumDownloaded.visibility = View.GONE

                                    // The three app album ids map to localised names; any other
                                    // album shows its own text, and a null album shows the
                                    // station-unavailable string.
                                    val currentText = when (it.album) {
                                        "com.gardenor.app.ALBUM_LOCAL_SONGS" -> getString(R.string.songs_library)
                                        "com.gardenor.app.ALBUM_FAVORITE_SONGS" -> getString(R.string.favorite_station_name)
                                        "com.gardenor.app.ALBUM_DOWNLOADED_SONGS" -> getString(R.string.downloaded_songs_station_name)
                                        else -> it.album ?: getString(R.string.station_unavailable)
                                    }

                                    // The album label is rebuilt only when its text differs from
                                    // the wanted one, so repeated updates for the same album skip
                                    // the link parsing.
                                    if (songPlayingLayout.albumName.text.toString() == "" || songPlayingLayout.albumName.text.toString() != currentText) {
                                        // A null or empty album and the favourites album get plain
                                        // text with the flag false; only other albums are parsed
                                        // for a link.
                                        val albumText = if (it.album.isNullOrEmpty()) {
                                            Pair(
                                                SpannableStringBuilder(getString(R.string.station_unavailable)),
                                                false
                                            )
                                        } else if (it.album == "com.gardenor.app.ALBUM_FAVORITE_SONGS")
                                            Pair(
                                                SpannableStringBuilder(getString(R.string.favorite_station_name)),
                                                false
                                            )
                                        else {
                                            val builder = SpannableStringBuilder(it.album)
                                            // The album link is parsed into a slug. A slug of "na"
                                            // counts as no link, and the span is attached only
                                            // when the further check on the slug also returns
                                            // null.
                                            val parser = LinkParser()
                                            parser.parse(it.albumLink)
                                            val link = parser.slug
                                            if (link != "na" && v0.w.f_2.o(link) == null) {
                                                builder.setSpan(
                                                    ArtistLinkSpan(
                                                        this@ExpandedPlayerFragment,
                                                        link
                                                    ),
                                                    0,
                                                    builder.length,
                                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                                )
                                                // The true flag asks for LinkMovementMethod below,
                                                // so the label's links can be tapped.
                                                Pair(builder, true)
                                            } else Pair(builder, false)
                                        }
                                        // The label is set to the plain currentText, not to the
                                        // span built in albumText; only albumText's flag is used,
                                        // to switch on link movement.
                                        songPlayingLayout.albumName.text = currentText
                                        if (albumText.second)
                                            songPlayingLayout.albumName.movementMethod =
                                                LinkMovementMethod.getInstance()
                                    }

                                    // The click listener is replaced on each update, so it always
                                    // refers to the current item and activity.
                                    songPlayingLayout.albumName.setOnClickListener(
                                        AlbumNameClickListener(this@ExpandedPlayerFragment, it, activity)
                                    )
                                }
                                // The player stays interactive for every playback state except 6.
                                activity.setPlayerInteractive(it.playbackState != 6)
                                val placeholderContext = requireContext()
                                val placeholderValue = TypedValue()
                                // Placeholder and error drawables both come from the theme's
                                // bg_default attribute, read through resourceId.
                                placeholderContext.theme.resolveAttribute(R.attr.bg_default, placeholderValue, true)
                                val errorContext = requireContext()
                                val errorValue = TypedValue()
                                errorContext.theme.resolveAttribute(R.attr.bg_default, errorValue, true)
                                // Glide loads artUri into the cover view, and the request is tied
                                // to this fragment's lifecycle.
                                Glide.with(this@ExpandedPlayerFragment)
                                    .load(it.artUri)
                                    .t(
                                        AppCompatResources.getDrawable(
                                            placeholderContext,
                                            placeholderValue.resourceId
                                        )
                                    )
                                    .k(
                                        AppCompatResources.getDrawable(
                                            errorContext,
                                            errorValue.resourceId
                                        )
                                    )
                                    .into(expandedPlayerBinding.songPlayingLayout.cover)

                                // The seek bar is marked not ready before the new duration and
                                // position are set; the waveform observer fills it once loading
                                // finishes.
                                expandedPlayerBinding.songPlayingLayout.seekBar.apply {
                                    waveformReady = false
                                    // Duration and position are Long values narrowed with toInt,
                                    // which keeps only the low 32 bits.
                                    setMax(it.duration.toInt())
                                    setProgress(it.position.toInt())
                                }
                                // A placeholder URL is passed when there is no waveform URL, so
                                // the load is always requested.
                                radioViewModel.loadWaveform(it.waveformUrl ?: "https://unknown-url")
                                // Runs last, after the controls above may have enabled the heart;
                                // it returns early while the heart is disabled.
                                updateFavoriteButton(it)
                            }
                            // These fields are updated even when the host is not a HomeActivity,
                            // so sharing and saved state follow the latest playable item.
                            songShareUrl = it.shareUrl
                            playlistShareUrl = it.playlistShareUrl
                            playlistShareTitle = it.album
                            songShareTitle = it.title
                            songShareImageUri = it.artUri
                            // Passes the state and first/last flags on; its callback later enables
                            // next and previous and turns off forward and backward.
                            controlsHandler.onStateChanged(it.playbackState, it.isLastSong, it.isFirstSong)
                        } else {
                            // A duration of zero or less requests the next playlist. The autoplay
                            // preference is read on every such update, and true is the default
                            // when the key is absent.
                            val preferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
                            val autoplay = preferences.getBoolean(getString(R.string.key_pref_autoplay), true)
                            radioViewModel.playNextPlaylist(autoplay, true)
                        }
                    }
                }
            })

            // it.content is destructured into a message id, a user message and a code.
            mediaViewModel.playbackError.observe(viewLifecycleOwner, Observer {
                // A message id of -1 means no default message, and the retry button is hidden.
                val (useDefaultMessage, userMessage, code) = it.content
                if (useDefaultMessage != -1) {
                    expandedPlayerBinding.fetchErrorMessage.text = getString(useDefaultMessage)
                    // The retry button appears only for the server or network error messages, and
                    // only when the user message is not empty.
                    if ((useDefaultMessage == R.string.preparer_server_error || useDefaultMessage == R.string.preparer_network_error) && userMessage.isNotEmpty()) {
                        // A code of -1 stands for no code and is passed on as null.
                        val actualCode = if (code == -1) null else code
                        expandedPlayerBinding.fetchErrorBtn.let { button ->
                            button.visibility = View.VISIBLE
                            // The click listener gets the full content triple along with the
                            // normalised code.
                            button.setOnClickListener(
                                FetchErrorClick(
                                    this@ExpandedPlayerFragment,
                                    it.content,
                                    actualCode
                                )
                            )
                        }
                    } else {
                        expandedPlayerBinding.fetchErrorBtn.visibility = View.GONE
                    }
                } else {
                    expandedPlayerBinding.fetchErrorBtn.visibility = View.GONE
                }
            })

            // Reacts to item-list updates and uses it.first to choose between starting playback
            // and just hiding the finished overlay.
            mediaViewModel.itemsUpdated.observe(viewLifecycleOwner, Observer {
                // When the first flag is false and playback is idle, playback starts and the
                // loading and finished overlays are hidden.
                if (!it.first) {
                    // A null isPlaying is not equal to false, so nothing starts while the playing
                    // state is unknown.
                    if (mediaViewModel.isPlaying.value == false) {
                        mediaViewModel.play()
                        requireView().findViewById<LinearLayout>(R.id.initialize_loader).visibility =
                            View.GONE
                        expandedPlayerBinding.playlistFinishedLayout.visibility = View.GONE
                    }
                } else expandedPlayerBinding.playlistFinishedLayout.visibility = View.GONE
            })

            // Only the three listed status strings are handled; any other value leaves the loader
            // and error layouts as they are.
            mediaViewModel.fetchStatus.observe(viewLifecycleOwner, Observer {
                it?.let {
                    when (it) {
                        "com.gardenor.app.media.session.FETCH_STATUS.SONGS.LOADING" -> {
                            requireView().findViewById<LinearLayout>(R.id.initialize_loader).visibility =
                                View.VISIBLE
                            expandedPlayerBinding.errorLayout.visibility = View.GONE
                        }
                        "com.gardenor.app.media.session.FETCH_STATUS.SONGS.ERROR" -> {
                            // A fetch error shows the error layout only when nothing is loaded
                            // yet, so existing content stays visible.
                            if (radioViewModel.hasContent().not())
                                // The loader is hidden below even when the error layout stays
                                // hidden.
                                expandedPlayerBinding.errorLayout.visibility = View.VISIBLE
                            requireView().findViewById<LinearLayout>(R.id.initialize_loader).visibility =
                                View.GONE
                        }
                        "com.gardenor.app.media.session.FETCH_STATUS.SONGS.SUCCESS" -> {
                            requireView().findViewById<LinearLayout>(R.id.initialize_loader).visibility =
                                View.GONE
                            expandedPlayerBinding.errorLayout.visibility = View.GONE
                        }
                    }
                }
            })
            // Kind 2 shows a toast when the downloads-finished flag turns false and then resets
            // the flag.
            mediaViewModel.downloadsFinished.observe(
                viewLifecycleOwner,
                FragmentValueObserver(2, this)
            )
            // The waveform for the URL requested in the metadata observer fills the seek bar,
            // which was marked not ready before loading.
            radioViewModel.waveform.observe(viewLifecycleOwner, Observer {
                it?.let {
                    expandedPlayerBinding.songPlayingLayout.seekBar.setWaveform(
                        it.samples,
                        it.maxSample
                    )
                }
            })
            // Kind 0 hides or restores counts and turns the download, comment and heart controls
            // off or on around ad playback.
            radioViewModel.isAdPlaying.observe(
                viewLifecycleOwner,
                FragmentValueObserver(0, this)
            )
            // Kind 1 forces the heart off and disabled while the heart is disabled, matching the
            // early return in updateFavoriteButton.
            radioViewModel.heartDisabled.observe(
                viewLifecycleOwner,
                FragmentValueObserver(1, this)
            )
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as? HomeActivity)?.let { activity ->
            activity.supportActionBar?.u()
        }
        // Until the first playable metadata arrives, the refresh is asked for playlist id -1.
        radioViewModel.refreshPlaylist(currentPlaylistId)
    }

    /**
     * Writes the same keys that onActivityCreated reads; URIs are stored as strings and nulls are
     * stored as null.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.run {
            putString(
                "com.gardenor.app.ui.home.radio.songShortURI",
                songShortUri?.toString()
            )
            putString(
                "com.gardenor.app.ui.home.radio.playlistShortURI",
                playlistShortUri?.toString()
            )
            putString(
                "com.gardenor.app.ui.home.radio.songShareUrl",
                songShareUrl
            )
            putString(
                "com.gardenor.app.ui.home.radio.songShareTile",
                songShareTitle
            )
            putString(
                "com.gardenor.app.ui.home.radio.songShareImageURI",
                songShareImageUri?.toString()
            )
            putString(
                "com.gardenor.app.ui.home.radio.playlistShareUrl",
                playlistShareUrl
            )
            putString(
                "com.gardenor.app.ui.home.radio.playlistShareTitle",
                playlistShareTitle
            )
        }
    }

    override fun onDestroy() {
        // Assumes the host is a HomeActivity, because the hard cast throws otherwise; it leaves
        // the player interactive once the fragment is gone.
        super.onDestroy()
        (activity as HomeActivity).setPlayerInteractive(true)
    }

    override fun onDestroyView() {
        // Hides the song options and comments that belong to this view before it is destroyed.
        super.onDestroyView()
        (activity as HomeActivity).hideSongOptions()
        (activity as HomeActivity).hideComments()
        // Pending handler messages are cleared so the controls callback cannot run after the view
        // is gone.
        controlsHandler.handler.removeCallbacksAndMessages(null)
    }

    override fun onShareContent(content: ShareContent) {
        // The share result comes back through shareReceiver; the image uses the file name
        // "current_song.png".
        ShareUtils.shareContent(requireContext(), shareReceiver, content, "current_song.png")
    }

    val backPressListener = object : SwipeGestureListener() {
        override fun onSwipe(direction: SwipeGestureListener.Direction): Boolean {
            // Only an upward swipe collapses the player and consumes the gesture; other directions
            // go to the base listener and return false, so they are not consumed.
            if (direction == SwipeGestureListener.Direction.up) {
                (activity as HomeActivity).apply {
                    collapsePlayer(currentPlaylistId, false)
                }
                return true
            }
            super.onSwipe(direction)
            return false
        }
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        v?.let {
            // Without a scrollable details area, lifting the finger collapses the player; with
            // one, it collapses only once that area cannot scroll further down.
            if (expandedPlayerBinding.songDetailsAndControllerLayout.restLinearLayout == null && event?.action == MotionEvent.ACTION_UP)
                (activity as? HomeActivity)?.collapsePlayer(currentPlaylistId, false)
            else {
                // canScrollVertically(1) false means the details area is already at its bottom, so
                // the collapse is triggered.
                if (expandedPlayerBinding.songDetailsAndControllerLayout.restLinearLayout?.canScrollVertically(1)?.not() == true) {
                    // Parent View's child can't scroll down anymore, so Parent View can...

                    (activity as? HomeActivity)?.collapsePlayer(currentPlaylistId, false)
                }
            }
        }
        // Every touch is also passed to the gesture detector, so an upward swipe collapses the
        // player too.
        return detector.onTouchEvent(event)
    }

    // Reads the nested "link" parameter: whether it points to a user playlist, and its slug
    fun parseShareLink(uri: Uri?): Pair<Boolean, String?> {
        if (uri != null) {
            // A URI without a "link" parameter gives (false, null).
            val link = uri.getQueryParameter("link") ?: return Pair(false, null)
            val linkUri = Uri.parse(link) ?: Uri.EMPTY
            // An unknown or missing type falls through to the (false, null) result below.
            when (linkUri.getQueryParameter("type")) {
                "user_playlist" -> return Pair(true, linkUri.getQueryParameter("slug"))
                "playlist" -> return Pair(false, linkUri.getQueryParameter("slug"))
            }
        }
        return Pair(false, null)
    }

    /**
     * Registered and unregistered by the share flow; the result goes to HomeActivity when that is
     * the host, otherwise it is handed on as null.
     */
    val shareReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // The receiver unregisters itself on its first result, so it handles a single share.
            context?.unregisterReceiver(this)
            ShareUtils.handleShareResult(intent, (activity as? HomeActivity))
        }
    }

    fun updateFavoriteButton(item: NowPlayingMetadata) {
        // While the heart is disabled, its forced off state is kept and rating updates are
        // ignored.
        if (radioViewModel.heartDisabled.value == true) return
        // When the rating exists and its d() check passes, c() decides both the checked state and
        // the icon; otherwise the heart is shown off.
        val rating = item.rating
        val isRated = rating?.d() ?: false
        if (rating != null && isRated) {
            rating.c().let {
                expandedPlayerBinding.songDetailsAndControllerLayout.heart.isChecked = it
                expandedPlayerBinding.songDetailsAndControllerLayout.heart.setIconResource(if (it) R.drawable.ic_heart else R.drawable.ic_heart_off)
            }
        } else {
            expandedPlayerBinding.songDetailsAndControllerLayout.heart.isChecked = false
            expandedPlayerBinding.songDetailsAndControllerLayout.heart.setIconResource(R.drawable.ic_heart_off)
        }
    }

    /**
     * An inner class, so it reads the fragment's view models and timeFormatter directly; it works
     * on the details-and-controller binding passed to it.
     */
    inner class SongPlayController(val binding: LayoutSongDetailsAndControllerBinding) {
        /**
         * Separate from the fragment's handler; its callback updates only this binding, turns off
         * backward and forward, and ignores the timeout flag.
         */
        val controlsHandler =
            PlayerControlsHandler { disableNext: Boolean, disablePrevious: Boolean, _: Boolean ->
                binding.next.isEnabled = !disableNext
                binding.previous.isEnabled = !disablePrevious
                binding.backward.isEnabled = false
                binding.forward.isEnabled = false
            }
        /**
         * Taken from the binding's root view, so it is whatever context inflated the layout.
         */
        val context: Context = binding.root.context
        /**
         * The binding's context must be a LifecycleOwner, which it is when it is the hosting
         * activity; otherwise this cast throws.
         */
        val lifecycleOwner = context as LifecycleOwner
        /**
         * Touching the slider starts playback through mediaViewModel; releasing it seeks to the
         * slider's value through radioViewModel.
         */
        val sliderConfig = SliderConfig(
            false,
            timeFormatter,
            object : Slider.OnSliderTouchListener {
                override fun onStartTrackingTouch(slider: Slider) {
                    mediaViewModel.play()
                }

                override fun onStopTrackingTouch(slider: Slider) {
                    radioViewModel.seekTo(slider.value)
                }
            }
        )

        /**
         * Only runs when the user has enough points; otherwise a toast is shown and nothing is
         * requested, sent or charged.
         */
        fun download(songId: String) {
            if (UserUtils.hasEnoughPoints(context)) {
                // The download request goes out before the metadata below is read, and it uses the
                // same nowPlaying value.
                mediaViewModel.download(songId)
                val nowPlaying =
                    mediaViewModel.nowPlaying.value!!
                val profileData = UserUtils.getUserInfo(context)
                // Drop the presigned query part of the media URL
                val coverUrl = nowPlaying.mediaUri.run {
                    // Everything from "?X-Amz-Algorithm" on is removed; for example
                    // "a.mp3?X-Amz-Algorithm=x" becomes "a.mp3".
                    if (contains("?X-Amz-Algorithm"))
                        substring(0, indexOf("?X-Amz-Algorithm"))
                    else this
                }
                val title = nowPlaying.title
                val description =
                    nowPlaying.description ?: context.getString(R.string.description_unavailable)
                val artists = nowPlaying.artist
                val playlistCover = nowPlaying.waveformUrl
                // The audio id field is filled from the art URI's string form.
                val audioId = nowPlaying.artUri.toString()
                val duration = nowPlaying.duration
                val name =
                    profileData.first
                val email = profileData.second
                // Taken from the same second "|" field of the media id that the fragment uses as
                // the playlist id; a missing or non-numeric field throws.
                val userId = nowPlaying.mediaId.split("|")[1].toInt()
                val playlist = nowPlaying.shareUrl
                // Becomes 1 or 0 from e() when d() passes, and null when there is no rating or d()
                // fails.
                val fav = nowPlaying.rating?.let { rating ->
                    if (rating.d()) (if (rating.e()) 1 else 0) else null
                }

                // Arguments are positional, so their order must match DownloadRequest's
                // constructor parameters.
                val medModel = DownloadRequest(
                    coverUrl,
                    title,
                    artists,
                    playlistCover,
                    audioId,
                    duration,
                    description,
                    name,
                    email,
                    userId,
                    playlist,
                    fav
                )
                // The download info is sent before the points are charged locally.
                mediaViewModel.sendDownloadInfo(medModel)
                // Charge the download against the stored user's points
                val gson = Gson()
                // The stored user lives as JSON under "__user__" in the "saras_preferences" file.
                val sharedPreferences = context.applicationContext
                    .getSharedPreferences("saras_preferences", Context.MODE_PRIVATE)
                var storedUser: User? = null
                val userJson = sharedPreferences.getString("__user__", null)
                if (userJson != null) {
                    // The stored JSON is parsed as a UserBody and turned into a User.
                    storedUser = gson.fromJson(userJson, UserBody::class.java).toUser()
                }
                // Each download takes 10 points from the stored user; this throws if no user JSON
                // is stored.
                val user = storedUser!!.withPoints(storedUser.points - 10)
                // commit writes synchronously, so the new point total is saved before the action
                // is tracked.
                sharedPreferences.edit()
                    .putString("__user__", gson.toJson(UserBody.fromUser(user)))
                    .commit()
                // Records the action with the current playlist id, which may be null, and the
                // "song" type.
                generalActionsViewModel.trackAction(
                    "ATDS",
                    nowPlayingPlaylistId(),
                    "song"
                )
            } else Toast.makeText(
                context,
                R.string.not_enough_points,
                Toast.LENGTH_LONG
            ).show()
        }

        fun nowPlayingPlaylistId(): Int? {
            // Returns the second "|" field of the current media id as an Int, or null when nothing
            // is playing; a non-numeric field throws.
            mediaViewModel.nowPlaying.value?.let { return it.mediaId.split("|")[1].toInt() }
            return null
        }
    }
}
