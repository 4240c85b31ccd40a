/*
 * Shows one playlist, station, artist, channel or genre page: a header built from fragment
 * arguments or fetched details, a paged song list, follow, share, edit and add-songs controls, and
 * the activity's now-playing bar. Android calls onCreate, onCreateView, onViewCreated and
 * onActivityCreated in that order. onCreateView binds activity-owned views and reads ownership and
 * type arguments, onViewCreated reads the slug and wires the layout, and onActivityCreated gets
 * the view models and subscribes to their LiveData. Song lists, empty and error states and
 * playlist details flow from PlaylistSongViewModel into observers, and updatePlaylistInfo copies
 * fetched details back into the arguments Bundle so later reads see them. Fields such as
 * playlistTypeId, isPlaylistOwner and isFollowed are shared state the setup helpers read, so they
 * must be set before those helpers run.
 */
package com.gardenor.app.ui.home.browse.search

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.gardenor.app.R
import com.gardenor.app.core.data.model.SongInfo
import com.gardenor.app.core.ui.util.createLoadingDialog
import com.gardenor.app.core.ui.util.formatCount
import com.gardenor.app.core.ui.util.loadArtistThumbnail
import com.gardenor.app.core.ui.util.refresh
import com.gardenor.app.core.ui.util.showConfirmDialog
import com.gardenor.app.media.browse.LinkMetadata
import com.gardenor.app.ui.EndlessScrollListener
import com.gardenor.app.ui.home.HomeActivity
import com.gardenor.app.ui.home.MediaItem
import com.gardenor.app.ui.home.viewmodels.MediaViewModel
import com.gardenor.app.ui.home.browse.imported.ImportedSongsViewModel
import com.gardenor.app.ui.home.browse.profile.UserProfileFragment
import com.gardenor.app.ui.home.browse.profile.playlist.UserPlaylistFragment
import com.gardenor.app.ui.home.station.StationFragment
import com.gardenor.app.ui.home.station.StationType
import com.gardenor.app.ui.home.station.add_songs.AddSongsFragment
import com.gardenor.app.ui.home.station.create.CreateStationFragment
import com.gardenor.app.ui.home.station.listener.CoroutineScopeHolder
import com.gardenor.app.utils.ImageLoader
import com.gardenor.app.utils.LanguageManager
import com.gardenor.app.utils.LanguageManager.getColorFromAttr
import com.gardenor.app.utils.LanguageManager.getDrawableFromAttr
import com.gardenor.app.utils.ShareContent
import com.gardenor.app.utils.ShareData
import com.gardenor.app.utils.ShareUtils
import com.gardenor.app.utils.ViewModelFactories
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.ImageViewTarget
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.ms.square.android.expandabletextview.ExpandableTextView
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import timber.log.Timber
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlin.properties.Delegates

/**
 * Acts as its own CoroutineScope, with a Job created in onCreate and cancelled in onDestroy, and
 * as the SongActionListener whose onSongAction handles per-song menu choices.
 */
class PlaylistSongsFragment : Fragment(), CoroutineScope, CoroutineScopeHolder, SongActionListener {

    /**
     * Created in onCreate; reading coroutineContext before then throws, because the lateinit is
     * still unset.
     */
    private lateinit var job: Job

    private val supervisorJob = SupervisorJob()
    private val uiScope = CoroutineScope(supervisorJob + Dispatchers.Main)

    /**
     * Every launch that uses this context runs on the main thread, and all of them are cancelled
     * together when onDestroy cancels job.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    /**
     * Parent screens handed in by newInstance; they are refreshed after songs are removed or
     * renamed and after the playlist is edited, so their lists match this one.
     */
    private var stationFragment: StationFragment? = null
    private var userPlaylistFragment: UserPlaylistFragment? = null

