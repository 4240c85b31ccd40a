/*
 * Shows search results as a list of playlists and channels, and turns taps on rows, play icons and
 * songs into navigation or player commands. SearchSongsViewModel supplies the rows and the
 * loading, empty and error states as LiveData. These are observed in onActivityCreated and pushed
 * into the PlaylistAdapter, the refresh spinner and the empty view. Playback taps go through
 * loadPlaylistSongs, which formats a media id string and hands it to the parent
 * ParentToolbarFragment, while what is currently playing is read back from HomeActivity.
 * setupViewModels must run before any observer is attached, and the EndlessScrollListener built in
 * onViewCreated must exist before reloadPlaylists resets it.
 */
package com.gardenor.app.ui.home.browse.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gardenor.app.R
import com.gardenor.app.ui.home.HomeActivity
import com.google.android.material.snackbar.Snackbar
import f.i.a.z
import kotlinx.android.synthetic.main.fragment_playlists.*
import main.core.app.api.search.SearchQuery
import main.core.app.ui.EndlessScrollListener
import main.core.app.ui.home.MediaViewModel
import main.core.app.ui.home.browse.playlists.ParentToolbarFragment
import main.core.app.ui.home.browse.playlists.PlaylistAdapter
import main.core.app.ui.home.browse.playlists.PlaylistSongsViewModel
import main.core.app.ui.home.browse.playlists.SearchSongsViewModel
import main.core.app.ui.home.browse.playlists.prevQuery
import main.core.app.util.InjectorUtils
import main.core.app.util.LanguageManager

/**
 * Must be hosted by a HomeActivity: every click handler and setupViewModels cast the activity and
 * do nothing when the cast fails, which leaves the view models null so that all their ?. calls are
 * skipped.
 */
class SearchStationFragment : Fragment() {

    /**
     * Both are created in setupViewModels with this fragment as the ViewModelProvider owner, and
     * stay null if the host is not a HomeActivity.
     */
    private var searchViewModel: SearchSongsViewModel? = null
    private var playlistSongsViewModel: PlaylistSongsViewModel? = null

    /** Manages the current media information. */
    private var mediaViewModel: MediaViewModel? = null

    /** Whether the last started playlist is a channel or a user playlist. */
    private var isUserPlaylist: Boolean = false

