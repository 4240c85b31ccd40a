/*
 * Turns the now-playing LiveData stream into the radio screen's state and keeps the data needed to
 * share the current song. onCreate creates the coroutine job, onCreateView inflates the binding,
 * and onActivityCreated obtains the view models, restores share fields from the saved bundle, sets
 * the initial control states and registers observers on the view's lifecycle. The binding and view
 * models therefore exist before any observer fires. Each nowPlaying value runs through
 * onPlaylistChanged, which redraws the controls, counts, station label, artwork and waveform, then
 * refreshes the share fields that onSaveInstanceState and the share menu read. ChangeObserver
 * routes three Boolean streams into the same binding by a numeric type, and PlaybackControls ties
 * a seek slider and a second buffer watcher to the shared view models.
 */
package com.gardenor.app.ui.home.radio

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.GestureDetectorCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import app.main.core.data.media.format.toNumberFormat
import app.main.core.data.media.model.SongRecord
import app.main.core.data.remote.model.UserBody
import app.main.core.databinding.FragmentRadioNewBinding
import app.main.core.databinding.SongDetailsAndControllerLayoutBinding
import app.main.core.deeplink.parser.DeepLinkInfo
import app.main.core.domain.model.SeekBarController
import app.main.core.domain.model.User
import app.main.core.ui.home.GeneralActionsViewModel
import app.main.core.ui.home.MediaViewModel
import app.main.core.ui.home.NowPlayingMetadata
import app.main.core.ui.home.SwipeGestureListener
import app.main.core.ui.home.UtilsViewModel
import app.main.core.ui.home.radio.BufferStateWatcher
import app.main.core.ui.home.radio.PlaybackStates
import app.main.core.ui.home.radio.RadioViewModel
import app.main.core.ui.home.search.view.SearchFragment
import app.main.core.util.Event
import app.main.core.util.InjectorUtils
import app.main.core.util.PointsUtils
import app.main.core.util.ShareContent
import app.main.core.util.ShareLinkParams
import app.main.core.util.ShareUtils
import app.main.core.util.ShortLinkShareContent
import com.gardenor.app.R
import com.gardenor.app.ui.home.HomeActivity
import com.gardenor.app.ui.home.ShareDialogFragment
import com.bumptech.glide.Glide
import com.google.android.material.slider.Slider
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import timber.log.Timber

/**
 * Radio screen: shows the playing song, its station and share data, and forwards control taps to
 * MediaViewModel. It runs coroutines on the main thread and handles swipes and touches on the
 * bottom bar.
 */
