/*
 * Drives the home feed screen: a RecyclerView of feed items backed by a FeedAdapter, with
 * pull-to-refresh, endless paging and a now-playing bar whose views belong to the host
 * HomeActivity. onCreateView looks up the activity's now-playing and loader views, onViewCreated
 * wires the list, scroll listener and refresh gesture, and onActivityCreated builds the view
 * models, registers observers and starts the first load. Item clicks either push a detail fragment
 * through the activity or start playback through the media view model. Every lifecycle method
 * casts the activity to HomeActivity, so this fragment only works inside that host.
 */
package com.gardenor.app.ui.home.browse.feed

import android.os.Bundle
import android.os.Parcelable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.gardenor.app.R
import com.gardenor.app.ui.home.HomeActivity
import com.gardenor.app.ui.home.browse.search.PlaylistSongsFragment
import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.button.MaterialButton

import core.app.music.ui.EndlessScrollListener
import core.app.music.ui.player.MediaItem
import core.app.music.ui.player.MediaViewModel
import core.app.music.ui.player.browse.feed.FeedAdapter
import core.app.music.ui.player.browse.feed.FeedEmptyObserver
import core.app.music.ui.player.browse.feed.FeedErrorObserver
import core.app.music.ui.player.browse.feed.FeedHeaderObserver
import core.app.music.ui.player.browse.feed.FeedLoadingObserver
import core.app.music.ui.player.browse.playlist.ListenStats
import core.app.music.ui.player.browse.playlist.PlaylistSongsViewModel
import core.app.music.ui.player.browse.playlist.SearchSongsViewModel
import core.app.music.util.ImageLoader
import core.app.music.util.LanguageManager
import core.app.music.util.ViewModelFactories

import unnamed.PlaybackObserver

/**
 * Holds view models and views across lifecycle callbacks; the adapter is a field, so its items
 * outlive a destroyed view as long as this fragment instance lives.
 */
class FeedFragment : Fragment() {

    /**
     * These views live in HomeActivity's layout, not in fragment_feed, and are assigned in
     * onCreateView before onViewCreated attaches listeners to them.
     */
    private lateinit var coverView: ImageView
    private lateinit var titleView: TextView
    private lateinit var stationView: TextView
    private lateinit var playPauseButton: MaterialButton

    private var isRefreshing = false
    /**
     * feedViewModel and bannerViewModel are scoped to this fragment's store, while
     * carouselViewModel comes from the activity's store, so every screen that asks that store for
     * a MediaViewModel gets the same instance.
     */
    private var feedViewModel: SearchSongsViewModel? = null
    private var carouselViewModel: MediaViewModel? = null
    private var bannerViewModel: PlaylistSongsViewModel? = null
    /**
     * Captured in onPause and reapplied in onViewCreated, so a feed recreated from the back stack
     * reopens at its old scroll position; it is null on first creation.
     */
    private var savedScrollState: Parcelable? = null

    private lateinit var loadLayout: LinearLayout
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Created in onViewCreated; reloadFeed calls resetState on it, so reloadFeed must not run
     * before onViewCreated.
     */
    private lateinit var scrollListener: EndlessScrollListener

    private lateinit var loadTextView: TextView
    private lateinit var showExpandedPlayer: ImageView

    /**
     * Paired with onStop, which reverses both flags when another screen covers the feed.
     */
    override fun onResume() {
        super.onResume()
        (activity as HomeActivity).setBackButtonVisible(false)
        (activity as HomeActivity).setFeedActive(true)
    }

    override fun onStop() {
        super.onStop()
        activity.let {
            (it as HomeActivity).setBackButtonVisible(true)
        }
        isRefreshing = false
        activity.let {
            (it as HomeActivity).setFeedActive(false)
        }
    }