    /** Contains currently displayed playlists. */
    private val adapter: PlaylistAdapter = PlaylistAdapter(
        onClick = { data, position ->
            (activity as? HomeActivity)?.let {
                // Opens the playlist screen with an empty search query and fromSearch set; this
                // differs from onShowAllClick only in the stickyFollowPanel triple, which is
                // false, true, false here and all true there.
                val fragment = PlaylistSongsFragment.newInstance(
                    title = data.title,
                    shareId = data.shareId,
                    typeName = getString(data.typeRes),
                    typeRes = data.typeRes,
                    mediaId = data.mediaId,
                    language = data.language,
                    imageUrl = data.imageUrl,
                    redirectTo = data.redirectTo,
                    allow = data.allow,
                    referrer = data.referrer,
                    trackCount = data.trackCount,
                    followers = data.followers,
                    createdAt = data.createdAt,
                    description = data.description,
                    searchQuery = "",
                    fromSearch = true,
                    stickyFollowPanel = Triple(false, true, false),
                    site = data.site
                )
                it.showFragment(fragment, true, false)
            }
        },

        onIconClick = { data, position ->
            (activity as? HomeActivity)?.let {
                // Null when nothing is loaded in the player, in which case isSongPlaying is false
                // and the playlist is started.
                val playingMediaId = it.currentMediaId?.parse()?.mediaId
                val isSongPlaying = playingMediaId == data.mediaId

                // A tap on the icon of the playlist already in the player stops it instead of
                // restarting it, and selectedPosition is left unchanged in that case.
                if (isSongPlaying) {
                    mediaViewModel?.stop()
                    it.setPlaying(false)
                } else {
                    // Channels and user playlists are both sent as "user_playlist".
                    isUserPlaylist = data.typeRes == R.string.type_channel_text ||
                             data.typeRes == R.string.type_user_playlist_text
                    // Starts the playlist from its beginning, since the index is null, and keeps
                    // the type in the isUserPlaylist field, which the next-station call below
                    // reuses.
                    loadPlaylistSongs(data.mediaId, null, isUserPlaylist)

                    /**
                     * If the clicked playlist is the selected one,
                     * load its next station.
                     */
                    val selected = selectedPosition
                    // Next station is requested only on a repeat tap of the same row. A first tap
                    // on row 3 finds selectedPosition at -1 and only records 3; a later tap on row
                    // 3 while another playlist plays also calls loadNextStation.
                    if (selected > -1 && selected == position) {
                        val isCurrent = playingMediaId != null && playingMediaId == data.mediaId
                        val currentIndex = if (isCurrent) {
                            it.currentIndex
                        } else {
                            null
                        }
                        val hasPaging = if (isCurrent) {
                            it.hasPaging
                        } else {
                            false
                        }

                        // The same currentIndex value is passed as both currentIndex and songId;
                        // medium and views are fixed literals.
                        playlistSongsViewModel?.loadNextStation(
                            mediaId = data.mediaId,
                            currentIndex = currentIndex,
                            medium = "l",
                            views = 5,
                            songId = currentIndex,
                            hasPaging = hasPaging,
                            isUserPlaylist = isUserPlaylist
                        )
                    }
                    selectedPosition = position
                }
            }
        },

        onShowAllClick = { data ->
            (activity as? HomeActivity)?.let {
                // Called with the row only, without a position, and opens the same screen as
                // onClick with all three stickyFollowPanel flags true.
                val fragment = PlaylistSongsFragment.newInstance(
                    title = data.title,
                    shareId = data.shareId,
                    typeName = getString(data.typeRes),
                    typeRes = data.typeRes,
                    mediaId = data.mediaId,
                    language = data.language,
                    imageUrl = data.imageUrl,
                    redirectTo = data.redirectTo,
                    allow = data.allow,
                    referrer = data.referrer,
                    followers = data.followers,
                    trackCount = data.trackCount,
                    createdAt = data.createdAt,
                    description = data.description,
                    searchQuery = "",
                    fromSearch = true,
                    stickyFollowPanel = Triple(true, true, true),
                    site = data.site
                )
                it.showFragment(fragment, true, false)
            }
        },

        onSongItemClick = { data ->
            (activity as? HomeActivity)?.let {
                // Check if a media is already loaded to the player.
                val playingMediaId = it.currentMediaId?.parse()?.mediaId
                // Both the loaded media id and the player index must be non-null for the same-song
                // check below; otherwise the song's playlist is always started.
                val playingIndex = it.currentIndex
                // The media type comes from this song's own playlist row, not from the row whose
                // play icon was tapped last.
                val isUserPlaylist = adapter.currentList.any { row -> row.mediaId == data.mediaId &&
                    (row.typeRes == R.string.type_channel_text || row.typeRes == R.string.type_user_playlist_text) }
                // The local isUserPlaylist shadows the field, so the value stored by onIconClick
                // is not touched; it is false when no row in the list has this mediaId with a
                // channel or user playlist type. For data.number 3 the start index is 2. If this
                // playlist is loaded and the player reports index 2, playback stops; any other
                // index restarts the playlist at 2. The same restart happens when another
                // playlist, or none, is loaded.
                if (playingMediaId != null && playingIndex != null && playingMediaId == data.mediaId) {
                    // The playlist is started at data.number - 1 below, so the index the player
                    // reports is zero-based and is compared to data.number - 1 here.
                    val isSameSong = playingIndex == data.number - 1

                    if (isSameSong) {
                        // Stop playback if currently playing the song.
                        mediaViewModel?.stop()
                        it.setPlaying(false)
                    } else {
                        // Play the playlist starting from this song.
                        loadPlaylistSongs(
                            mediaId = data.mediaId,
                            currentIndex = data.number - 1,
                            isUserPlaylist = isUserPlaylist
                        )
                    }
                } else {
                    // Play the playlist starting from this song.
                    loadPlaylistSongs(
                        mediaId = data.mediaId,
                        currentIndex = data.number - 1,
                        isUserPlaylist = isUserPlaylist
                    )
                }
            }
        }
    )

    /** Pagination scroll listener. */
    private lateinit var scrollListener: EndlessScrollListener

    /** Current selected playlist position. */
    private var selectedPosition: Int = RecyclerView.NO_POSITION