class RadioFragment : Fragment(), CoroutineScope, ShareDialogFragment.ShareContentListener,
    View.OnTouchListener {
    /**
     * Parent of every coroutine this fragment starts through its CoroutineScope. onDestroy cancels
     * it, which also cancels a short-link build still running for the share menu.
     */
    private lateinit var job: Job
    /**
     * Assigned in onCreateView and read by nearly every handler. Any access before inflation
     * throws, which is why bufferStateHandler checks isInitialized first.
     */
    private lateinit var radioFragmentBinding: FragmentRadioNewBinding
    private lateinit var radioViewModel: RadioViewModel
    private lateinit var mediaViewModel: MediaViewModel
    private lateinit var utilsViewModel: UtilsViewModel
    private lateinit var generalActionsViewModel: GeneralActionsViewModel
    /**
     * Stays -1 until the first metadata with a positive duration is parsed in onPlaylistChanged.
     * If onResume, the swipe handler or the expand button runs before that, it passes -1.
     */
    private var playlistIndex: Int = -1
    /**
     * The share fields below are filled from metadata at the end of onPlaylistChanged, written to
     * the bundle in onSaveInstanceState and read back in onActivityCreated. A recreated fragment
     * can therefore share before new metadata arrives.
     */
    private var songShareUrl: String? = null
    private var playlistShareUrl: String? = null
    private var playlistShareTitle: String? = null
    private var songShareTitle: String? = null
    private var songShareImageUri: Uri? = null
    /**
     * Cached short links. Both are reset to null whenever either share URL in new metadata differs
     * from the stored one, and a non-empty songShortUri lets the share menu skip the dialog.
     */
    private var songShortUri: Uri? = null
    private var playlistShortUri: Uri? = null
    /**
     * Created in onActivityCreated with backHandler as its listener. onTouch reads it on every
     * event, so a touch delivered before that call would hit an uninitialized lateinit.
     */
    private lateinit var detector: GestureDetectorCompat

    /**
     * An upward swipe opens the playlist details and consumes the gesture. Other directions fall
     * through and return false.
     */
    private val backHandler = object : SwipeGestureListener() {
        override fun onSwipe(direction: SwipeGestureListener.Direction): Boolean {
            if (direction == SwipeGestureListener.Direction.up) {
                (activity as HomeActivity).openPlaylistDetails(playlistIndex, true)
                return true
            }
            // Non-up swipes still reach the base class, but its return value is dropped and false
            // is returned. Only an upward swipe ever consumes the gesture.
            super.onSwipe(direction)
            return false
        }
    }

    /**
     * Passed to SeekBarController in PlaybackControls as the slider's time formatter.
     */
    private val timeFormatter: (Float) -> String = RadioFragment.TimeFormatter.INSTANCE
    /**
     * Holds either 0 or a count above 9, as set in onPlaylistChanged. ChangeObserver type 0
     * compares it with 9 to decide whether the listen count reappears when offline mode ends.
     */
    private var listenCount: Long = 0L

    /**
     * This can fire before the binding exists, hence the isInitialized check. When
     * isPreviousDisabled is true, it also shows a timeout snackbar and logs the song title.
     */
    private val bufferStateHandler = BufferStateWatcher { isBuffering, isNextDisabled, isPreviousDisabled ->
        (activity as? HomeActivity)?.let { it.setNavigationEnabled(true) }
        // Navigation is re-enabled on every callback before the binding check, so that step runs
        // even after the view is gone.
        if (this::radioFragmentBinding.isInitialized) {
            radioFragmentBinding.songPlayingLayout.apply {
                this.next.isEnabled = !isBuffering
                this.previous.isEnabled = !isNextDisabled
                // Forward and backward are turned off whenever this callback runs, whatever flags
                // it gets. onPlaylistChanged sets them from canDoActions just before calling
                // update, so if this callback runs after those lines, its values are the ones left
                // on screen.
                this.forward.isEnabled = false
                this.backward.isEnabled = false
            }
        }
        if (isPreviousDisabled) {
            // The snackbar needs an attached view. requireView() would throw without one.
            if (view != null) {
                val rootView = requireView()
                Snackbar.make(
                    rootView,
                    rootView.resources.getText(R.string.buffer_timeout_message),
                    Snackbar.LENGTH_LONG
                ).show()
            }
            // Without a known song title nothing is logged. The title comes from the last metadata
            // handled by onPlaylistChanged.
            songShareTitle?.let {
                FirebaseCrashlytics.getInstance().log("Buffer Timeout for Song: $it")
            }
        }
    }

    /**
     * Both share paths register this same instance through ShareUtils.shareContent.
     */
    private val shareReceiver = object : BroadcastReceiver() {
        override fun onReceive(ctx: Context?, intent: Intent) {
            // The receiver unregisters itself on its first result, so each share gets exactly one
            // callback.
            ctx?.unregisterReceiver(this)
            // The activity may be null here if the fragment is detached, and the null is passed on
            // as is.
            ShareUtils.handleShareResult(intent, activity as? HomeActivity)
        }
    }

    /**
     * Coroutines run on the main thread under job, which is created in onCreate. A launch before
     * onCreate would hit an uninitialized lateinit.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    /**
     * Runs on each return to the foreground. The activity hides its action bar and mini player and
     * enters full screen, and onStop turns the radio-active flag and full screen back off.
     */
    override fun onResume() {
        super.onResume()
        (this.activity as? HomeActivity)?.also {
            it.supportActionBar?.hide()
            it.setRadioActive(true)
            it.setMiniPlayerVisible(false)
        }
        // The playlist id is re-sent on every resume, so the view model tracks the latest index
        // after a return.
        this.radioViewModel.setPlaylistId(this.playlistIndex)
        (activity as? HomeActivity)?.setFullScreen(true)
    }

    /**
     * Stores seven strings. Uri fields are saved through toString, and a null field is stored as
     * null, which onActivityCreated then leaves null instead of parsing it. Every key here must
     * match the one read back there character for character.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("com.gardenor.app.ui.home.radio.songShortURI", this.songShortUri?.toString())
        outState.putString(
            "com.gardenor.app.ui.home.radio.playlistShortURI",
            this.playlistShortUri?.toString()
        )
        outState.putString("com.gardenor.app.ui.home.radio.songShareUrl", this.songShareUrl)
        // The key spelling "Tile" must stay identical to the one read in onActivityCreated.
        outState.putString("com.gardenor.app.ui.home.radio.songShareTile", this.songShareTitle)
        outState.putString(
            "com.gardenor.app.ui.home.radio.songShareImageURI",
            this.songShareImageUri?.toString()
        )
        outState.putString("com.gardenor.app.ui.home.radio.playlistShareUrl", this.playlistShareUrl)
        outState.putString("com.gardenor.app.ui.home.radio.playlistShareTitle", this.playlistShareTitle)
    }

    /**
     * Undoes the radio-active flag and the full screen that onResume turned on.
     */
    override fun onStop() {
        super.onStop()
        (this.activity as HomeActivity).setRadioActive(false)
        (this.activity as HomeActivity).setFullScreen(false)
    }

    /**
     * All setup in this method runs only when the host is a HomeActivity. It restores the share
     * fields, creates the view models, puts every control in its initial state and then registers
     * the observers, in that order, so each observer's source view model already exists.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (this.activity as? HomeActivity)?.let {
            it.setToolbarTitle(this.getString(R.string.toolbar_radio_title))
            // The bundle is non-null only when the fragment is recreated. On a first launch all
            // share fields stay null until metadata arrives.
            if (savedInstanceState != null) {
                this.songShareUrl = savedInstanceState.getString("com.gardenor.app.ui.home.radio.songShareUrl")
                this.songShareTitle = savedInstanceState.getString("com.gardenor.app.ui.home.radio.songShareTile")
                this.songShareImageUri =
                    savedInstanceState.getString("com.gardenor.app.ui.home.radio.songShareImageURI")
                        ?.let { Uri.parse(it) }
                this.songShortUri =
                    savedInstanceState.getString("com.gardenor.app.ui.home.radio.songShortURI")
                        ?.let { Uri.parse(it) }
                this.playlistShareUrl =
                    savedInstanceState.getString("com.gardenor.app.ui.home.radio.playlistShareUrl")
                this.playlistShareTitle =
                    savedInstanceState.getString("com.gardenor.app.ui.home.radio.playlistShareTitle")
                this.playlistShortUri =
                    savedInstanceState.getString("com.gardenor.app.ui.home.radio.playlistShortURI")
                        ?.let { Uri.parse(it) }
            }

            // With no current media id, the view model gets a fixed default id.
            val mediaId = it.currentMediaId ?: "type: playlist | media_id: default"
            // A requested song id of -1 is passed to the factory as null, while null and any other
            // id pass through unchanged. For example, 42 stays 42 and -1 becomes null.
            val requestedSongId = it.requestedSongId
            val radioFactory = InjectorUtils.provideRadioViewModelFactory(
                mediaId,
                if ((requestedSongId == null) || requestedSongId.toInt() != -1) it.requestedSongId else null,
                it
            )
            // The radio view model is scoped to this fragment, while the other three are scoped to
            // the activity. Any other code that asks the activity's ViewModelProvider for the same
            // classes gets these same instances.
            this.radioViewModel = ViewModelProvider(this, radioFactory).get(RadioViewModel::class.java)
            this.mediaViewModel = ViewModelProvider(it, InjectorUtils.provideMediaViewModelFactory(it))
                .get(MediaViewModel::class.java)
            this.generalActionsViewModel =
                ViewModelProvider(it, InjectorUtils.provideGeneralActionsViewModelFactory(it))
                    .get(GeneralActionsViewModel::class.java)
            this.utilsViewModel = ViewModelProvider(it, InjectorUtils.provideUtilsViewModelFactory(it))
                .get(UtilsViewModel::class.java)

            this.radioFragmentBinding.viewLoading.initializeText.text = getString(R.string.fetching_playlist)

            val context = requireContext()
            val textValue = TypedValue()
            // The surface color is resolved from the current theme with references followed, so
            // textValue.data holds the color itself, which becomes the loader's background.
            context.theme.resolveAttribute(R.attr.colorSurface, textValue, true)
            this.radioFragmentBinding.viewLoading.initializeLoader.setBackgroundColor(textValue.data)
            // listenCount is still 0 on first creation, so the container starts hidden.
            if (this.listenCount <= 9L) {
                val listenCountContainer = this.radioFragmentBinding.songPlayingLayout.listenCountContainer
                listenCountContainer.visibility = View.INVISIBLE
            }

            // Every control starts disabled here and is enabled later by onPlaylistChanged from
            // the playback state. Forward gets no click listener here, because onPlaylistChanged
            // binds it to each new metadata object.
            this.radioFragmentBinding.songPlayingLayout.previous.isEnabled = false
            this.radioFragmentBinding.songPlayingLayout.previous.setOnClickListener { this.onPreviousClicked() }
            this.radioFragmentBinding.songPlayingLayout.next.isEnabled = false
            this.radioFragmentBinding.songPlayingLayout.next.setOnClickListener { this.onNextClicked() }
            this.radioFragmentBinding.songPlayingLayout.forward.isEnabled = false
            this.radioFragmentBinding.songPlayingLayout.backward.isEnabled = false
            this.radioFragmentBinding.songPlayingLayout.backward.setOnClickListener { this.onBackwardClicked() }

            // The play icon stays until metadata supplies its own playPauseIcon.
            this.radioFragmentBinding.songPlayingLayout.playPause.setIconResource(R.drawable.ic_play)
            this.radioFragmentBinding.songPlayingLayout.playPause.setOnClickListener { this.onPlayPauseClicked() }
            this.radioFragmentBinding.songDetailsAndControllerLayout.heart.isEnabled = false
            this.radioFragmentBinding.songDetailsAndControllerLayout.heart.setOnClickListener { this.onHeartClicked() }

            if (this.activity != null) {
                // nowPlaying has two observers in this method. This one only passes three fields
                // to the controls' buffer watcher, while the one registered below redraws the
                // whole screen through onPlaylistChanged.
                val controls = RadioFragment.PlaybackControls(this.radioFragmentBinding.songDetailsAndControllerLayout)
                // These controls observe with the view's lifecycle, so they stop with the view
                // they update.
                this.mediaViewModel.nowPlaying.observe(this.viewLifecycleOwner, Observer { nowPlaying ->
                    nowPlaying?.let { metadata ->
                        controls.controlsStateHandler.update(
                            metadata.playbackState,
                            metadata.isLastSong,
                            metadata.isFirstSong
                        )
                    }
                })
            }

            // Built only after the binding and view models exist. onTouch forwards every bottom
            // bar event to it, and backHandler turns an upward swipe into opening the playlist
            // details.
            this.detector = GestureDetectorCompat(it, this.backHandler)

            this.utilsViewModel.isRadioShown.value = true
            this.mediaViewModel.nowPlaying.observe(this.viewLifecycleOwner, Observer { playlist ->
                this.onPlaylistChanged(playlist)
            })
            this.mediaViewModel.networkError.observe(this.viewLifecycleOwner, Observer { error ->
                this.onFetchErrorChanged(error)
            })
            this.mediaViewModel.playlistState.observe(this.viewLifecycleOwner, Observer { isLoading ->
                this.onLoadingChanged(isLoading)
            })
            this.mediaViewModel.fetchStatus.observe(this.viewLifecycleOwner, Observer { status ->
                this.onFetchStatusChanged(status)
            })
            // The integer passed to each ChangeObserver picks its handler: 2 here for downloads
            // finished, 0 below for offline mode and 1 for disabled hearts.
            this.mediaViewModel.downloadsFinished.observe(
                this.viewLifecycleOwner,
                ChangeObserver<Boolean>(2, this)
            )
            // A null waveform is ignored, so the view keeps whatever it last drew.
            this.radioViewModel.waveform.observe(this.viewLifecycleOwner, Observer { progress ->
                if (progress != null) {
                    this.radioFragmentBinding.songPlayingLayout.waveformProgress.setWaveform(
                        progress.samples,
                        progress.maxAmplitude
                    )
                }
            })
            // Offline mode and disabled hearts have their own observers, so they can change the
            // controls between metadata updates.
            this.radioViewModel.isOfflineMode.observe(this.viewLifecycleOwner, ChangeObserver<Boolean>(0, this))

            this.radioViewModel.heartsDisabled.observe(this.viewLifecycleOwner, ChangeObserver<Boolean>(1, this))
        }
    }

    /**
     * Each click handler forwards straight to mediaViewModel without touching the view. The
     * buttons' enabled states are changed elsewhere, by metadata and observer callbacks.
     */
    private fun onPreviousClicked() {
        mediaViewModel.skipToPrevious()
    }

    private fun onNextClicked() {
        mediaViewModel.skipToNext()
    }

    private fun onBackwardClicked() {
        mediaViewModel.rewind()
    }

    private fun onPlayPauseClicked() {
        mediaViewModel.playPause()
    }

    private fun onHeartClicked() {
        mediaViewModel.toggleHeart()
    }

    /**
     * Null values are ignored, and so is NowPlayingMetadata.EMPTY, which leaves the screen as it
     * was. Any other value first hides the finished layout. It then either requests the next
     * playlist, when there is no positive duration, or redraws the screen, refreshes the share
     * fields and ends with the buffer watcher.
     */
    private fun onPlaylistChanged(playlist: NowPlayingMetadata?) {
        if (playlist == null) return

        if (playlist != NowPlayingMetadata.EMPTY) {
            radioFragmentBinding.playlistFinishedLayout.visibility = View.GONE
            // Metadata with no positive duration is not shown. It asks for the next playlist
            // instead, using the autoplay preference (true when unset).
            if (playlist.duration <= 0L) {
                val sharedPref = PreferenceManager.getDefaultSharedPreferences(requireContext())
                val autoplay = sharedPref.getBoolean(getString(R.string.key_pref_autoplay), true)
                radioViewModel.fetchNextPlaylist(autoplay, true)
                return
            }

            // Any change in either share URL drops both cached short links, so the share menu
            // cannot reuse a link built for an earlier song. This must run before songShareUrl and
            // playlistShareUrl are overwritten below.
            when (playlist.shareUrl != songShareUrl || playlist.playlistShareUrl != playlistShareUrl) {
                true -> {
                    songShortUri = null
                    playlistShortUri = null
                }
                false -> { }
            }

            // The media id must contain at least one "|" and the text after the first one must
            // parse as an Int, or this throws. PlaybackControls.playlistId() and
            // playSongWithPoints parse it the same way.
            val newPlaylistIndex = playlist.mediaId.split("|")[1].toInt()
            // Only a changed index resets the activity's playlist details and comments, so a new
            // song from the same playlist keeps them. For example, a media id of "playlist|12"
            // gives 12.
            if (newPlaylistIndex != playlistIndex) {
                playlistIndex = newPlaylistIndex
                utilsViewModel.setCurrentPlaylistId(newPlaylistIndex)
                (activity as? HomeActivity)?.clearPlaylistDetails()
                (activity as? HomeActivity)?.clearComments()
                (activity as? HomeActivity)?.refreshPlaylistDetails()
            }

            (activity as? HomeActivity)?.let {
                // The hearts count is hidden first and shown again further down only when the
                // count rule allows it.
                radioFragmentBinding.songPlayingLayout.title.text = playlist.title
                radioFragmentBinding.songDetailsAndControllerLayout.heartsCount.visibility = View.INVISIBLE
                // canDoActions gates every transport button and the heart. Next is also off at the
                // last song, and previous at the first song.
                val canDoActions = playlist.playbackState in PlaybackStates.CONTROLLABLE_STATES
                radioFragmentBinding.songPlayingLayout.next.isEnabled = (canDoActions && !playlist.isLastSong)
                radioFragmentBinding.songPlayingLayout.previous.isEnabled = (canDoActions && !playlist.isFirstSong)
                radioFragmentBinding.songPlayingLayout.backward.isEnabled = canDoActions
                radioFragmentBinding.songPlayingLayout.forward.isEnabled = canDoActions
                radioFragmentBinding.songDetailsAndControllerLayout.heart.isEnabled = canDoActions
                radioFragmentBinding.songPlayingLayout.playPause.isEnabled = canDoActions
                radioFragmentBinding.songPlayingLayout.listenCountContainer.visibility = View.INVISIBLE
                // Rebound on every update, so fast forward always receives the metadata object
                // that was current when the screen was last drawn.
                radioFragmentBinding.songPlayingLayout.forward.setOnClickListener {
                    mediaViewModel.fastForward(playlist)
                }
                radioFragmentBinding.songPlayingLayout.playPause.setIconResource(playlist.playPauseIcon)
                // Counts of 9 or less are hidden and stored as 0, so the offline observer keeps
                // them hidden too. For example, 9 gives 0 and hidden, and 10 gives 10 and visible.
                listenCount = if (playlist.listenCount <= 9L) {
                    radioFragmentBinding.songPlayingLayout.listenCountContainer.visibility = View.INVISIBLE
                    0L
                } else {
                    radioFragmentBinding.songPlayingLayout.listenCountContainer.visibility = View.VISIBLE
                    radioFragmentBinding.songPlayingLayout.listenCount.text = playlist.listenCount.toNumberFormat()
                    playlist.listenCount
                }
                val rating = playlist.rating
                // The hearts count is hidden when it is 9 or less, unless the song is rated with a
                // heart and the count is above 0. For example, 3 hearts on a hearted song are
                // shown, while 3 hearts on an unrated song are hidden.
                if (playlist.heartsCount <= 9L &&
                    (rating == null || !rating.isRated || !rating.hasHeart() || playlist.heartsCount == 0L)
                ) {
                    radioFragmentBinding.songDetailsAndControllerLayout.heartsCount.visibility =
                        View.INVISIBLE
                } else {
                    radioFragmentBinding.songDetailsAndControllerLayout.heartsCount.visibility = View.VISIBLE
                    radioFragmentBinding.songDetailsAndControllerLayout.heartsCount.text =
                        playlist.heartsCount.toNumberFormat()
                }
                // The listener reads playlistIndex when tapped, not when set, so it follows later
                // index changes.
                radioFragmentBinding.songPlayingLayout.expandButton.setOnClickListener {
                    (activity as? HomeActivity)?.openPlaylistDetails(playlistIndex, true)
                }
                // The station icon shows when the share link yields a slug. Without a slug it
                // shows only for the downloaded and local song albums. For example, a link whose
                // inner type is "playlist" with a slug shows the icon for any album, while a null
                // playlistShareUrl falls back to the album check.
                val playlistLink = playlist.playlistShareUrl
                radioFragmentBinding.songPlayingLayout.stationIcon.visibility =
                    if (parsePlaylistLink(playlistLink?.let { link -> Uri.parse(link) }).second == null) {
                        when (playlist.album) {
                            "com.gardenor.app.ALBUM_DOWNLOADED_SONGS", "com.gardenor.app.ALBUM_LOCAL_SONGS" -> View.VISIBLE
                            else -> View.GONE
                        }
                    } else {
                        View.VISIBLE
                    }

                // title is the localized name for the three built-in albums and the raw album text
                // otherwise, as stationTitle maps it.
                val stationName = radioFragmentBinding.songPlayingLayout.stationName
                val title = stationTitle(playlist.album)
                // The label is rewritten only when it is empty or differs from the resolved title,
                // so repeated metadata updates leave it alone.
                if (stationName.text.toString() == "" || stationName.text.toString() != title) {
                    // The label is chosen in three ways. A null or empty album gives the
                    // unavailable text, and the favorites album gives its station name. Any other
                    // album gives its own text, made clickable when the station link carries a
                    // suitable id. Only the clickable result is used directly, and the others give
                    // way to title below.
                    val station: Pair<SpannableStringBuilder, Boolean> = if (playlist.album.isNullOrEmpty()) {
                        Pair(SpannableStringBuilder(getString(R.string.station_unavailable)), false)
                    } else if (playlist.album == "com.gardenor.app.ALBUM_FAVORITE_SONGS") {
                        Pair(SpannableStringBuilder(getString(R.string.favorite_station_name)), false)
                    } else {
                        val builder = SpannableStringBuilder(playlist.album)
                        // Only the id of the parsed station link is used.
                        val stationLink = DeepLinkInfo()
                        stationLink.parse(playlist.stationLink)
                        val stationId = stationLink.id
                        // Only a station id that is neither "na" nor numeric gets a clickable
                        // span, which opens that user playlist.
                        if (stationId != "na" && stationId.toIntOrNull() == null) {
                            builder.setSpan(object : ClickableSpan() {
                                override fun onClick(widget: View) {
                                    (activity as? HomeActivity)?.openUserPlaylist(stationId)
                                }
                            }, 0, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            Pair(builder, true)
                        } else {
                            Pair(builder, false)
                        }
                    }
                    // A non-clickable result is replaced by the title from stationTitle, so the
                    // downloaded and local albums show their localized names rather than their raw
                    // album strings.
                    stationName.text = if (station.second) station.first else title
                    // LinkMovementMethod is set only for clickable labels, because ClickableSpan
                    // taps need it to be delivered.
                    if (station.second) {
                        stationName.movementMethod = LinkMovementMethod.getInstance()
                    }
                }
                // Rebound on each update, so it opens whichever album the latest metadata names.
                stationName.setOnClickListener { _ ->
                    it.openStation(playlist.album)
                }
                // Bottom navigation is disabled only while playbackState equals 6.
                it.setNavigationEnabled(playlist.playbackState != 6)

                // The placeholder and error drawables are resolved separately from the same theme
                // attribute, so both show the default background. Glide.with(this) ties the image
                // request to this fragment's lifecycle.
                val placeholderContext = requireContext()
                val placeholderValue = TypedValue()
                placeholderContext.theme.resolveAttribute(R.attr.bg_default, placeholderValue, true)
                val errorContext = requireContext()
                val errorValue = TypedValue()
                errorContext.theme.resolveAttribute(R.attr.bg_default, errorValue, true)
                Glide.with(this)
                    .load(playlist.albumArtUri)
                    .placeholder(AppCompatResources.getDrawable(placeholderContext, placeholderValue.resourceId))
                    .error(AppCompatResources.getDrawable(errorContext, errorValue.resourceId))
                    .into(radioFragmentBinding.songPlayingLayout.albumArt)
                // duration is positive here, because non-positive values returned earlier. Both
                // max and progress are narrowed to Int.
                radioFragmentBinding.songPlayingLayout.waveformProgress.apply {
                    isDragging = false
                    setMax(playlist.duration.toInt())
                    setProgress(playlist.position.toInt())
                }
                // A placeholder URL is passed when the song has no waveform URL, so loadWaveform
                // never receives null.
                radioViewModel.loadWaveform(playlist.waveformUrl ?: "https://unknown-url")
                // Runs last in the redraw, so the heart reflects this metadata's rating unless
                // hearts are disabled.
                updateHeartButton(playlist)
            }
            songShareUrl = playlist.shareUrl
            playlistShareUrl = playlist.playlistShareUrl
            playlistShareTitle = playlist.album
            songShareTitle = playlist.title
            songShareImageUri = playlist.albumArtUri
            Timber.tag("Playlist slug").d("${songShareTitle} ${playlistShareUrl}")
            // Runs after the share fields are updated, so a buffer timeout logs the current song
            // title.
            bufferStateHandler.update(
                playlist.playbackState,
                playlist.isLastSong,
                playlist.isFirstSong,
            )
        }
    }

    /**
     * Maps the three built-in album ids to localized names and null to the unavailable text, and
     * returns any other string unchanged. For example, a null station yields the unavailable text
     * and a station named "Jazz" yields "Jazz".
     */
    private fun stationTitle(station: String?): String {
        return when (station) {
            "com.gardenor.app.ALBUM_DOWNLOADED_SONGS" -> getString(R.string.downloaded_songs_station_name)
            "com.gardenor.app.ALBUM_LOCAL_SONGS" -> getString(R.string.songs_library)
            "com.gardenor.app.ALBUM_FAVORITE_SONGS" -> getString(R.string.favorite_station_name)
            null -> getString(R.string.station_unavailable)
            else -> station
        }
    }

    /**
     * The error value must be an Event whose content is a Triple of message resource id, detail
     * text and button label resource id, or the casts throw. A first element of -1 hides the retry
     * button and leaves the message text untouched. Because LiveData hands its latest value to
     * each new observer, the last error is applied again when the view is recreated.
     */
    private fun onFetchErrorChanged(error: Any?) {
        @Suppress("UNCHECKED_CAST")
        val details = (error as Event<*>).content as Triple<Int, CharSequence, Int>
        if (details.first != -1) {
            radioFragmentBinding.fetchErrorMessage.text = getString(details.first)
            // Retry is offered only for server or network errors that carry detail text.
            if ((details.first == R.string.preparer_server_error ||
                    details.first == R.string.preparer_network_error) &&
                details.second.isNotEmpty()
            ) {
                // A third element of -1 becomes null for retryFetch. Any other id is passed
                // through as is.
                val buttonLabelResourceId =
                    when (details.third == -1) {
                        true -> null
                        false -> details.third
                    }
                radioFragmentBinding.fetchErrorBtn.visibility = View.VISIBLE
                radioFragmentBinding.fetchErrorBtn.setOnClickListener {
                    mediaViewModel.retryFetch(buttonLabelResourceId)
                }
            } else {
                radioFragmentBinding.fetchErrorBtn.visibility = View.GONE
            }
        } else {
            radioFragmentBinding.fetchErrorBtn.visibility = View.GONE
        }
    }

    /**
     * Only the first element of the triple is read, and it must be a Boolean. The other two
     * elements are ignored, and true hides the finished layout and does nothing else.
     */
    private fun onLoadingChanged(loadingState: Any?) {
        loadingState as Triple<*, *, *>

        when (loadingState.first as Boolean) {
            true -> radioFragmentBinding.playlistFinishedLayout.visibility = View.GONE
            false -> {
                // Playback is held only when playbackHeld is exactly false. A null value skips
                // this branch.
                if (mediaViewModel.playbackHeld.value == false) {
                    mediaViewModel.holdPlayback()
                    radioFragmentBinding.viewLoading.initializeLoader.visibility = View.GONE
                    radioFragmentBinding.playlistFinishedLayout.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Statuses other than the three listed are ignored and leave the loader and error layout as
     * they are. LOADING shows the loader and hides the error, and SUCCESS hides both.
     */
    private fun onFetchStatusChanged(status: String?) {
        status?.let {
            when (status) {
                "com.gardenor.app.media.session.FETCH_STATUS.SONGS.LOADING" -> {
                    radioFragmentBinding.viewLoading.initializeLoader.visibility = View.VISIBLE
                    radioFragmentBinding.errorLayout.visibility = View.GONE
                }
                "com.gardenor.app.media.session.FETCH_STATUS.SONGS.ERROR" -> {
                    // On a fetch error the error layout appears only when no songs are loaded, so
                    // songs that are already playing stay on screen.
                    if (!radioViewModel.hasSongs()) {
                        radioFragmentBinding.errorLayout.visibility = View.VISIBLE
                    }
                    radioFragmentBinding.viewLoading.initializeLoader.visibility = View.GONE
                }
                "com.gardenor.app.media.session.FETCH_STATUS.SONGS.SUCCESS" -> {
                    radioFragmentBinding.viewLoading.initializeLoader.visibility = View.GONE
                    radioFragmentBinding.errorLayout.visibility = View.GONE
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for onCreateOptionsMenu to be called. That call adds radio_actions, whose items
        // onOptionsItemSelected handles.
        setHasOptionsMenu(true)
        job = Job()
        f.i.a.z.f(requireContext()).e(RadioFragment::class.java.simpleName, null, null)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.radio_actions, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        (activity as? HomeActivity)?.setFullScreen(true)
        // The binding is inflated without the container. The fragment becomes the bottom bar's
        // touch listener, so onTouch sees every gesture on it.
        radioFragmentBinding = FragmentRadioNewBinding.inflate(inflater)
        radioFragmentBinding.songDetailsAndControllerLayout.bottomBar.setOnTouchListener(this)
        return radioFragmentBinding.root
    }

    /**
     * A null view skips both checks, but the event still reaches the detector. The second branch
     * does not look at the action, so any event, including a finger down, opens the details once
     * the scroll view is at its bottom. The detector's result alone decides whether the event is
     * consumed.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (v != null) {
            when {
                // With no scroll view, a finger lift opens the details. With one, the details open
                // once it can no longer scroll down.
                radioFragmentBinding.songDetailsAndControllerLayout.scrollView == null &&
                    event?.action == MotionEvent.ACTION_UP -> {
                    (activity as? HomeActivity)?.openPlaylistDetails(playlistIndex, true)
                }

                radioFragmentBinding.songDetailsAndControllerLayout.scrollView?.canScrollVertically(1) == false -> {
                    (activity as? HomeActivity)?.openPlaylistDetails(playlistIndex, true)
                }
            }
        }
        // Every event is also fed to the detector, so a swipe up works alongside the scroll
        // checks.
        return detector.onTouchEvent(event)
    }

    /**
     * Cancelling the job stops an unfinished short-link build before its dialog is shown.
     * Navigation is re-enabled in case the last metadata had disabled it.
     */
    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
        (activity as HomeActivity).setNavigationEnabled(true)
    }

    /**
     * The activity's playlist details and comments are cleared with the view, like the reset
     * onPlaylistChanged does when the playlist index changes.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (activity as HomeActivity).clearPlaylistDetails()
        (activity as HomeActivity).clearComments()
        // Pending buffer callbacks are dropped here so none fire after the view is gone.
        bufferStateHandler.handler.removeCallbacksAndMessages(null)
    }

    /**
     * The given URI must carry a "link" query parameter that is itself a URI. The type and slug
     * query parameters of that inner URI decide the result. For example, an inner URI with type
     * "user_playlist" and slug "abc" gives true and "abc", while type "playlist" with no slug
     * gives false and null. onPlaylistChanged uses only the slug.
     */
    fun parsePlaylistLink(uri: Uri?): Pair<Boolean, String?> {
        uri ?: return false to null

        val link = uri.getQueryParameter("link") ?: return false to null
        val linkUri = Uri.parse(link) ?: Uri.EMPTY
        val linkType = linkUri.getQueryParameter("type")

        // Returns a pair of (is user playlist, slug). Unknown types or a missing "link" parameter
        // give false and null.
        return when (linkType) {
            "playlist" -> false to linkUri.getQueryParameter("slug")
            "user_playlist" -> {
                true to linkUri.getQueryParameter("slug")
            }
            else -> false to null
        }
    }

    /**
     * A rated song shows the heart checked with the filled icon when it has a heart, and unchecked
     * with the off icon otherwise. An unrated song or a missing rating always shows unchecked and
     * off.
     */
    fun updateHeartButton(playlist: NowPlayingMetadata) {
        // While hearts are disabled, the heart keeps the state ChangeObserver type 1 gave it.
        when (radioViewModel.heartsDisabled.value == true) {
            true -> return
            false -> { }
        }
        val rating = playlist.rating
        val hasRating = rating?.isRated ?: false
        if (rating != null && hasRating) {
            val isLiked = rating.hasHeart()
            radioFragmentBinding.songDetailsAndControllerLayout.heart.isChecked = isLiked
            radioFragmentBinding.songDetailsAndControllerLayout.heart.setIconResource(
                if (isLiked) R.drawable.ic_heart else R.drawable.ic_heart_off
            )
        } else {
            radioFragmentBinding.songDetailsAndControllerLayout.heart.isChecked = false
            radioFragmentBinding.songDetailsAndControllerLayout.heart.setIconResource(R.drawable.ic_heart_off)
        }
    }

    /**
     * Called with the content picked in the share dialog. With no context, as when the fragment is
     * detached, nothing is shared.
     */
    override fun onShareContent(content: ShareContent) {
        context?.let {
            ShareUtils.shareContent(it, shareReceiver, content, "current_song.png")
        }
    }

    /**
     * Both handled items return true, even when sharing stops early or the short links are still
     * being built. Unknown items return false without calling the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_open_search_fragment -> {
                val homeActivity = activity as? HomeActivity
                val toolTitle = getString(R.string.app_name)
                val toolbarConfig = Triple(false, false, true)
                val searchFragment = SearchFragment.newInstance(toolTitle, toolbarConfig)
                // The search screen is shown through the activity, and navigation is turned back
                // on for it.
                homeActivity?.showFragment(searchFragment, true)
                homeActivity?.setNavigationEnabled(true)
            }
            R.id.share_app -> {
                // Sharing needs a song URL. The title is then asserted non-null, so the two are
                // expected to be set together.
                if (songShareUrl.isNullOrEmpty()) return true
                val url = songShareUrl!!
                val shareTitle = songShareTitle!!
                val image = songShareImageUri
                // The dialog offers a single option, the song, which matches the one entry in
                // shareLinks below.
                val options = listOf(getString(R.string.share_song_playlist_dialog_option_song))
                val shortUri = songShortUri
                // A cached short link is shared directly, skipping the short-link build and the
                // dialog.
                if (shortUri != null && shortUri.toString().isNotEmpty()) {
                    val shortLinkContent = ShortLinkShareContent(
                        getString(R.string.share_song_playlist_dialog_option_song),
                        songShareTitle!!,
                        "song",
                        songShortUri!!,
                    )
                    // The cached link is shared under the image name "thumbnail.png", while
                    // onShareContent uses "current_song.png".
                    context?.let { ctx ->
                        ShareUtils.shareContent(ctx, shareReceiver, shortLinkContent, "thumbnail.png")
                    }
                    return true
                }
                // The link is built from the stored song share URL. shareTitle is passed in two
                // positions of ShareLinkParams, and the image may be null.
                context?.let { ctx ->
                    val domain = ctx.getString(R.string.default_share_domain)
                    val link = Uri.parse(url)
                    val extraInfo = ctx.getString(R.string.share_extra_info)
                    val medium = ctx.getString(R.string.share_analytics_medium_radio)
                    val campaign = ctx.getString(R.string.share_analytics_campaign)
                    val shareLinks = listOf(
                        ShareLinkParams(
                            domain,
                            link,
                            shareTitle,
                            extraInfo,
                            image,
                            shareTitle,
                            medium,
                            campaign,
                            "song",
                        )
                    )
                    // The short links are built in a coroutine on this fragment's scope, and the
                    // dialog is shown from the main thread.
                    launch(coroutineContext) {
                        val shortLinks = ShareUtils.buildShortLinks(shareLinks)
                        // The dialog is added to this fragment's child fragment manager, so it
                        // belongs to this fragment rather than to the activity.
                        ShareDialogFragment.newInstance(options, shortLinks)
                            .show(childFragmentManager, ShareDialogFragment::class.java.simpleName)
                    }
                }
            }
            else -> return false
        }
        return true
    }

    /**
     * type selects the handler: 0 reacts to offline mode, 1 to hearts disabled, and 2 to downloads
     * finished. instance must be a RadioFragment.
     */
    class ChangeObserver<T>(private val type: Int, private val instance: Any) : Observer<T> {

        /**
         * Each value is dispatched by type, and a type other than 0, 1 or 2 does nothing. Types 0
         * and 2 ignore null, while type 1 casts to a non-null Boolean and throws on null.
         */
        override fun onChanged(value: T) {
            when (type) {
                // Offline hides both counts and turns off download, comments, the heart and the
                // bottom bar. Going online re-enables the same controls and shows the listen count
                // only when the stored count is above 9. The hearts count is not shown again here
                // and is left to onPlaylistChanged.
                0 -> (instance as RadioFragment).apply {
                    (value as Boolean?)?.let { isOffline ->
                        if (isOffline) {
                            radioFragmentBinding.songPlayingLayout.listenCountContainer.visibility = View.INVISIBLE
                            radioFragmentBinding.songDetailsAndControllerLayout.heartsCount.visibility =
                                View.INVISIBLE
                        } else {
                            radioFragmentBinding.songPlayingLayout.listenCountContainer.visibility =
                                if (listenCount > 9) View.VISIBLE else View.INVISIBLE
                        }
                        radioFragmentBinding.songDetailsAndControllerLayout.downloadButton.isEnabled = !isOffline
                        if (isOffline) {
                            radioFragmentBinding.songDetailsAndControllerLayout.downloadProgressText.visibility =
                                View.GONE
                            radioFragmentBinding.songDetailsAndControllerLayout.downloadProgressBar.visibility =
                                View.GONE
                        }
                        radioFragmentBinding.songDetailsAndControllerLayout.commentBox.isEnabled = !isOffline
                        radioFragmentBinding.songDetailsAndControllerLayout.heart.isEnabled = !isOffline
                        radioFragmentBinding.songDetailsAndControllerLayout.bottomBar.visibility =
                            if (isOffline) View.GONE else View.VISIBLE
                    }
                }
                // true unchecks and disables the heart and shows the off icon, and
                // updateHeartButton then leaves that state alone. false changes nothing here.
                1 -> (instance as RadioFragment).apply {
                    val yes = value as Boolean
                    radioFragmentBinding.songDetailsAndControllerLayout.heart.apply {
                        when (yes) {
                            true -> {
                                isChecked = false
                                isEnabled = false
                                setIconResource(R.drawable.ic_heart_off)
                            }
                            false -> {
                            }
                        }
                    }
                }
                // Only an explicit false shows the toast, after which the flag is reset in the
                // view model. true and null are ignored.
                2 -> (instance as RadioFragment).apply {
                    val finished = value as Boolean?
                    if (finished?.not() == true) {
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.wait_for_the_ongoing_downloads_to_complete),
                            Toast.LENGTH_LONG,
                        ).show()
                        mediaViewModel.resetDownloadsFinished()
                    }
                }
            }
        }

    }

    /**
     * Inner class, so it uses the fragment's view models directly. It wraps the song details
     * binding with a seek slider handler and a buffer watcher. onActivityCreated creates one and
     * feeds controlsStateHandler from nowPlaying.
     */
    inner class PlaybackControls(private val binding: SongDetailsAndControllerLayoutBinding) {
        private val context: Context = binding.root.context
        /**
         * The view's context must be a LifecycleOwner, or this cast throws.
         */
        val lifecycleOwner = context as LifecycleOwner
        /**
         * Touching the slider holds playback, and releasing it seeks to the slider's value. The
         * false flag and timeFormatter are handed to SeekBarController unchanged.
         */
        private val seekHandler: SeekBarController = SeekBarController(
            false,
            timeFormatter,
            object : Slider.OnSliderTouchListener {
                override fun onStartTrackingTouch(slider: Slider) {
                    mediaViewModel.holdPlayback()
                }

                override fun onStopTrackingTouch(slider: Slider) {
                    radioViewModel.seekTo(slider.value)
                }
            },
        )
        /**
         * Forward and backward are always disabled here. Next follows the first flag and previous
         * the second, and the third flag is not used.
         */
        val controlsStateHandler = BufferStateWatcher { isBuffering, hasNextSong, isPlaying ->
            binding.next.isEnabled = !isBuffering
            binding.previous.isEnabled = !hasNextSong
            binding.backward.isEnabled = false
            binding.forward.isEnabled = false
        }

        /**
         * Playing a song needs enough points; without them a toast appears and nothing plays.
         * After playMediaId, the now-playing value is turned into a SongRecord and recorded,
         * points are deducted from the stored user, and the action is tracked with the current
         * playlist id.
         */
        fun playSongWithPoints(mediaId: String) {
            when (PointsUtils.hasEnoughPoints(context)) {
                true -> {}
                false -> {
                    Toast.makeText(context, context.getString(R.string.not_enough_points), Toast.LENGTH_LONG)
                        .show()
                    return
                }
            }
            // playMediaId runs before the record is built, so the record describes whatever
            // nowPlaying holds right after that call.
            mediaViewModel.playMediaId(mediaId)
            // This relies on nowPlaying being set once playMediaId returns, or the assertion
            // throws.
            val nextPlaylist = mediaViewModel.nowPlaying.value!!
            val currentSongPointsDetails = PointsUtils.getPointsInfo(context)
            // Everything from "?X-Amz-Algorithm" onward is cut from the media URI, so such a URI
            // keeps only its part before that question mark. A URI without it is kept whole.
            val songSuccessPoints = nextPlaylist.mediaUri.let { songUrl ->
                val modifiedurl = if (songUrl.contains("?X-Amz-Algorithm")) {
                    songUrl.substring(0, songUrl.indexOf("?X-Amz-Algorithm"))
                } else {
                    songUrl
                }
                // The rating field is 1 for a rated thumbs-up, 0 for any other rated song, and
                // null when the song is unrated or has no rating. The playlist id is parsed from
                // the media id the same way as in onPlaylistChanged.
                val rating = nextPlaylist.rating
                SongRecord(
                    modifiedurl,
                    nextPlaylist.title,
                    nextPlaylist.subtitle,
                    nextPlaylist.waveformUrl,
                    nextPlaylist.albumArtUri.toString(),
                    nextPlaylist.duration,
                    nextPlaylist.description ?: context.getString(R.string.description_unavailable),
                    currentSongPointsDetails.first,
                    currentSongPointsDetails.second,
                    nextPlaylist.mediaId.split("|")[1].toInt(),
                    nextPlaylist.shareUrl,
                    if (rating != null && rating.isRated) (if (rating.isThumbUp) 1 else 0) else null,
                )
            }
            mediaViewModel.recordPlayedSong(songSuccessPoints)
            val gson = Gson()
            val sharedPref = context.applicationContext
                .getSharedPreferences("saras_preferences", Context.MODE_PRIVATE)
            // A stored user must exist under the "__user__" key, or the assertion below throws.
            // The JSON goes through UserBody in both directions.
            var user: User? = null
            val storedUser = sharedPref.getString("__user__", null)
            if (storedUser != null) {
                user = gson.fromJson(storedUser, UserBody::class.java).toUser()
            }
            // Each listen costs 10 points
            val updatedUser = user!!.withPoints(user.points - 10)
            val userBody = gson.toJson(UserBody.fromUser(updatedUser))
            // commit writes synchronously, so the deducted points are stored before trackAction
            // runs.
            sharedPref.edit().putString("__user__", userBody).commit()
            generalActionsViewModel.trackAction("ATDS", playlistId(), "song")
        }

        /**
         * Returns null when nothing is playing. Otherwise it parses the media id as
         * onPlaylistChanged does and throws on the same malformed ids.
         */
        fun playlistId(): Int? {
            return mediaViewModel.nowPlaying.value
                ?.run {
                    mediaId.split("|")[1].toInt()
                }
        }
    }

    /**
     * Formats milliseconds as mm:ss, or as hh:mm:ss from one hour up. For example, 65000 gives
     * "01:05" and 3725000 gives "01:02:05". Fractions of a second are dropped.
     */
    private class TimeFormatter private constructor() : (Float) -> String {

        override fun invoke(millis: Float): String {
            // Fractions are dropped before the split, so 999 ms gives "00:00" and 59999 ms gives
            // "00:59". The minutes and the last field each stay within 0 to 59.
            val seconds = (millis / 1000).toLong()
            val hours: Long = seconds / 3600L
            val minutes: Long = seconds % 3600L / 60L
            val totalSeconds: Long = seconds % 3600L % 60L
            return when (hours == 0L) {
                true -> String.format("%02d:%02d", minutes, totalSeconds)
                false -> String.format("%02d:%02d:%02d", hours, minutes, totalSeconds)
            }
        }

        companion object {
            /**
             * A single shared instance, since the formatter holds no state.
             */
            val INSTANCE: RadioFragment.TimeFormatter = RadioFragment.TimeFormatter()
        }
    }
}