    /**
     * Runs before onActivityCreated, so the view models are still null here; the click and paging
     * lambdas use safe calls and read the fields only when they fire.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        activity.let {
            val homeActivity = it as HomeActivity
            homeActivity.setLoaderVisible(false)

            // The loader belongs to the activity; its background is set from the theme's
            // colorSurface attribute so it matches the current theme.
            loadTextView.text = getString(R.string.fetching_playlist)
            val backgroundColor = TypedValue()
            requireContext().theme.resolveAttribute(R.attr.colorSurface, backgroundColor, true)
            loadLayout.setBackgroundColor(backgroundColor.data)


            playPauseButton.setOnClickListener { carouselViewModel?.togglePlayPause() }
            showExpandedPlayer.setOnClickListener { homeActivity.expandPlayer() }

            // orientation 1 is vertical
            layoutManager = LinearLayoutManager(1, false)
            // Each time the listener fires it asks the feed view model for the next page.
            scrollListener = EndlessScrollListener(layoutManager!!) {
                feedViewModel?.loadMore()
            }

            // Restores the position saved in onPause; on first creation the field is null and
            // nothing is applied.
            savedScrollState?.let { state ->
                val manager = layoutManager!!
                // hands the saved state to the layout manager and drops a stale anchor
                if (state is LinearLayoutManager.d) {
                    manager.B = state
                    if (manager.z != -1) {
                        state.h = -1
                    }
                    manager.K0()
                }
            }

            // The adapter field is reused, so after view recreation the list shows the items
            // already loaded.
            requireView().findViewById<RecyclerView>(R.id.carousels_list).apply {
                layoutManager = this@FeedFragment.layoutManager
                adapter = this@FeedFragment.adapter
                visibility = View.VISIBLE
                h(scrollListener)
            }

            requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_carousels).apply {
                // Pull-to-refresh reloads with isRefreshing true and shows the shimmer placeholder
                // again.
                setOnRefreshListener {
                    this@FeedFragment.isRefreshing = false
                    reloadFeed(true)
                    requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_feed_container).apply {
                        visibility = View.VISIBLE
                        b()
                    }
                }
            }
        }
    }

    /**
     * View models are created here rather than in onViewCreated, so observers registered below are
     * tied to viewLifecycleOwner and removed with the view.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val homeActivity = activity as HomeActivity

        initViewModels()
        (activity as HomeActivity).setToolbarTitle(getString(R.string.app_name))

        feedViewModel?.header?.observe(viewLifecycleOwner, FeedHeaderObserver(this, homeActivity))
        feedViewModel?.loading?.observe(viewLifecycleOwner, FeedLoadingObserver(this))

        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmer_feed_container).apply {
            visibility = View.VISIBLE
            b()
        }

        feedViewModel?.error?.observe(viewLifecycleOwner, FeedErrorObserver(this, homeActivity))
        feedViewModel?.empty?.observe(viewLifecycleOwner, FeedEmptyObserver(this, homeActivity))
        // Two observers watch the same nowPlaying data and differ only in their first argument.
        carouselViewModel?.nowPlaying?.observe(viewLifecycleOwner, PlaybackObserver(0, this, homeActivity))
        carouselViewModel?.nowPlaying?.observe(viewLifecycleOwner, PlaybackObserver(1, this, homeActivity))

        // initViewModels runs again only if the first call left feedViewModel null; any exception
        // from the load is printed and swallowed, leaving the feed without data.
        try {
            if (feedViewModel == null)
                initViewModels()
            reloadFeed(false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        f.i.a.z.f(requireContext()).e(FeedFragment::class.java.simpleName, null, null)

        // Looked up on the activity because these views are part of its layout, so the activity's
        // content view must already be set.
        val activity = this.activity as HomeActivity
        loadTextView = activity.findViewById(R.id.initialize_text)
        stationView = activity.findViewById<TextView>(R.id.now_playing_station)
        loadLayout = activity.findViewById(R.id.initialize_loader)
        showExpandedPlayer = activity.findViewById<ImageView>(R.id.show_expanded_player)
        playPauseButton = activity.findViewById<MaterialButton>(R.id.now_playing_play_pause)
        titleView = activity.findViewById<TextView>(R.id.now_playing_title)
        coverView = activity.findViewById<ImageView>(R.id.now_playing_bg)

        // Set here as well as in onResume so the flag is on before the view exists.
        activity.setFeedActive(true)

        return inflater.inflate(R.layout.fragment_feed, container, false)
    }

    /**
     * Builds each view model once; the null checks make repeated calls return early without
     * replacing an existing instance.
     */
    private fun initViewModels() {
        activity.let {
            val homeActivity = it as? HomeActivity ?: return@let

            // The three lists come from LanguageManager with selectors 0, 1 and 2, and are paired
            // by index below.
            val availableFeature: List<Int> = LanguageManager.getTitleResIds(homeActivity, 0)
            val availableMoodIds: List<Int> = LanguageManager.getTitleResIds(homeActivity, 1)
            val availableGenres: List<Int> = LanguageManager.getTitleResIds(homeActivity, 2)
            val availableFeatureStrRes = availableFeature.map { id -> homeActivity.getString(id) }
            val availableMoods = availableMoodIds.map { id -> homeActivity.getString(id) }

            // zip stops at the shorter list and toMap keeps the last value for a repeated key:
            // with three feature titles and two genre ids, featureGenreMap has two entries.
            // featureMoodMap and featureGenreMap map to resource ids, not strings.
            val moodFeatureMap = availableMoods.zip(availableFeatureStrRes).toMap()
            val featureMoodMap = availableFeatureStrRes.zip(availableMoodIds).toMap()
            val featureGenreMap = availableFeatureStrRes.zip(availableGenres).toMap()

            // location stays null when the activity has no location data.
            val location = homeActivity.locationData?.let { data -> f.b.a.a.a.b0(null, null, 0, 7, data).b }
            val isSafeSearchEnabled = homeActivity.safeSearchEnabled

            if (feedViewModel == null) {
                val factory = ViewModelFactories.searchSongsFactory(
                    location,
                    isSafeSearchEnabled,
                    moodFeatureMap,
                    featureMoodMap,
                    featureGenreMap,
                    homeActivity
                )
                feedViewModel =
                    ViewModelProvider(viewModelStore, factory)[SearchSongsViewModel::class.java]
            }

            if (bannerViewModel == null) {
                val factory = ViewModelFactories.playlistSongsFactory(true, homeActivity)
                bannerViewModel =
                    ViewModelProvider(viewModelStore, factory)[PlaylistSongsViewModel::class.java]
            }

            // Uses the activity's store so playback state is shared with the activity instead of
            // reset with this fragment.
            if (carouselViewModel == null) {
                val factory = ViewModelFactories.mediaFactory(homeActivity)
                carouselViewModel =
                    ViewModelProvider(homeActivity.viewModelStore, factory)[MediaViewModel::class.java]
            }
        }
    }