    /**
     * Handles a single delivery: it unregisters itself on the first broadcast, then passes the
     * intent to ShareUtils.send with the hosting HomeActivity, or with null when the host is some
     * other activity.
     */
    private val shareReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            context?.unregisterReceiver(this)
            ShareUtils.send(intent, activity as? HomeActivity)
        }
    }
    /**
     * These views belong to the activity's now-playing bar and loading overlay, not to this
     * fragment's layout; onCreateView binds them before the layout is inflated.
     */
    private lateinit var loadTextView: TextView
    private lateinit var loadLayout: LinearLayout
    private lateinit var titleView: TextView
    private lateinit var stationView: TextView
    private lateinit var showExpandedPlayer: ImageView
    private lateinit var playPauseButton: MaterialButton
    private lateinit var coverView: ImageView

    /**
     * All three are assigned in onActivityCreated; mediaViewModel is scoped to the activity, so
     * playback state is shared with other screens, while the other two are scoped to this
     * fragment.
     */
    private lateinit var mediaViewModel: MediaViewModel
    private lateinit var playlistSongsViewModel: PlaylistSongViewModel
    private lateinit var importedSongsViewModel: ImportedSongsViewModel

    /**
     * Created in onViewCreated, before onActivityCreated subscribes to songsBeingImported and
     * submits lists to it.
     */
    private lateinit var songBeingAddedAdapter: SongBeingAddedAdapter
    /**
     * The first callback plays the playlist from the given position; the second loads the
     * requested page in the "f" mode that paging uses.
     */
    private val songsAdapter = SongsAdapter2(
        { order -> playPlaylist(order) },
        { page -> loadPlaylistSongs(page, "f") }
    )

    /**
     * One-shot start flags set by newInstance; each is cleared when acted on, so a later run of
     * onActivityCreated does not repeat it.
     */
    private var showRightsDialogOnStart = false
    private var openAddSongsOnStart = false
    /**
     * Read in onDestroy to choose whether the activity toolbar returns to its station/playlist
     * form or to the default one.
     */
    private var showStationToolbar = false

    /**
     * Suppresses the reload on the next songsBeingImported emission: true at start and again just
     * before the audio picker opens, false after each emission.
     */
    private var needsInitialLoad = true
    /**
     * Display name of the type, read from arguments in onCreateView with the station text as
     * default; isFollowable compares against this string.
     */
    private var playlistType: String = ""
    /**
     * Starts from the IS_PLAYLIST_OWNER argument and is replaced by info.isOwner when details
     * arrive; it drives the edit, add-songs and follow button states and the empty-list wording.
     */
    private var isPlaylistOwner = false
    private var addedByUser: SongInfo? = null
    /**
     * Null until the follow state is known; the first non-empty song list seeds it from its first
     * song, and the follow button stays disabled while it is null.
     */
    private var isFollowed: Boolean? = null
    /**
     * Seeded from arguments, then from the first song of the first non-empty list, and moved by
     * one on each follow toggle.
     */
    private var followersCount: Long = 0L
    private lateinit var scrollListener: EndlessScrollListener
    /**
     * Built on the first REMOVING state and reused for every later removal.
     */
    private lateinit var loadingDialog: AlertDialog
    /**
     * A null value hides the whole stats row in updateStats.
     */
    private var playlistStats: ListenStats? = null
    /**
     * first sets bottom navigation visibility, second bottom layout visibility, third the
     * now-playing hidden flag, all applied in onDestroy; only newInstance sets it.
     */
    private lateinit var bottomLayoutVisibility: Triple<Boolean, Boolean, Boolean>

    private lateinit var playlistSlug: String
    /**
     * Holds a string resource id such as R.string.type_station_text, or -1 when newInstance
     * received none; all type checks compare against those ids, so -1 matches no type.
     */
    private var playlistTypeId: Int = -1
    /**
     * Set in onViewCreated from FETCH_DATA; reading it earlier throws IllegalStateException. True
     * means details are fetched by slug instead of coming from arguments.
     */
    private var fetchData: Boolean by Delegates.notNull()
    /**
     * Only read in onDestroy when useParentToolbarTitle is true; newInstance sets both together,
     * so on that path the lateinit is initialised.
     */
    private lateinit var parentToolbarTitle: String
    private var useParentToolbarTitle = false
    /**
     * Restored from saved state in onActivityCreated; when it is non-empty, shareItem shares it
     * with an image instead of building share links.
     */
    private var playlistShareUri: Uri? = null
    /**
     * True for channel and user playlists; recomputed from playlistTypeId in onCreateView,
     * playPlaylist and updatePlaylistInfo, and passed on to the view model and into the media id.
     */
    private var isUserOrChannelPlaylist = false

    // Set once playlist details other than the empty placeholder have arrived
    private var playlistInfoLoaded = false

    /**
     * Registered as a property initialiser, so it exists before the fragment is created, as
     * registerForActivityResult requires. A non-null result is imported into the playlist named by
     * playlistSlug.
     */
    private val audioPickerLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(t0.a.e.f.b()) { result ->
            if (result != null) {
                importedSongsViewModel.importSongs(requireContext(), result, playlistSlug)
            }
        }

    /**
     * Creates the Job before anything can launch with coroutineContext; the analytics call reads
     * the slug through getSlugArgument, which tolerates missing arguments.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        job = Job()
        Analytics.with(requireContext()).e(
            PlaylistSongsFragment::class.java.simpleName,
            Properties().putValue("slug", getSlugArgument()),
            null
        )
    }

    /**
     * Shares either a song or this playlist, and does nothing when the host is not a HomeActivity.
     * With a non-empty short URI it goes through ShareUtils.shareImage with shareReceiver and a
     * thumbnail file name; otherwise it builds one ShareData from string resources, shareUrl and
     * the artwork and runs ShareUtils.share in this fragment's scope. The type label is "song"
     * when isPlaylist is false, else "user_playlist" for user or channel playlists and "playlist"
     * for the rest.
     */
    fun shareItem(
        shareUrl: String,
        title: String,
        artwork: String?,
        isPlaylist: Boolean,
    ) {
        // Exactly one option, the playlist label, is offered; the short-URI branch reads it at
        // index 0.
        val shareOptions = getString(R.string.share_song_playlist_dialog_option_playlist).let {
            listOf(it)
        }

        val activity = activity as? HomeActivity
        if (activity != null) {
            val shortUri = playlistShareUri
            if (shortUri != null && shortUri.toString().isNotEmpty()) {
                val shareContent =
                    ShareContent(
                        shareOptions[0],
                        title,
                        if (!isPlaylist) "song"
                        else if (isUserOrChannelPlaylist) "user_playlist" else "playlist",
                        shortUri,
                    )

                ShareUtils.shareImage(
                    activity,
                    shareReceiver,
                    shareContent,
                    "thumbnail.png",
                )

            } else {
                // A null artwork leaves the share data without an image URI.
                val artworkUri = artwork?.let { Uri.parse(artwork) }
                val shareType = if (!isPlaylist) "song"
                else if (isUserOrChannelPlaylist) "user_playlist" else "playlist"
                val shareData: List<ShareData> =
                    listOf(
                        ShareData(
                            activity.getString(R.string.default_share_domain),
                            Uri.parse(shareUrl),
                            title,
                            activity.getString(R.string.share_extra_info),
                            artworkUri,
                            title,
                            activity.getString(R.string.share_analytics_medium_playlist),
                            activity.getString(R.string.share_analytics_campaign),
                            shareType,
                        )
                    )
                // Runs on job plus Main, so it is cancelled if the fragment is destroyed before
                // ShareUtils.share finishes.
                launch(coroutineContext) {
                    ShareUtils.share(this@PlaylistSongsFragment, shareOptions, shareData)
                }
            }
        }
    }

    /**
     * Confirming sets needsInitialLoad and then opens the picker for any audio MIME type, so the
     * next import emission does not reload the list; cancelling does nothing.
     */
    fun showUploadRightsDialog() {
        showConfirmDialog(
            requireContext(),
            getString(R.string.make_sure_you_have_rights_to_publish_this_song),
            getString(R.string.continue_process),
            getString(R.string.dialog_negative_button_text),
            {
                needsInitialLoad = true
                audioPickerLauncher.launch(arrayOf("audio/*"))
            },
            {}
        )
    }


    /**
     * Only owners see the button; for others it is INVISIBLE rather than GONE, so it keeps its
     * space in the layout. Stations, artists and channels get an upload button that goes through
     * the rights dialog; other types open AddSongsFragment with the stored title, or the unknown
     * string when none is stored.
     */
    fun setupAddSongsButton() {
        requireView().findViewById<MaterialButton>(R.id.add_songs_to_playlist_button).apply {
            visibility = if (isPlaylistOwner) View.VISIBLE else View.INVISIBLE
            text = if (isStationOrArtist()) getString(R.string.upload_songs) else getString(R.string.add_songs)
            setIconResource(if (isStationOrArtist()) R.drawable.ic_radio_add else R.drawable.ic_add)
            setOnClickListener {
                if (isStationOrArtist()) {
                    showUploadRightsDialog()
                } else {
                    val title = requireArguments().getString(PLAYLIST_TITLE) ?: getString(R.string.unknown)

                    openAddSongs(title)
                }
            }
        }
    }

    /**
     * The button is disabled for owners and while isFollowed is unknown; isActivated means "not
     * yet followed" and shows the follow action. A click sends the current isActivated to
     * followPlaylist, then flips the state locally without waiting for a result. Example: not
     * followed with 5 followers, so isActivated is true; a click calls followPlaylist(slug,
     * isFollowable, true), raises the count to 6, sets isActivated false and isFollowed true, and
     * shows the following text with a check icon.
     */
    fun setupFollowButton(isFollowable: Boolean) {
        val slug = requireArguments().getString(PLAYLIST_SLUG).toString()
        requireView().findViewById<MaterialButton>(R.id.follow_playlist_button).apply {
            visibility = View.VISIBLE
            isEnabled = !isPlaylistOwner && isFollowed != null
            isActivated = !isPlaylistOwner && isFollowed == false
            setOnClickListener {
                playlistSongsViewModel.followPlaylist(slug, isFollowable, isActivated)
                // Uses isActivated before it is flipped: following adds one, unfollowing subtracts
                // one.
                followersCount += if (isActivated) 1 else -1
                isActivated = !isActivated
                isFollowed = !isActivated
                text = getString(if (isActivated) R.string.follow else R.string.following)
                setIconResource(if (isActivated) R.drawable.ic_add else R.drawable.ic_check)
                updateFollowersCount()
            }
        }
    }

    /**
     * Compares the display type name from arguments, not playlistTypeId; genre is never
     * followable, and of the other types only artist, station, user playlist and channel are.
     */
    fun isFollowable(): Boolean {
        return playlistType != getString(R.string.type_genre_text) && (
                playlistType == getString(R.string.type_artist_text)
                        || playlistType == getString(R.string.type_station_text)
                        || playlistType == getString(R.string.type_user_playlist_text)
                        || playlistType == getString(R.string.type_channel_text))
    }

    /**
     * Does nothing for types that are not followable. Owners and counts above 9 always see the
     * count; with 9 or fewer it shows only while the follow button reads as following. Example: a
     * visitor with 4 followers and the button on follow gets GONE; after a follow click the count
     * becomes 5 and, the button now reading following, it is shown.
     */
    fun updateFollowersCount() {
        if (isFollowable()) {
            requireView().findViewById<TextView>(R.id.playlist_followers_count).apply {
                visibility = if (isPlaylistOwner || followersCount > 9) View.VISIBLE else {
                    if (followersCount <= 9) {
                        getString(R.string.following).let {
                            val button = requireView().findViewById<MaterialButton>(R.id.follow_playlist_button)
                            if (button.text.toString() == it) View.VISIBLE else View.GONE
                        }
                    } else { View.GONE }

                }
                text = getString(R.string.followers_format, formatCount(followersCount))
            }
        }
    }

    /**
     * playlistTypeId holds string resource ids, so these are id comparisons; channel also counts
     * here.
     */
    fun isStationOrArtist(): Boolean = playlistTypeId == R.string.type_artist_text
            || playlistTypeId == R.string.type_channel_text
            || playlistTypeId == R.string.type_station_text


    /**
     * Fills the owner row from addedByUser, falling back to the unknown string. A non-null label
     * colours the name with colorPrimary and makes it open UserProfileFragment with thumbnail,
     * name and label; the whole row is hidden when the shown name equals the staff string.
     */
    fun setupOwnerDetails() {
        val username = requireView().findViewById<TextView>(R.id.owner_name)
        username.text = addedByUser?.name ?: getString(R.string.unknown)

        addedByUser?.label?.let {
            requireContext().getColorFromAttr(R.attr.colorPrimary).let {
                username.setTextColor(it)
            }
        }
        // Reads back the text set above, so with a null addedByUser it compares the unknown
        // string.
        requireView().findViewById<ConstraintLayout>(R.id.owner_details_container).visibility =
            if (requireView().findViewById<TextView>(R.id.owner_name).text.toString() == getString(R.string.staff)) View.GONE else View.VISIBLE

        Glide.with(requireContext())
            .load(addedByUser?.thumbnail)
            .apply(RequestOptions.G())
            .i(R.drawable.ic_profile_image_unavailable)
            .into(requireView().findViewById<ImageView>(R.id.owner_thumbnail))

        // Clicks on an owner without a label do nothing.
        requireView().findViewById<TextView>(R.id.owner_name).setOnClickListener {
            if (addedByUser?.label != null) {
                val args = Bundle()
                args.putString("USER_THUMBNAIL", addedByUser?.thumbnail)
                args.putString("USER_NAME", addedByUser?.name)
                args.putString("USER_USERNAME", addedByUser?.label)
                val userProfileFragment = UserProfileFragment.newInstance(
                    args,
                    "",
                    false,
                    Triple(false, true, false)
                )
                (activity as HomeActivity).replaceFragment(userProfileFragment, true, false)
            }
        }
    }

    /**
     * Runs after onViewCreated, so playlistSlug and fetchData are already set. It gets the view
     * models, requests details, subscribes to each LiveData with the view lifecycle, then either
     * fetches by slug or opens add-songs, and finally shows the rights dialog if newInstance asked
     * for it. When the host is not a HomeActivity it returns before any view model is created.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Only the share short URI is carried across recreation; everything else comes back from
        // arguments.
        if (savedInstanceState != null) {
            playlistShareUri = savedInstanceState.getString(
                PLAYLIST_SHORT_URI
            )?.let {
                Uri.parse(it)
            }
        }

        val activity = activity as? HomeActivity ?: return

        mediaViewModel = ViewModelProvider(activity, ViewModelFactories.mediaViewModelFactory(activity))
            .get(MediaViewModel::class.java)
        playlistSongsViewModel =
            ViewModelProvider(this, ViewModelFactories.playlistSongViewModelFactory(false, activity))
                .get(PlaylistSongViewModel::class.java)
        importedSongsViewModel =
            ViewModelProvider(this, ViewModelFactories.importedSongsViewModelFactory(requireContext()))
                .get(ImportedSongsViewModel::class.java)

        // Requested on every creation regardless of fetchData; the results arrive through the
        // playlistInfo observer below.
        playlistSongsViewModel.loadPlaylistDetails(playlistSlug)

        // After the first emission, each change to the imported songs reloads the first page so
        // finished imports appear in the list. A null or empty list hides the in-progress strip;
        // otherwise the strip is shown and filled.
        playlistSongsViewModel.songsBeingImported.observe(viewLifecycleOwner) {
            if (!needsInitialLoad) {
                loadPlaylistSongs(null, "l")
            }
            importedSongsViewModel.importBegan.l(false)

            if (it.isNullOrEmpty()) {
                requireView().findViewById<TextView>(R.id.song_being_added_label).visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.song_being_added_list).visibility = View.GONE
            } else {
                requireView().findViewById<TextView>(R.id.song_being_added_label).visibility = View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.song_being_added_list).visibility = View.VISIBLE
                songBeingAddedAdapter.submitList(it)
            }
            // Cleared after every emission, so only the first one, or the first after opening the
            // picker, skips the reload.
            needsInitialLoad = false
        }

        importedSongsViewModel.importBegan.observe(viewLifecycleOwner) {
        }

        // Drives both the activity's now-playing bar and this screen's play button. A null or
        // EMPTY item, or a title that is blank or the text "null", hides the bar.
        mediaViewModel.media.observe(viewLifecycleOwner) { media ->
            if (media == null || media == MediaItem.EMPTY) {
                activity.setNowPlayingHidden(true)
                return@observe
            }
            if (media.title != "null" && !media.title.isBlank()) {
                activity.setNowPlayingHidden(false)
                titleView.text = media.title
                // The built-in album keys map to localised station names; any other album is shown
                // as it is.
                stationView.text = when (media.album) {
                    "com.gardenor.app.ALBUM_LOCAL_SONGS" -> getString(R.string.songs_library)
                    "com.gardenor.app.ALBUM_FAVORITE_SONGS" -> getString(R.string.favorite_station_name)
                    "com.gardenor.app.ALBUM_DOWNLOADED_SONGS" -> getString(R.string.downloaded_songs_station_name)
                    else -> media.album
                }
                playPauseButton.setIconResource(media.playPauseIcon)
                playPauseButton.isEnabled = media.playbackState != 1
                // This marker URI means the art comes from the local file, so a bitmap is decoded
                // from mediaUri instead of loading artUri.
                if (media.artUri.toString() == "local_music_thumbnail_uri") {
                    coverView.setImageBitmap(ImageLoader.loadBitmap(media.mediaUri, requireContext()))
                } else {
                    Glide.with(coverView.context)
                        .load(media.artUri)
                        .t(requireContext().getDrawableFromAttr(R.attr.bg_default))
                        .k(requireContext().getDrawableFromAttr(R.attr.bg_default))
                        .into(coverView)
                }
            } else {
                activity.setNowPlayingHidden(true)
            }

            // The play button shows pause only when the playing media id parses to this slug and
            // playback is running; any other media leaves it on play.
            val playingId = LinkMetadata().apply { parse(media.mediaId) }.id
            val icon = if (playingId == playlistSlug && media.isPlaying) R.drawable.ic_pause
            else R.drawable.ic_play
            val label = if (playingId == playlistSlug && media.isPlaying) R.string.pause_playlist
            else R.string.play_playlist
            requireView().findViewById<Button>(R.id.play_pause_playlist).text = getString(label)
            requireView().findViewById<MaterialButton>(R.id.play_pause_playlist).setIconResource(icon)

            // The view model is told which song is current only when this playlist is the one
            // playing and a song id is known.
            val currentId = LinkMetadata().apply { parse(media.mediaId) }.id
            if (currentId == playlistSlug && media.songId != null) {
                playlistSongsViewModel.updateNowPlaying(currentId, media.songId, media.isPlaying)
            }
        }

        importedSongsViewModel.error.observe(viewLifecycleOwner) {
        }

        playlistSongsViewModel.importedTracks.observe(viewLifecycleOwner) {
        }

        playlistSongsViewModel.importResult.observe(viewLifecycleOwner) {
        }

        // Picks one of four empty messages, owner or visitor crossed with station/artist or
        // playlist, and disables playback while the list is empty.
        playlistSongsViewModel.isEmpty.observe(viewLifecycleOwner) { empty ->

            if (empty) {
                requireView().findViewById<Button>(R.id.play_pause_playlist).isEnabled = false
                requireView().findViewById<RecyclerView>(R.id.all_playlist_songs).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.empty_all_playlist_songs_msg).apply {
                    visibility = View.VISIBLE
                    text = if (isPlaylistOwner) {
                        if (isStationOrArtist()) activity.getString(R.string.user_station_empty)
                        else activity.getString(R.string.user_playlist_empty)
                    } else {
                        if (isStationOrArtist()) activity.getString(R.string.other_station_empty)
                        else activity.getString(R.string.other_playlist_empty)
                    }
                }
            } else {
                requireView().findViewById<Button>(R.id.play_pause_playlist).isEnabled = true
                requireView().findViewById<RecyclerView>(R.id.all_playlist_songs).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.empty_all_playlist_songs_msg).visibility = View.GONE
            }

        }

        // R.string.no_error means there is nothing to report. Any other message disables playback
        // and shows an indefinite snackbar whose retry reloads the first page.
        playlistSongsViewModel.errorMessage.observe(viewLifecycleOwner) { msg ->
            if (msg != R.string.no_error) {
                requireView().findViewById<Button>(R.id.play_pause_playlist).isEnabled = false
                val snackBar = Snackbar.make(requireView(), msg, Snackbar.LENGTH_INDEFINITE)
                snackBar.setAction(R.string.retry) { loadPlaylistSongs(null, "l") }
                snackBar.show()
            }
        }

        // Every list is submitted; a non-empty one re-enables playback and shows the list. The
        // block guarded by isFollowed == null seeds follow state, followers count, duration and
        // description from the first song, and runs while isFollowed is still null.
        playlistSongsViewModel.songsList.observe(viewLifecycleOwner) { songs ->
            songsAdapter.submitList(songs)

            // change play button state appropriately
            if (!songs.isNullOrEmpty()) {
                val playButton = requireView().findViewById<Button>(R.id.play_pause_playlist)
                if (!playButton.isEnabled) {
                    playButton.isEnabled = true
                }
                requireView().findViewById<RecyclerView>(R.id.all_playlist_songs).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.empty_all_playlist_songs_msg).visibility = View.GONE

                if (isFollowed == null) {
                    isFollowed = songs[0].isFollowed
                    if (isFollowable()) {
                        requireView().findViewById<MaterialButton>(R.id.follow_playlist_button).apply {
                            isEnabled = !isPlaylistOwner && isFollowed != null
                            visibility = View.VISIBLE
                            isActivated = !isPlaylistOwner && !isFollowed!!
                            if (isActivated) {
                                text = getString(R.string.follow)
                                setIconResource(R.drawable.ic_add)
                            } else {
                                text = getString(R.string.following)
                                setIconResource(R.drawable.ic_check)
                            }
                        }
                    }
                    followersCount = songs[0].followersCount
                    updateFollowersCount()

                    // Written into arguments because updateStats reads PLAYLIST_DURATION from
                    // there.
                    requireArguments().putString(
                        PLAYLIST_DURATION,
                        songs[0].playlistDuration
                    )

                    // Round-trips through arguments; a null description leaves the view's text
                    // unchanged.
                    requireArguments().putString(PLAYLIST_DESC, songs[0].playlistDescription)
                    val desc = requireArguments().getString(PLAYLIST_DESC)
                    if (desc != null) {
                        requireView().findViewById<ExpandableTextView>(R.id.playlist_description).text = desc
                    }
                    updateStats()
                }
            }
        }

        // With fetchData, details come from the slug request and add-songs waits for them in
        // updatePlaylistInfo; otherwise the title is already in arguments, so add-songs can open
        // now.
        if (fetchData) {
            playlistSongsViewModel.getPlaylistBySlug(playlistSlug, isUserOrChannelPlaylist)
        } else if (openAddSongsOnStart) {
            val title = requireArguments().getString(PLAYLIST_TITLE) ?: getString(R.string.unknown)
            openAddSongsOnStart = false
            openAddSongs(title)
        }

        // A null info is ignored.
        playlistSongsViewModel.playlistInfo.observe(viewLifecycleOwner) { info ->
            info?.let { updatePlaylistInfo(it) }
        }

        // Needs PLAYLIST_TITLE and PLAYLIST_TYPE in arguments, or the !! throws; the fetched path
        // logs in updatePlaylistInfo once the real type is known.
        if (!fetchData) {
            val id = requireArguments().getString(PLAYLIST_TITLE)!!
            logSelectContent(
                id,
                requireArguments().getString(PLAYLIST_TYPE)!!,
            )
        }

        playlistSongsViewModel.removalState.observe(viewLifecycleOwner) { state ->
            when (state) {
                RemovalState.REMOVING -> {
                    // Created once and reused for every later removal.
                    if (!this@PlaylistSongsFragment::loadingDialog.isInitialized) {
                        loadingDialog = createLoadingDialog(
                            requireContext(),
                            getString(R.string.removing_songs)
                        )
                    }

                    loadingDialog.show()
                }
                RemovalState.DONE -> {
                    // Reloads, confirms, then refreshes the parent lists so they also lose the
                    // removed song.
                    loadPlaylistSongs(null, "l")
                    Toast.makeText(requireContext(), getString(R.string.success_message), Toast.LENGTH_SHORT).show()
                    loadingDialog.dismiss()
                    // Refresh parent fragment's list
                    stationFragment?.refresh()
                    userPlaylistFragment?.refresh()

                }
                RemovalState.FAILED -> {
                    Toast.makeText(requireContext(), getString(R.string.failure_message), Toast.LENGTH_SHORT).show()
                    loadingDialog.dismiss()
                }
                else -> {}
            }
        }

        // Cleared first, so the dialog appears only once even if this method runs again.
        if (showRightsDialogOnStart) {
            showRightsDialogOnStart = false
            showUploadRightsDialog()
        }

    }

    /**
     * Stores null when there is no short URI, which restoration then leaves null.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(
            PLAYLIST_SHORT_URI,
            playlistShareUri?.toString()
        )
    }

    /**
     * Reads fetchData and the slug that every later step needs, hides bottom navigation, shows the
     * bottom layout, and wires header, play button, lists and pull-to-refresh. When fetchData is
     * false the header is filled entirely from arguments; otherwise it waits for
     * updatePlaylistInfo.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val activity = activity as HomeActivity
        activity.setBottomNavigationVisible(false)
        activity.setBottomLayoutVisible(true)

        fetchData = requireArguments().getBoolean(FETCH_DATA)
        // A missing slug throws here; nothing on this screen works without it.
        playlistSlug = requireArguments().getString(PLAYLIST_SLUG)!!
        // The integer under PLAYLIST_ID, as newInstance left it, is used as a count of newly added
        // songs; only a positive value shows the banner, e.g. 3 shows the added-songs text
        // formatted with 3.
        val count = requireArguments().getInt(PLAYLIST_ID)
        if (count > 0) {
            requireView().findViewById<TextView>(R.id.number_of_songs_added).apply {
                visibility = View.VISIBLE
                text = getString(R.string.variable_songs_added, count)
            }
        }


        // Runs with the type id from newInstance; updatePlaylistInfo runs it again once the
        // fetched type is known.
        updateTypeUi()


        // Prepares the activity's loader overlay, which updatePlaylistInfo later hides.
        loadTextView.text = getString(R.string.fetching_playlist)
        loadLayout.setBackgroundColor(activity.getColorFromAttr(R.attr.colorSurface))


        // The now-playing bar's button is wired to mediaViewModel.pause for whatever is playing.
        playPauseButton.setOnClickListener {
            mediaViewModel.pause()
        }

        showExpandedPlayer.setOnClickListener {
            activity.setBottomLayoutVisible(true)
        }

        songBeingAddedAdapter = SongBeingAddedAdapter()
        requireView().findViewById<RecyclerView>(R.id.song_being_added_list).apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = songBeingAddedAdapter
        }

        requireView().findViewById<ImageView>(R.id.playlist_up_button).apply {
            setOnClickListener {
                activity.onBackPressed()
            }
        }

        if (!fetchData) {
            // Artists go through the artist thumbnail loader with tint and placeholder; other
            // types load the thumbnail with Glide into a custom target.
            if (requireArguments().getString(PLAYLIST_TYPE) == getString(R.string.type_artist_text)) {
                requireView().findViewById<ImageView?>(R.id.playlist_icon)?.let {
                    it.loadArtistThumbnail(
                        arguments?.getString(PLAYLIST_THUMBNAIL),
                        tint = requireContext().getColorFromAttr(R.attr.colorOnSurface),
                        placeholder = requireContext().getDrawableFromAttr(R.attr.bg_default),
                        icon = requireArguments().getInt(PLAYLIST_ICON),
                        context = requireContext(),
                    )
                }
            } else {
                val playlistIcon = requireView().findViewById<ImageView>(R.id.playlist_icon)
                Glide.with(playlistIcon)
                    .load(arguments?.getString(PLAYLIST_THUMBNAIL))
                    .t(requireContext().getDrawableFromAttr(R.attr.bg_default))
                    .i(requireArguments().getInt(PLAYLIST_ICON))
                    .into(object : ImageViewTarget<Drawable>(playlistIcon) {
                        // Only a non-null drawable replaces the image, so a cleared load keeps
                        // what is already shown.
                        override fun setResource(resource: Drawable?) {
                            if (resource != null) {
                                view.setImageDrawable(resource)
                            }
                        }
                    })
            }

            val playlistBackground = requireView().findViewById<ImageView>(R.id.playlist_background)
            Glide.with(playlistBackground)
                .load(arguments?.getString(PLAYLIST_THUMBNAIL))
                .t(requireContext().getDrawableFromAttr(R.attr.bg_default))
                .k(requireContext().getDrawableFromAttr(R.attr.bg_default))
                .into(object : ImageViewTarget<Drawable>(playlistBackground) {
                    // The surface colour behind the image is set only once an image has loaded.
                    override fun setResource(resource: Drawable?) {
                        if (resource != null) {
                            view.setBackgroundColor(activity.getColorFromAttr(R.attr.colorSurface))
                            view.setImageDrawable(resource)
                        }
                    }
                })

            requireView().findViewById<TextView>(R.id.playlist_title).text =
                requireArguments().getString(PLAYLIST_TITLE)
            requireView().findViewById<TextView>(R.id.playlist_type_name).text = playlistType

            requireView().findViewById<ImageView>(R.id.playlist_share_button).apply {
                // Hidden when SHARE_URL is null or empty; the click is wired whenever it is
                // non-null.
                visibility = if (requireArguments().getString(SHARE_URL) != null
                    && requireArguments().getString(SHARE_URL) != ""
                ) View.VISIBLE else View.GONE
                if (requireArguments().getString(SHARE_URL) != null) {
                    setOnClickListener {
                        shareItem(
                            requireArguments().getString(SHARE_URL) ?: "",
                            title = requireArguments().getString(PLAYLIST_TITLE) ?: "",
                            artwork = requireArguments().getString(PLAYLIST_THUMBNAIL),
                            isPlaylist = true
                        )
                    }
                }
            }

            requireView().findViewById<ExpandableTextView>(R.id.playlist_description).apply {
                // A missing description argument shows as empty and hides the view.
                text = requireArguments().getString(PLAYLIST_DESC) ?: ""
                visibility = if (requireArguments().getString(PLAYLIST_DESC).isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        }

        // Starts on the play label and icon; the media observer switches it to pause when this
        // playlist is playing.
        requireView().findViewById<MaterialButton>(R.id.play_pause_playlist).apply {
            text = context.getString(R.string.play_playlist)

            setIconResource(R.drawable.ic_play)
            setOnClickListener {
                // No current media gives an empty id, which never equals the slug, so the tap
                // starts playback.
                val playingId = activity.currentMediaId?.let { mediaId ->
                    LinkMetadata().apply { parse(mediaId) }.id
                } ?: ""

                // Tapping while this playlist is current calls pause and keeps the bar shown;
                // otherwise playback starts at position 0.
                if (playingId == playlistSlug) {
                    mediaViewModel.pause()
                    activity.setNowPlayingHidden(false)
                } else {
                    playPlaylist(0)
                }
            }
        }

        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // Requests later pages in "f" mode as the list is scrolled; pull-to-refresh resets it.
        scrollListener = EndlessScrollListener(
            layoutManager = layoutManager,
            currentPage = { page -> loadPlaylistSongs(page, "f") }
        )

        // Setup tracks list
        requireView().findViewById<RecyclerView>(R.id.all_playlist_songs).apply {
            this.layoutManager = layoutManager
            addOnScrollListener(scrollListener)
            setHasFixedSize(true)
            adapter = songsAdapter
        }

        // Pull to refresh
        requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_playlist_songs).apply {
            // Resets paging in the listener and calls the view model's retry before reloading the
            // first page in "l" mode.
            setOnRefreshListener {
                scrollListener.reset()
                playlistSongsViewModel.retry()
                loadPlaylistSongs(null, "l")
            }
        }

    }

    /**
     * Binds the now-playing and loader views from the activity, which are not in this fragment's
     * layout, and reads ownership, owner, type name and followers count from arguments before
     * inflating. It also derives isUserOrChannelPlaylist from the type id given to newInstance.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val activity = activity as HomeActivity

        titleView = activity.findViewById(R.id.now_playing_title)
        stationView = activity.findViewById(R.id.now_playing_station)
        showExpandedPlayer = activity.findViewById(R.id.show_expanded_player)
        playPauseButton = activity.findViewById(R.id.now_playing_play_pause)
        loadTextView = activity.findViewById(R.id.initialize_text)
        loadLayout = activity.findViewById(R.id.initialize_loader)
        coverView = activity.findViewById(R.id.now_playing_bg)

        isPlaylistOwner = requireArguments().getBoolean(IS_PLAYLIST_OWNER)
        addedByUser = requireArguments().getParcelable(PLAYLIST_ADDED_BY)

        // A missing type argument is treated as a station.
        playlistType = requireArguments().getString(PLAYLIST_TYPE) ?: getString(R.string.type_station_text)

        followersCount = requireArguments().getLong(PLAYLIST_FOLLOWERS_COUNT)

        isUserOrChannelPlaylist = playlistTypeId == R.string.type_channel_text
                || playlistTypeId == R.string.type_user_playlist_text

        return inflater.inflate(
            R.layout.fragment_playlist_songs_new,
            container, false
        )
    }

    /**
     * Reloads the first page whenever the adapter has no items on resume, and hides the action bar
     * while this screen shows.
     */
    override fun onResume() {
        super.onResume()
        if (songsAdapter.itemCount <= 0) {
            loadPlaylistSongs(null, "l")
        }
        (activity as? HomeActivity)?.supportActionBar?.hide()
    }

    /**
     * Cancels pending coroutines, then restores the activity chrome this screen changed: toolbar
     * title, toolbar kind and bottom layout.
     */
    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
        val activity = activity as HomeActivity
        if (useParentToolbarTitle) {
            activity.supportActionBar?.show()

            // The app-name title also brings back the app logo; a blank parent title is replaced
            // by the app name.
            if (parentToolbarTitle == getString(R.string.app_name)) {
                activity.showAppLogo(true)
            }

            val title = if (parentToolbarTitle.isBlank()) {
                getString(R.string.app_name)
            } else { parentToolbarTitle }

            activity.setToolbarTitle(title)
        }

        // With showStationToolbar, station and artist screens restore the station toolbar and
        // others the playlist toolbar; without it the default toolbar is used.
        if (showStationToolbar) {
            val type = if (isStationOrArtist()) {
                StationType.STATION
            } else {
                StationType.PLAYLIST
            }
            activity.setupToolbar(type, false)
        } else {
            activity.setupToolbar(null, true)
        }


        // Unset when the framework recreated the fragment without newInstance; the bottom layout
        // is then left as it is.
        if (this::bottomLayoutVisibility.isInitialized) {
            activity.setBottomNavigationVisible(bottomLayoutVisibility.first)
            activity.setBottomLayoutVisible(bottomLayoutVisibility.second)

            // The bar stays hidden for a stopped item with no real title; otherwise it follows the
            // third value handed to newInstance.
            if (mediaViewModel.media.value != null) {
                val media = mediaViewModel.media.value!!
                if (!media.isPlaying && (media.title == "null" || media.title.isBlank())) {
                    activity.setNowPlayingHidden(true)
                } else activity.setNowPlayingHidden(bottomLayoutVisibility.third)
            } else {
                activity.setNowPlayingHidden(true)
            }
        }
    }

    /**
     * Called back by screens this fragment opened, with ITEM_MODIFY_TYPE naming the change. 102
     * and 105 match the edit button and refresh thumbnail, title and description; 103 matches a
     * song rename and 106 shows the more-songs-added text, and both of these reload the first
     * page. Every handled case refreshes the parent station or playlist lists; a null Bundle or
     * any other code does nothing.
     */
    override fun onItemModified(args: Bundle?) {
        if (args == null) return
        when (args.getInt(ITEM_MODIFY_TYPE)) {
            102, 105 -> {
                val thumbnailUri = args.getString(PLAYLIST_NEW_THUMBNAIL)
                // A file-path thumbnail is loaded as a local File into both icon and background;
                // otherwise the string is loaded as a URI, and the background is only updated when
                // it is non-null.
                if (args.getBoolean(IS_PLAYLIST_NEW_THUMBNAIL_FILE_PATH)) {
                    Glide.with(requireContext()).load(File(thumbnailUri ?: ""))
                        .i(requireArguments().getInt(PLAYLIST_ICON))
                        .into(requireView().findViewById<ImageView>(R.id.playlist_icon))
                    Glide.with(requireContext()).load(File(thumbnailUri ?: ""))
                        .i(requireArguments().getInt(PLAYLIST_ICON))
                        .into(requireView().findViewById<ImageView>(R.id.playlist_background))
                } else {
                    thumbnailUri?.let {
                        Glide.with(requireContext()).load(it)
                            .i(requireArguments().getInt(PLAYLIST_ICON))
                            .into(requireView().findViewById<ImageView>(R.id.playlist_background))
                    }
                    Glide.with(requireContext()).load(thumbnailUri)
                        .i(requireArguments().getInt(PLAYLIST_ICON))
                        .into(requireView().findViewById<ImageView>(R.id.playlist_icon))
                }
                // A missing new title keeps the title stored in arguments.
                requireView().findViewById<TextView>(R.id.playlist_title).text =
                    args.getString(PLAYLIST_NEW_TITLE) ?: requireArguments().getString(PLAYLIST_TITLE)

                requireView().findViewById<ExpandableTextView>(R.id.playlist_description).apply {
                    // The description is always replaced; a missing one clears and hides it.
                    text = args.getString(PLAYLIST_NEW_DESC) ?: ""
                    visibility = if (!args.getString(PLAYLIST_NEW_DESC).isNullOrEmpty()) View.VISIBLE else View.GONE
                }
                stationFragment?.refresh()
                userPlaylistFragment?.refresh()
            }
            103 -> {
                val songsAddedView = requireView().findViewById<TextView>(R.id.number_of_songs_added)
                // INVISIBLE keeps the banner's space in the layout while hiding its text.
                songsAddedView.visibility = View.INVISIBLE
                val activity = activity as HomeActivity
                loadPlaylistSongs(null, "l")
                // When there is a parent station screen, the activity title goes back to the
                // station title.
                if (stationFragment != null) {
                    activity.setToolbarTitle(getString(R.string.title_station))
                }
                stationFragment?.refresh()
                userPlaylistFragment?.refresh()

            }
            106 -> {
                val songsAddedView = requireView().findViewById<TextView>(R.id.number_of_songs_added)
                songsAddedView.visibility = View.VISIBLE
                songsAddedView.text = getString(R.string.more_songs_added)
                val activity = activity as HomeActivity
                loadPlaylistSongs(null, "l")
                if (stationFragment != null) {
                    activity.setToolbarTitle(getString(R.string.title_station))
                }
                stationFragment?.refresh()
                userPlaylistFragment?.refresh()

            }

            else -> {}
        }
    }

    /**
     * Configures buttons and the type icon for the current playlistTypeId. Station, user playlist
     * and channel also show owner details, artist does not, and genre only hides the follower
     * count. An id matching no type, such as -1, changes nothing here, and updateStats runs in
     * every case.
     */
    fun updateTypeUi() {
        when (playlistTypeId) {

            R.string.type_station_text -> {
                setupFollowButton(false)
                setupAddSongsButton()
                setupEditButton()
                // Runs after setupFollowButton because, for small counts, it reads the button's
                // text.
                updateFollowersCount()
                setupOwnerDetails()

                requireView().findViewById<ImageView>(R.id.playlist_type_icon).setImageResource(R.drawable.ic_radio)
            }

            R.string.type_user_playlist_text -> {
                setupFollowButton(true)
                setupAddSongsButton()
                setupEditButton()
                updateFollowersCount()
                setupOwnerDetails()

                requireView().findViewById<ImageView>(R.id.playlist_type_icon).setImageResource(R.drawable.ic_playlist)
            }

            R.string.type_channel_text -> {
                setupFollowButton(true)
                setupAddSongsButton()
                setupEditButton()
                updateFollowersCount()
                setupOwnerDetails()

                requireView().findViewById<ImageView>(R.id.playlist_type_icon).setImageResource(R.drawable.ic_radio)
            }

            R.string.type_artist_text -> {
                setupFollowButton(false)
                updateFollowersCount()
                setupAddSongsButton()
                setupEditButton()
                requireView().findViewById<ImageView>(R.id.playlist_type_icon).setImageResource(R.drawable.ic_artist_circle)
            }

            R.string.type_genre_text -> {
                requireView().findViewById<TextView>(R.id.playlist_followers_count).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.playlist_type_icon).setImageResource(R.drawable.ic_genre)
            }

        }

        updateStats()
    }

    /**
     * Hides the whole row when there are no stats. Duration is hidden when missing, blank or
     * starting with '0'; listens are hidden for visitors when 9 or fewer, and the row hides only
     * when both parts are hidden for a visitor. Example: a visitor with 5 listens and duration
     * "0:45" gets the row GONE; an owner with the same values sees the row with listens 5 and no
     * duration.
     */
    fun updateStats() {
        if (playlistStats == null) {
            requireView().findViewById<LinearLayout>(R.id.playlist_stats_container).visibility = View.GONE
        } else {
            val duration = requireArguments().getString(PLAYLIST_DURATION)

            // A leading '0' hides the value, so "0:45" is hidden while "12:30" is shown.
            val shouldHideDuration = duration == null || duration.isBlank() || duration[0] == '0'
            val durationContent = if (shouldHideDuration) null else duration
            val durationVisibility = if (shouldHideDuration) View.GONE else View.VISIBLE

            // Within this branch playlistStats is non-null, so the 0 fallback applies only to a
            // missing listens value.
            val listens = playlistStats?.listens ?: 0L
            val hideListens = listens <= 9 && !isPlaylistOwner

            requireView().findViewById<LinearLayout>(R.id.playlist_stats_container).apply {
                visibility = if (listens <= 9 && durationVisibility == View.GONE && !isPlaylistOwner) View.GONE else View.VISIBLE
            }

            requireView().findViewById<ImageView>(R.id.headphone_icon).apply {
                visibility = if (hideListens) View.GONE else View.VISIBLE
            }

            requireView().findViewById<TextView>(R.id.listen_count).apply {
                visibility = if (hideListens) View.GONE else View.VISIBLE
                if (!hideListens) {
                    text = formatCount(listens)
                }
            }

            requireView().findViewById<ImageView>(R.id.clock_icon).apply {
                visibility = durationVisibility
            }

            requireView().findViewById<TextView>(R.id.playlist_duration).apply {
                visibility = durationVisibility
                if (durationContent != null) {
                    text = durationContent
                }
            }
        }
    }

    /**
     * Returns an empty string instead of failing when arguments or the slug are missing; onCreate
     * relies on this.
     */
    fun getSlugArgument(): String {
        return arguments?.getString(PLAYLIST_SLUG) ?: ""
    }

    /**
     * Only owners see the edit button; a click opens CreateStationFragment as a replacement with
     * this fragment as its listener.
     */
    fun setupEditButton() {
        requireView().findViewById<ImageView>(R.id.playlist_edit_button).apply {
            visibility = if (isPlaylistOwner) { View.VISIBLE } else { View.GONE }
            setOnClickListener {
                val activity = activity as HomeActivity
                val args = requireArguments()
                // Writes the modify type into this fragment's own arguments Bundle and passes that
                // same Bundle on, so the edit screen also gets title, description and thumbnail;
                // the codes match the 102 and 105 case in onItemModified.
                args.putInt(
                    ITEM_MODIFY_TYPE,
                    if (isStationOrArtist()) 102 else 105
                )
                // Artist and station map to short type codes; every other type passes null.
                val type: String? = when (playlistTypeId) {
                    R.string.type_artist_text -> "ART"
                    R.string.type_station_text -> "STN"
                    else ->   null
                }

                val playlist = CreateStationFragment.newInstanceFromPlaylist(
                    this@PlaylistSongsFragment,
                    args,
                    "",
                    false,
                    Triple(false, true, false),
                    type,
                )
                activity.replaceFragment(playlist, true, false)
            }
        }
    }

    /**
     * Logs the Firebase select_content event with the type as content_type and the title as
     * item_id; nothing is logged when the host is not a HomeActivity.
     */
    fun logSelectContent(title: String, playlistType: String) {
        (activity as? HomeActivity)?.let {
            val bundle = Bundle()
            bundle.putString("content_type", playlistType)
            bundle.putString("item_id", title)
            it.firebaseAnalytics.logEvent("select_content", bundle)
        }
    }

    /**
     * Opens AddSongsFragment for this slug with this fragment as its listener, replacing the
     * current screen.
     */
    fun openAddSongs(title: String) {
        val activity = activity as HomeActivity
        val songs = AddSongsFragment.newInstance(
            playlistSlug, this, "", Triple(false, true, false), title, false,
        )
        activity.replaceFragment(songs, true, false)
    }

    /**
     * Recomputes the user/channel flag from playlistTypeId, then builds the media id string that
     * the media view model plays from. Example: a user playlist with slug abc gives "type:
     * user_playlist | media_id: abc"; order is the start position, 0 for the header button. The
     * now-playing bar is shown right away.
     */
    private fun playPlaylist(order: Int) {
        isUserOrChannelPlaylist = playlistTypeId == R.string.type_channel_text
                || playlistTypeId == R.string.type_user_playlist_text
        val type = if (isUserOrChannelPlaylist) "user_playlist" else "playlist"
        val mediaId = "type: $type | media_id: $playlistSlug"
        mediaViewModel.playFromMediaId(mediaId, order, isUserOrChannelPlaylist, getSlugArgument())
        (activity as HomeActivity).setNowPlayingHidden(false)
    }

    /**
     * Asks the view model for a page of 20 songs. When the playing media parses to this slug, the
     * activity's current duration and live-audio flag go along; otherwise duration stays null and
     * live audio false.
     */
    fun loadPlaylistSongs(currentPage: Int?, timeframe: String) {
        val activity = activity as? HomeActivity
        var duration: Int? = null
        var liveAudio = false
        val encodedId =
            activity?.currentMediaId?.let { mediaId -> LinkMetadata().apply { parse(mediaId) }.id }
        if (activity != null && encodedId != null) {
            if (encodedId == playlistSlug){
                duration = activity.currentDuration
                liveAudio = activity.currentLiveAudio
            }
        }

        // Details are requested along with the songs only while fetchData is true and no real
        // details have arrived: fetchData true and playlistInfoLoaded false sends true, and after
        // non-EMPTY info it sends false.
        playlistSongsViewModel.loadPlaylistSongs(
            playlistSlug,
            currentPage,
            timeframe,
            20,
            duration,
            liveAudio,
            fetchData && !playlistInfoLoaded,
            isUserOrChannelPlaylist,
        )

    }

    /**
     * Applies fetched details to the header, the shared state and the arguments Bundle, then
     * reruns the type-specific setup and logs the view.
     */
    private fun updatePlaylistInfo(info: PlaylistInfo) {
        val typeNames = LanguageManager.getPlaylistTypes(requireContext(), 0)
        val typeIds = LanguageManager.getPlaylistTypes(requireContext(), 1)
        // Pairs each localised type name with the id at the same position, so info.type is matched
        // by its localised text. Example: if info.type equals the artist text, the id is
        // R.string.type_artist_text; a null or unknown type falls back to station for both name
        // and id.
        val typeMap = typeNames.map { getString(it) }.zip(typeIds).toMap()

        val typeName = info.type?.let { getString(typeMap[it] ?: R.string.type_station_text) }
            ?: getString(R.string.type_station_text)
        playlistTypeId = info.type?.let { typeMap[it] } ?: R.string.type_station_text
        isUserOrChannelPlaylist = playlistTypeId == R.string.type_channel_text
                || playlistTypeId == R.string.type_user_playlist_text
        playlistStats = info.stats

        if (typeName == getString(R.string.type_artist_text)) {
            requireView().findViewById<ImageView?>(R.id.playlist_icon)?.let {
                it.loadArtistThumbnail(
                    info.thumbnail,
                    tint = requireContext().getColorFromAttr(R.attr.colorOnSurface),
                    placeholder = requireContext().getDrawableFromAttr(R.attr.bg_default),
                    icon = requireArguments().getInt(PLAYLIST_ICON),
                    context = requireContext(),
                )
            }
        } else {
            val playlistIcon = requireView().findViewById<ImageView>(R.id.playlist_icon)
            Glide.with(playlistIcon)
                .load(info.thumbnail)
                .t(requireContext().getDrawableFromAttr(R.attr.bg_default))
                .i(requireArguments().getInt(PLAYLIST_ICON))
                .into(object : ImageViewTarget<Drawable>(playlistIcon) {
                    override fun setResource(resource: Drawable?) {
                        if (resource != null) {
                            view.setImageDrawable(resource)
                        }
                    }
                })
        }

        val playlistBackground = requireView().findViewById<ImageView>(R.id.playlist_background)
        Glide.with(playlistBackground)
            .load(info.thumbnail)
            .t(requireContext().getDrawableFromAttr(R.attr.bg_default))
            .k(requireContext().getDrawableFromAttr(R.attr.bg_default))
            .into(object : ImageViewTarget<Drawable>(playlistBackground) {
                // The surface colour behind the image is set only once an image has loaded.
                override fun setResource(resource: Drawable?) {
                    if (resource != null) {
                        view.setBackgroundColor(requireContext().getColorFromAttr(R.attr.colorSurface))
                        view.setImageDrawable(resource)
                    }
                }
            })

        requireView().findViewById<TextView>(R.id.playlist_title).text = info.title
        requireView().findViewById<TextView>(R.id.playlist_type_name).text = typeName
        // Ownership and owner are set before updateTypeUi so the buttons and the owner row reflect
        // the fetched playlist.
        isPlaylistOwner = info.isOwner
        addedByUser = info.addedBy
        // Hides the activity's loader overlay prepared in onViewCreated.
        loadLayout.visibility = View.GONE
        // The deferred add-songs request from newInstance is served here, once, with the fetched
        // title.
        if (openAddSongsOnStart) {
            openAddSongsOnStart = false
            openAddSongs(info.title)
        }
        updateTypeUi()
        Timber.tag("Description").b(info.description.toString())
        // Copied into arguments so share, add-songs titles and updateStats read the fetched
        // values; updateStats runs again below because the call inside updateTypeUi still saw the
        // old duration.
        requireArguments().putString(PLAYLIST_TITLE, info.title)
        requireArguments().putString(PLAYLIST_DESC, info.description)
        requireArguments().putString(PLAYLIST_THUMBNAIL, info.thumbnail)
        requireArguments().putString(PLAYLIST_DURATION, info.duration)
        updateStats()
        // isFollowable reads the type name from arguments. setupFollowButton receives the
        // user/channel flag, and only user and channel playlists also redo the edit and add-songs
        // setup.
        if (isFollowable()) {
            setupFollowButton(isUserOrChannelPlaylist)
            setupOwnerDetails()
            if (isUserOrChannelPlaylist) {
                setupEditButton()
                setupAddSongsButton()
            }
        }
        // Replaces any earlier listener so shares use the fetched title and thumbnail; the URL
        // still comes from arguments.
        requireView().findViewById<ImageView>(R.id.playlist_share_button).setOnClickListener {
            shareItem(
                requireArguments().getString(SHARE_URL) ?: "",
                title = info.title,
                artwork = info.thumbnail,
                isPlaylist = true
            )
        }
        requireView().findViewById<ExpandableTextView>(R.id.playlist_description).apply {
            text = info.description
            visibility = if (info.description.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        logSelectContent(info.title, typeName)
        // The EMPTY placeholder does not count, so loadPlaylistSongs keeps requesting details
        // until real ones arrive.
        if (info != PlaylistInfo.EMPTY) {
            playlistInfoLoaded = true
        }
    }

    /**
     * Dispatches a song menu choice: share the song, rename it, remove it from this playlist, or
     * add it to a station.
     */
    override fun onSongAction(type: SongMenuType, songItem: SongItem) {
        val activity = activity as HomeActivity
        when (type) {
            SongMenuType.SHARE -> {
                shareItem(
                    songItem.shareUrl,
                    title = songItem.title,
                    artwork = songItem.thumbnail,
                    isPlaylist = false
                )
            }
            SongMenuType.RENAME -> {
                // A fresh Bundle, not this fragment's arguments, carries the song's data and
                // modify type 103 to the rename screen.
                val bundle = Bundle().apply {
                    putString(PLAYLIST_THUMBNAIL, songItem.thumbnail)
                    putInt(SONG_ID, songItem.id)
                    putString(PLAYLIST_TITLE, songItem.title)
                    putString(PLAYLIST_DESC, songItem.description)
                    putInt(
                        ITEM_MODIFY_TYPE,
                        103
                    )
                }
                val rename = CreateStationFragment.newInstanceFromPlaylist(
                    this,
                    bundle,
                    "",
                    false,
                    Triple(false, true, false),
                    null,
                )
                activity.replaceFragment(rename, true, false)
            }
            SongMenuType.REMOVE -> {
                // The flag is true for station and artist playlists; progress and outcome arrive
                // through removalState.
                playlistSongsViewModel.removeSongFromPlaylist(
                    songItem.playlistId,
                    listOf(songItem.id),
                    playlistTypeId == R.string.type_station_text || playlistTypeId == R.string.type_artist_text,
                )
            }
            SongMenuType.ADD_TO_STATION -> {
                // Opens the station picker with this single song id.
                val songs = listOf(songItem.id)

                val fragment = StationFragment.newInstance(
                    songs,
                    StationType.PLAYLIST,
                    "",
                    false,
                    Triple(false, true, false),
                )
                (requireActivity() as HomeActivity).replaceFragment(fragment, true, false)
            }
            else -> {}
        }
    }

    /**
     * Argument keys shared with callers and with screens that report changes back through
     * onItemModified.
     */
    companion object {

        const val PLAYLIST_TITLE = "com.gardenor.app.ui.browse.PLAYLIST_TITLE"
        const val PLAYLIST_TYPE = "com.gardenor.app.ui.browse.PLAYLIST_TYPE"
        const val PLAYLIST_SLUG = "com.gardenor.app.ui.browse.PLAYLIST_SLUG"
        const val PLAYLIST_ICON = "com.gardenor.app.ui.browse.PLAYLIST_ICON"
        const val PLAYLIST_THUMBNAIL = "com.gardenor.app.ui.browse.PLAYLIST_THUMBNAIL"
        const val PLAYLIST_COUNT = "com.gardenor.app.ui.browse.PLAYLIST_COUNT"
        const val PLAYLIST_DURATION = "com.gardenor.app.ui.browse.PLAYLIST_DURATION"
        const val PLAYLIST_DESC = "com.gardenor.app.ui.browse.PLAYLIST_DESC"
        const val FETCH_DATA = "com.gardenor.app.ui.browse.FETCH_DATA"
        const val SHARE_URL = "com.gardenor.app.ui.browse.SHARE_URL"
        const val IS_PLAYLIST_OWNER = "com.gardenor.app.ui.browse.IS_PLAYLIST_OWNER"
        const val PLAYLIST_ADDED_BY = "com.gardenor.app.ui.browse.PLAYLIST_ADDED_BY"
        const val PLAYLIST_ID = "com.gardenor.app.ui.browse.PLAYLIST_ID"
        const val PLAYLIST_FOLLOWERS_COUNT = "com.gardenor.app.ui.browse.PLAYLIST_FOLLOWERS_COUNT"
        const val PLAYLIST_NEW_THUMBNAIL = "com.gardenor.app.ui.browse.PLAYLIST_NEW_THUMBNAIL"
        const val IS_PLAYLIST_NEW_THUMBNAIL_FILE_PATH = "com.gardenor.app.ui.browse.IS_PLAYLIST_NEW_THUMBNAIL_FILE_PATH"
        const val PLAYLIST_NEW_TITLE = "com.gardenor.app.ui.browse.PLAYLIST_NEW_TITLE"
        const val PLAYLIST_NEW_DESC = "com.gardenor.app.ui.browse.PLAYLIST_NEW_DESC"
        const val SONG_ID = "com.gardenor.app.ui.browse.SONG_ID"
        /**
         * This key has no package prefix and is used both in the arguments Bundle and in the
         * Bundle handed to onItemModified.
         */
        const val ITEM_MODIFY_TYPE = "ITEM_MODIFY_TYPE"
        /**
         * A key in the saved-instance Bundle, not in arguments.
         */
        const val PLAYLIST_SHORT_URI = "com.gardenor.app.ui.home.browse.search.PlaylistSongs.playlistShortURI"

        /**
         * Puts the values that must outlive recreation into the arguments Bundle and the rest into
         * plain fields: start flags, parent fragments, toolbar and bottom layout settings, type id
         * and stats. Field values are not in arguments, so a fragment the framework recreates sees
         * their defaults; onDestroy checks bottomLayoutVisibility before use. A null typeId
         * becomes -1, which matches no type.
         */
        fun newInstance(
            playlistId: Int?,
            title: String?,
            type: String?,
            typeId: Int?,
            slug: String,
            icon: Int,
            thumbnail: String?,
            numberOfSongs: Int,
            duration: String,
            desc: String?,
            fetchData: Boolean = false,
            sharedData: String?,
            isPlaylistOwner: Boolean,
            addedBy: SongInfo?,
            stationFragment: StationFragment? = null,
            followersCount: Long,
            userPlaylistFragment: UserPlaylistFragment? = null,
            songsAddedCount: Int? = null,
            parentToolbarTitle: String,
            useParentToolbarTitle: Boolean,
            bottomLayoutVisibility: Triple<Boolean, Boolean, Boolean>,
            showRightsDialogOnStart: Boolean = false,
            openAddSongsOnStart: Boolean = false,
            showStationToolbar: Boolean = false,
            playlistStats: ListenStats?,
        ): PlaylistSongsFragment {
            return PlaylistSongsFragment().apply {
                arguments = Bundle().apply {
                    putString(PLAYLIST_TITLE, title)
                    putString(PLAYLIST_TYPE, type)
                    putString(PLAYLIST_SLUG, slug)
                    putInt(PLAYLIST_ICON, icon)
                    putString(PLAYLIST_THUMBNAIL, thumbnail)
                    putInt(PLAYLIST_COUNT, numberOfSongs)
                    putString(PLAYLIST_DURATION, duration)
                    putString(PLAYLIST_DESC, desc)
                    putBoolean(FETCH_DATA, fetchData)
                    putString(SHARE_URL, sharedData)
                    putBoolean(IS_PLAYLIST_OWNER, isPlaylistOwner)
                    putParcelable(PLAYLIST_ADDED_BY, addedBy)
                    putInt(PLAYLIST_ID, playlistId ?: 0)
                    putInt(PLAYLIST_ID, songsAddedCount ?: 0)
                    putLong(PLAYLIST_FOLLOWERS_COUNT, followersCount)

                }
                this.showRightsDialogOnStart = showRightsDialogOnStart
                this.openAddSongsOnStart = openAddSongsOnStart
                this.bottomLayoutVisibility = bottomLayoutVisibility
                this.parentToolbarTitle = parentToolbarTitle
                this.useParentToolbarTitle = useParentToolbarTitle
                this.playlistTypeId = typeId ?: -1
                this.playlistStats = playlistStats

                // Parents are stored only when given; a null parent leaves nothing to refresh
                // later.
                stationFragment?.let {
                    this.stationFragment = it
                }
                userPlaylistFragment?.let {
                    this.userPlaylistFragment = it
                }
                this.showStationToolbar = showStationToolbar
            }
        }
    }
}
