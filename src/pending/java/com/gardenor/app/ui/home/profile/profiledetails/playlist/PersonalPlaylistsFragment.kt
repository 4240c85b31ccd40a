/*
 * Shows the user's own playlists in a paged list and ties each row to the shared media player. The
 * adapter's callbacks open a playlist detail screen on the home activity, toggle playback when the
 * tapped playlist or song is already loaded, or start playback through the parent profile
 * fragment. Song results from the songs view model are written into the row at selectedPosition,
 * and media updates flip each row's isCurrent and isPlaying flags, all by replacing the playlists
 * LiveData value. The view models are set in onActivityCreated, and the callbacks, scroll listener
 * and observers rely on that having happened before they fire.
 */
package com.gardenor.app.ui.home.profile.profiledetails.playlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.gardenor.app.R
import com.gardenor.app.ui.home.HomeActivity
import com.gardenor.app.ui.home.browse.search.PlaylistSongsFragment
import com.google.android.material.snackbar.Snackbar
import f.i.a.z
import kotlinx.android.synthetic.main.fragment_playlists.*
import shared.app.main.data.playlists.PlaylistsRepository
import shared.app.main.media.metadata.LinkMetadata
import shared.app.main.ui.EndlessScrollListener
import shared.app.main.ui.home.MediaItem
import shared.app.main.ui.home.MediaViewModel
import shared.app.main.ui.home.browse.playlist.PlaylistSongsViewModel
import shared.app.main.ui.home.profile.ProfileFragment
import shared.app.main.ui.home.profile.details.playlists.PersonalPlaylistsViewModel
import shared.app.main.ui.home.profile.details.playlists.PlaylistsAdapter
import shared.app.main.ui.home.profile.details.playlists.PlaylistsCallback
import shared.app.main.ui.home.profile.details.playlists.RetryClickListener
import shared.app.main.util.LanguageManager
import shared.app.main.util.ViewModelFactories

class PersonalPlaylistsFragment : Fragment() {

    /**
     * Built in init, before any view exists; its lambdas read activity and the view models only
     * when invoked, so they see whatever is set at click time.
     */
    private val playlistsAdapter: PlaylistsAdapter
    private lateinit var personalViewModel: PersonalPlaylistsViewModel
    private lateinit var playlistSongsViewModel: PlaylistSongsViewModel
    private lateinit var mediaViewModel: MediaViewModel
    private lateinit var scrollListener: EndlessScrollListener

    init {
        // Four callbacks, in order: row click (ignored for position 0), play-button click, a
        // second way to open the detail screen with all toolbar options on, and song click.
        playlistsAdapter = PlaylistsAdapter(
            { playlist, position ->
                if (position != 0) {
                    (activity as? HomeActivity)?.let { homeActivity ->
                        homeActivity.addFragment(
                            PlaylistSongsFragment.newInstance(
                                playlist.id, playlist.name, getString(playlist.typeTextRes), playlist.typeTextRes,
                                playlist.slug, playlist.likes, playlist.description, playlist.songCount,
                                playlist.ownerName, playlist.imageUrl,
                                shareUrl = playlist.shareUrl, isPrivate = playlist.isPrivate, info = playlist.info,
                                updatedAt = playlist.updatedAt,
                                toolbarTitle = getString(R.string.toolbar_profile_title), showToolbar = true,
                                toolbarOptions = Triple(false, true, false), category = playlist.category
                            ), true, false
                        )
                    }
                }
            },
            { playlist, position ->
                (activity as? HomeActivity)?.let { homeActivity ->
                    val currentSlug = homeActivity.currentMediaId?.let { LinkMetadata().apply { parse(it) }.mediaId }
                    // If the tapped playlist is the one loaded in the player, the button only
                    // toggles play/pause and expands the player; otherwise the playlist starts
                    // from its first song (null index) and the row is remembered so later song
                    // results land on it.
                    if (currentSlug == playlist.slug) {
                        mediaViewModel.playPause()
                        homeActivity.expandPlayer(false)
                    } else {
                        playPlaylist(playlist.slug, null)
                        selectedPosition = position

                        if (selectedPosition > -1 && selectedPosition == position) {
                            val songIndex: Int?
                            val isPlaying: Boolean
                            if (currentSlug != null && currentSlug == playlist.slug) {
                                songIndex = homeActivity.currentSongIndex
                                isPlaying = homeActivity.isPlaying
                            } else {
                                songIndex = null
                                isPlaying = false
                            }
                            // Song results come back through the songs, songsEmpty and error
                            // observers in setupObservers, which write them into the row at
                            // selectedPosition.
                            playlistSongsViewModel.loadSongs(playlist.slug, songIndex, "l", 5, songIndex, isPlaying)
                        }
                    }
                }
            },
            { playlist ->
                (activity as? HomeActivity)?.let { homeActivity ->
                    homeActivity.addFragment(
                        PlaylistSongsFragment.newInstance(
                            playlist.id, playlist.name, getString(playlist.typeTextRes), playlist.typeTextRes,
                            playlist.slug, playlist.likes, playlist.description, playlist.songCount,
                            playlist.ownerName, playlist.imageUrl,
                            shareUrl = playlist.shareUrl, isPrivate = playlist.isPrivate, info = playlist.info,
                            updatedAt = playlist.updatedAt,
                            toolbarTitle = getString(R.string.toolbar_profile_title), showToolbar = true,
                            toolbarOptions = Triple(true, true, true), category = playlist.category
                        ), true, false
                    )
                }
            },
            { song ->
                (activity as? HomeActivity)?.let { homeActivity ->
                    val currentSlug = homeActivity.currentMediaId?.let { LinkMetadata().apply { parse(it) }.mediaId }
                    // Both the parsed slug and the player's song index must be known for the
                    // toggle case; otherwise playback simply starts.
                    val currentIndex = homeActivity.currentSongIndex
                    if (currentSlug != null && currentIndex != null && currentSlug == song.playlistSlug) {
                        // For example, a song at position 3 whose playlist is loaded with current
                        // index 2 only toggles play/pause instead of restarting.
                        if (currentIndex == song.position - 1) {
                            mediaViewModel.playPause()
                            homeActivity.expandPlayer(false)
                        } else {
                            // song.position is one-based and the player's index zero-based, so it
                            // is compared and passed on minus one. For example, position 3 starts
                            // playback at index 2.
                            playPlaylist(song.playlistSlug, song.position - 1)
                        }
                    } else {
                        // Another playlist, or nothing loaded: start the song's playlist at its
                        // zero-based index.
                        playPlaylist(song.playlistSlug, song.position - 1)
                    }
                }
            })
    }