    /**
     * Starts a load, then empties the adapter and resets the scroll listener so paging restarts
     * from the first page; requireView throws if no view exists.
     */
    fun reloadFeed(isRefreshing: Boolean) {
        feedViewModel?.loadFeed(isRefreshing)

        requireView().findViewById<RecyclerView>(R.id.carousels_list).apply {
            k0(0)
        }
        adapter.items.clear()
        adapter.notifyDataSetChanged()
        scrollListener.resetState()
    }

    /**
     * Callbacks resolve the activity at click time with a safe cast, so a click arriving while the
     * fragment is detached does nothing.
     */
    private val adapter =
        FeedAdapter(
            onSongClick = { item ->
                val context = activity as? HomeActivity
                context?.let {
                    // Anything not typed as a song opens a detail list; a song plays directly. For
                    // mediaId 42 the extras string is "type:song | media_id: SingleSong:42".
                    val fragment = if (item.typeTextRes != R.string.type_song_text) {
                        PlaylistSongsFragment.newInstance(
                            position = 0,
                            id = item.id,
                            type = item.mediaId,
                            image = item.image,
                            title = item.title,
                            trackCount = item.trackCount,
                            typeText = getString(item.typeTextRes),
                            typeTextRes = item.typeTextRes,
                            productId = "",
                            subtitle = "",
                            coverImage = item.coverImage,
                            showRights = item.showRights,
                            songInfo = item.songInfo,
                            duration = item.duration,
                            parentToolbarTitle = getString(R.string.app_name),
                            shouldRestoreTitle = true,
                            bottomLayoutVisibility = Triple(false, false, false),
                            listenStats = item.listenStats
                        )
                    } else {
                        val extras = "type:song | media_id: SingleSong:${item.mediaId}"
                        carouselViewModel?.playMedia(extras)
                        (activity as? HomeActivity)?.setNowPlayingHidden(false)

                        // Leaves the let block before openFragment, so tapping a song never pushes
                        // a screen.
                        return@let
                    }

                    it.openFragment(fragment, true)
                }
            },
            onGenreClick = { item ->
                val context = activity as? HomeActivity
                context?.let {
                    // Genres get a fixed genre icon, zero track count and no song info, and their
                    // stats are copied into a ListenStats.
                    val fragment = PlaylistSongsFragment.newInstance(
                        position = 0,
                        id = item.id,
                        type = item.mediaId,
                        title = item.title,
                        typeText = getString(R.string.type_genre_text),
                        typeTextRes = R.string.type_genre_text,
                        image = R.drawable.ic_genre,
                        trackCount = 0,
                        productId = "",
                        subtitle = "",
                        coverImage = item.coverImage,
                        showRights = false,
                        songInfo = null,
                        duration = 0L,
                        parentToolbarTitle = getString(R.string.app_name),
                        shouldRestoreTitle = true,
                        bottomLayoutVisibility = Triple(false, false, false),
                        listenStats = ListenStats(
                            item.stats.playCount,
                            item.stats.likeCount,
                            item.stats.shareCount
                        )
                    )
                    it.openFragment(fragment, true)
                }
            },
            onMoreClick = {
                val context = activity as? HomeActivity
                context?.let {
                    val toolbarTitle = getString(R.string.app_name)
                    // The "more" action opens the genre list with the app name as the title to
                    // restore on return.
                    val fragment = GenreFragment().apply {
                        parentToolbarTitle = toolbarTitle
                        shouldRestoreTitle = true
                        bottomLayoutVisibility = Triple(false, false, false)
                    }
                    it.openFragment(fragment, true)
                }
            }
        )