    /**
     * Called after onViewCreated, so refresh_playlists and the list exist when the observers fire.
     * The view models are set up first because each block below is skipped while they are null,
     * and observers bound to viewLifecycleOwner are removed when the view is destroyed.
     */
    override fun onActivityCreated(savedState: Bundle?) {
        super.onActivityCreated(savedState)
        setupViewModels()

        searchViewModel?.run {
            isVisible?.l(true)

            // This observer and the playlistSongsViewModel loading observer write the same
            // isRefreshing flag, so the spinner follows whichever emitted last; a null value
            // counts as not loading.
            isLoading?.observe(viewLifecycleOwner, Observer { loading ->
                refresh_playlists.isRefreshing = loading == true
            })
            isEmpty?.observe(viewLifecycleOwner, Observer { empty ->
                if (empty == true) showEmptyMessage() else showPlaylists()
            })
            status?.observe(viewLifecycleOwner, Observer { })
            // Search errors offer a retry that reloads the list; the playlist-song errors below
            // pass false, so their action only dismisses the snackbar.
            errorMessage?.observe(viewLifecycleOwner, Observer { messageRes ->
                messageRes?.let { showError(it, true) }
            })
            // hasResults only ever switches to the list; hiding the list is left to isEmpty.
            hasResults?.observe(viewLifecycleOwner, Observer { results ->
                if (results == true) showPlaylists()
            })
            // These rows are also what onSongItemClick searches through currentList to find a
            // song's playlist type.
            playlists?.observe(viewLifecycleOwner, Observer { items ->
                this@SearchStationFragment.adapter.submitList(items)
            })
        }

        playlistSongsViewModel?.run {
            errorMessage?.observe(viewLifecycleOwner, Observer { messageRes ->
                messageRes?.let { showError(it, false) }
            })
            isLoading?.observe(viewLifecycleOwner, Observer { loading ->
                refresh_playlists.isRefreshing = loading == true
            })
            // Ignores the emitted value and redraws every bound row; the nowPlaying observer below
            // does the same.
            currentPlaylist?.observe(viewLifecycleOwner, Observer {
                this@SearchStationFragment.adapter.notifyDataSetChanged()
            })
        }

        // mediaViewModel is owned by the activity, so nowPlaying comes from the instance
        // HomeActivity shares rather than one tied to this fragment.
        mediaViewModel?.run {
            nowPlaying?.observe(viewLifecycleOwner, Observer {
                this@SearchStationFragment.adapter.notifyDataSetChanged()
            })
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstance: Bundle?
    ): View {
        z.f(requireContext()).run {
            val tag = SearchStationFragment::class.java.simpleName
            e(tag, null, null)
        }

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(
            R.layout.fragment_playlists,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedState: Bundle?) {
        val layoutManager = LinearLayoutManager(context)

        // The next lambda is the pagination step. When a search type is set, it sends a query with
        // endpoint "CHN" and the current query as routePath. loadNextPage("STN") then runs whether
        // or not a search type is set.
        scrollListener = EndlessScrollListener(
            layoutManager = layoutManager,
            next = {
                searchViewModel?.run {
                    if (searchType.value != null) {
                        val searchQuery = SearchQuery.Params(
                            endpoint = "CHN",
                            routePath = query.value,
                            type = searchType.value
                        )
                        app.execute(searchQuery, prevQuery(this))
                    }
                }
                searchViewModel?.loadNextPage("STN")
            }
        )

        // The scroll listener is given the same layoutManager the RecyclerView lays out with, so
        // both work from the same positions.
        browse_playlists.run {
            this.layoutManager = layoutManager
            h(scrollListener)
            this.adapter = this@SearchStationFragment.adapter
        }

        // Reload the playlists as soon as the list is pulled.
        refresh_playlists.setOnRefreshListener {
            reloadPlaylists()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun showPlaylists() {
        browse_playlists.visibility = View.VISIBLE
        empty_playlists_msg.visibility = View.GONE
    }

    private fun showEmptyMessage() {
        browse_playlists.visibility = View.GONE
        empty_playlists_msg.visibility = View.VISIBLE
    }

    /**
     * Shows [messageRes] in a snackbar with a retry action.
     */
    private fun showError(messageRes: Int, reload: Boolean) {
        // requireView throws if there is no view; the callers here are observers bound to
        // viewLifecycleOwner, which stop delivering once the view is destroyed.
        val view = requireView()
        val snackbar = Snackbar.make(view, view.resources.getText(messageRes), Snackbar.LENGTH_LONG)
        snackbar.setAction(R.string.retry) {
            if (reload) {
                reloadPlaylists()
            }
        }
        snackbar.show()
    }

    /**
     * Setup [SearchSongsViewModel], [PlaylistSongsViewModel] and [MediaViewModel].
     */
    private fun setupViewModels() {
        // Returns without creating anything when the host is not a HomeActivity.
        val activity = activity as? HomeActivity ?: return

        // The three id lists are paired by position: with types [a, b] and names [X, Y],
        // typesToNames is {a=X, b=Y}. zip stops at the shorter list and toMap keeps the last value
        // for a repeated key, so unequal lengths or duplicate names drop pairs.
        val playlistsIds = LanguageManager.getStringIds(activity, 0)
        val typeIds = LanguageManager.getStringIds(activity, 1)
        val categoryIds = LanguageManager.getStringIds(activity, 2)

        val playlistsNames = playlistsIds.map { activity.getString(it) }

        val types = typeIds.map { activity.getString(it) }

        val typesToNames = types.zip(playlistsNames).toMap()
        val namesToTypeIds = playlistsNames.zip(typeIds).toMap()
        val namesToCategoryIds = playlistsNames.zip(categoryIds).toMap()

        // The player id and the paging flag are read here once and reach the search view model
        // only through its factory, when it is first created.
        val mediaId = activity.currentMediaId?.parse()?.mediaId
        val hasPaging = activity.hasPaging

        // The null checks skip the lookup on later calls; for the same owner, ViewModelProvider
        // would return the stored instance anyway.
        if (searchViewModel == null) {
            val factory = InjectorUtils.provideSearchSongsViewModelFactory(
                mediaId,
                hasPaging,
                typesToNames,
                namesToTypeIds,
                namesToCategoryIds,
                activity
            )
            searchViewModel = ViewModelProvider(this, factory)
                .get(SearchSongsViewModel::class.java)
        }

        if (playlistSongsViewModel == null) {
            val factory = InjectorUtils.providePlaylistSongsViewModelFactory(true, activity)
            playlistSongsViewModel = ViewModelProvider(this, factory)
                .get(PlaylistSongsViewModel::class.java)
        }

        if (mediaViewModel == null) {
            // Create mediaViewModel with Activity instance to
            // change main activity media properties.
            val factory = InjectorUtils.provideMediaViewModelFactory(activity)
            mediaViewModel = ViewModelProvider(activity, factory)
                .get(MediaViewModel::class.java)
        }
    }

    /**
     * The view model first clears its selection and its "STN" page state, then refreshes. After
     * that, the adapter is emptied and the scroll listener is reset so that pagination state
     * starts over with the new results.
     */
    private fun reloadPlaylists() {
        searchViewModel?.run {
            selectedItem?.l(null)
            clearPage("STN")
            refresh()
        }

        browse_playlists.k0(DEFAULT_POSITION)
        adapter.submitList(null)

        scrollListener.reset()

        if (selectedPosition > RecyclerView.NO_POSITION) {
            selectedPosition = RecyclerView.NO_POSITION
        }
    }

    /**
     * Sends [mediaId] to the parent fragment to load it to the player.
     *
     * @param mediaId the id of the playlist
     * @param currentIndex current index of a song in a list
     * @param isUserPlaylist whether the playlist is user playlist or not
     */
    private fun loadPlaylistSongs(
        mediaId: String,
        currentIndex: Int?,
        isUserPlaylist: Boolean
    ) {
        // Channels and user playlists both map to "user_playlist". For media id 42 and a channel,
        // the string is "type: user_playlist | media_id: 42".
        val mediaType = if (isUserPlaylist) {
            "user_playlist"
        } else {
            "playlist"
        }

        val mId = "type: $mediaType | media_id: $mediaId"
        // When the parent is not a ParentToolbarFragment, the call does nothing; a null
        // currentIndex leaves the start position to playMedia.
        val parent = parentFragment as? ParentToolbarFragment

        parent?.playMedia(mId, currentIndex)
    }

    companion object {
        /** Position the list is scrolled to on reload. */
        const val DEFAULT_POSITION = 0
    }
}