    /**
     * Index of the row whose songs were last requested; -1 means none, and the song-related
     * observer branches do nothing while it is -1.
     */
    private var selectedPosition = -1

    /**
     * Plays the playlist with the given media id through the parent fragment's media view model.
     */
    private fun playPlaylist(mediaId: String, index: Int?) {
        (parentFragment as? ProfileFragment)?.let { parent ->
            parent.mediaViewModel.playFromMediaId("type: playlist | media_id: $mediaId", index)
            (parent.activity as? HomeActivity)?.expandPlayer(false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        z.f(requireContext()).e(PersonalPlaylistsFragment::class.java.simpleName, null, null)
        // Not attached here; the container attaches the returned view.
        return inflater.inflate(R.layout.fragment_playlists, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val linearLayoutManager = LinearLayoutManager(context)

        // Loads the next page of playlists, 20 at a time
        scrollListener = EndlessScrollListener(linearLayoutManager) { page ->
            val viewModel = personalViewModel
            // Reads personalViewModel when a page is requested rather than when the listener is
            // built, so it works even though the view model is only set in onActivityCreated,
            // which runs after onViewCreated.
            viewModel.repository.getPlaylists(PlaylistsRepository.Request(20, page), PlaylistsCallback(viewModel))
        }

        browse_playlists.apply {
            layoutManager = linearLayoutManager
            addOnScrollListener(scrollListener)
            adapter = playlistsAdapter
        }

        // Turns off the swipe gesture only; the spinner is still driven by the isLoading observer
        // through isRefreshing.
        refresh_playlists.isEnabled = false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (activity as? HomeActivity)?.let { activity ->
            val playlistTypeIds = LanguageManager.getTypeResources(activity, 0)
            val playlistTypeRes = LanguageManager.getTypeResources(activity, 1)
            val playlistTypeRes2 = LanguageManager.getTypeResources(activity, 2)
            val playlistTypeTexts = playlistTypeIds.map { activity.getString(it) }
            // Slug of the media currently loaded, so the view model can start with the right row
            // marked as playing.
            val slug = activity.currentMediaId?.let { LinkMetadata().apply { parse(it) }.mediaId }

            // Scoped to this fragment, so the factory arguments are only used when no view model
            // exists yet; the media view model below is scoped to the activity and shared with it.
            personalViewModel = ViewModelProvider(this,
                PersonalPlaylistsViewModel.Factory(slug, activity.isPlaying,
                    playlistTypeTexts.zip(playlistTypeRes).toMap(), playlistTypeTexts.zip(playlistTypeRes2).toMap(),
                    PlaylistsRepository(ViewModelFactories.provideApiService(activity)))
            ).get(PersonalPlaylistsViewModel::class.java)

            // Songs view model
            playlistSongsViewModel = ViewModelProvider(this, ViewModelFactories.providePlaylistSongsViewModelFactory(true, activity)).get(PlaylistSongsViewModel::class.java)

            // Media player view model
            mediaViewModel = ViewModelProvider(activity, ViewModelFactories.provideMediaViewModelFactory(activity)).get(MediaViewModel::class.java)

            personalViewModel.run {
                // Observers
                isLoading.observe(viewLifecycleOwner, Observer { loading ->
                    refresh_playlists.isRefreshing = loading
                })

                // Only hides the list when true; a later false does not make the list visible
                // again.
                empty.observe(viewLifecycleOwner, Observer { empty ->
                    if (empty) {
                        browse_playlists.visibility = View.GONE
                        empty_playlists_msg.visibility = View.VISIBLE
                    }
                })

                // All row changes made by the observers below go through this LiveData, so this is
                // the only place the adapter receives new lists.
                playlists.observe(viewLifecycleOwner, Observer { playlists ->
                    playlistsAdapter.submitList(playlists)
                })
            }

            // Runs last because its observers need playlistSongsViewModel and mediaViewModel
            // already set.
            setupObservers()
        }
    }

    /**
     * Wires song results and player state into the playlists list, using selectedPosition to pick
     * the row that song results belong to.
     */
    private fun setupObservers() {
        playlistSongsViewModel.run {
            error.observe(viewLifecycleOwner, Observer { error ->
                if (error != R.string.no_error) {
                    if (selectedPosition > -1) {
                        // The fragment's context is the home activity here, so the snackbar is
                        // anchored to the activity's parent layout rather than this fragment's
                        // view.
                        val snackbarContainer = (requireContext() as HomeActivity).findViewById<View>(R.id.parent_holder_layout)
                        Snackbar
                                .make(snackbarContainer, snackbarContainer.resources.getText(error), Snackbar.LENGTH_LONG).let {
                                    it.setAction(R.string.retry, RetryClickListener(this@PersonalPlaylistsFragment))

                                    // An error that arrives while the fragment is not resumed gets
                                    // no snackbar.
                                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                                        it.show()
                                    }
                                }
                    }
                }
            })

            songsEmpty.observe(viewLifecycleOwner, Observer { empty ->
                if (empty) {
                    if (selectedPosition > -1) {
                        (personalViewModel.playlists as MutableLiveData).value = personalViewModel.playlists.value?.mapIndexed { index, playlist ->
                            if (selectedPosition == index) {
                                // An empty song result marks the selected row as failed: loading
                                // stops, the error flag is set and its song list is cleared.
                                playlist.copy(songsLoading = false, songsLoadError = true, songs = emptyList())
                            } else {
                                playlist
                            }
                        } ?: emptyList()
                    }
                }
            })

            // A null song list is ignored; a non-null one replaces the selected row's songs and
            // clears both loading and error flags.
            songs.observe(viewLifecycleOwner, Observer { songs ->
                if (selectedPosition > -1 && songs != null) {
                    (personalViewModel.playlists as MutableLiveData).value = personalViewModel.playlists.value?.mapIndexed { index, playlist ->
                        if (selectedPosition == index) {
                            playlist.copy(songsLoading = false, songsLoadError = false, songs = songs)
                        } else {
                            playlist
                        }
                    } ?: emptyList()
                }
            })
        }

        mediaViewModel.run {
            media.observe(viewLifecycleOwner, Observer { item ->
                if (item != null && item != MediaItem.EMPTY) {
                    // Extract the playlist slug from the media id.
                    val slug = LinkMetadata().apply {
                        // The media id is parsed to the playlist slug used to match rows.
                        parse(item.mediaId)
                    }.mediaId

                    // Update the playing state of each playlist.
                    personalViewModel.run {
                        this.slug = slug
                        isPlaying = item.isPlaying

                        (playlists as MutableLiveData).value = playlists.value?.map {
                            if (it.isCurrent && it.slug != slug) {
                                it.copy(isPlaying = false, isCurrent = false)
                            } else if (it.slug == slug && !it.isCurrent) {
                                it.copy(isPlaying = item.isPlaying, isCurrent = true)
                            } else if (it.slug == slug && it.isCurrent) {
                                it.copy(isPlaying = item.isPlaying)
                            } else {
                                it
                            }
                        } ?: emptyList()
                    }

                    // Only when a row's songs were requested and the player reports a song index
                    // is that song marked as playing within the song list.
                    if (item.songIndex != null && selectedPosition > -1) {
                        playlistSongsViewModel.markPlayingSong(slug, item.songIndex, item.isPlaying)
                    }
                }
            })
        }
    }
}