    /**
     * Depends on onViewCreated having created the layout manager; the !! throws if it did not.
     */
    override fun onPause() {
        super.onPause()
        savedScrollState = layoutManager!!.A0()
    }

    /**
     * Fills the activity's now-playing bar from a media item; a title that is blank or the literal
     * text "null" hides the bar instead.
     */
    fun bindPlaylistHeader(mediaItem: MediaItem) {
        val context = activity as HomeActivity
        if (mediaItem.title == "null" || mediaItem.title.isBlank()) {
            context.setNowPlayingHidden(true)
            return
        }

        context.setNowPlayingHidden(false)

        titleView.text = mediaItem.title
        // The three built-in album keys are shown as localized station names; any other album
        // string is shown as is.
        stationView.text = when (mediaItem.album) {
            "com.gardenor.app.ALBUM_LOCAL_SONGS" -> getString(R.string.songs_library)
            "com.gardenor.app.ALBUM_FAVORITE_SONGS" -> getString(R.string.favorite_station_name)
            "com.gardenor.app.ALBUM_DOWNLOADED_SONGS" -> getString(R.string.downloaded_songs_station_name)
            else -> mediaItem.album
        }
        playPauseButton.setIconResource(mediaItem.playPauseIcon)
        // the button stays disabled while the state is 1
        playPauseButton.isEnabled = mediaItem.state != 1

        // Local tracks have no remote cover, so the bitmap is decoded from the file path;
        // everything else is loaded through Glide.
        if (mediaItem.coverUri.toString() == "local_music_thumbnail_uri") {
            coverView.setImageBitmap(
                ImageLoader.loadBitmap(mediaItem.path, requireContext())
            )
        } else {
            Glide.with(coverView.context)
                .q(mediaItem.coverUri)
                .t(requireContext().let { themedContext ->
                    val typedValue = TypedValue()
                    // The theme's bg_default drawable is resolved once for each of the two builder
                    // calls.
                    themedContext.theme.resolveAttribute(R.attr.bg_default, typedValue, true)
                    AppCompatResources.getDrawable(themedContext, typedValue.resourceId)
                })
                .k(requireContext().let { themedContext ->
                    val typedValue = TypedValue()
                    themedContext.theme.resolveAttribute(R.attr.bg_default, typedValue, true)
                    AppCompatResources.getDrawable(themedContext, typedValue.resourceId)
                })
                .into(coverView)
        }
    }
}
