/*
 * Shows playlist search results in a RecyclerView with endless paging and pull-to-refresh, and
 * turns row taps into navigation, playback toggles or selection reports. The adapter's four
 * callbacks either push a PlaylistSongsFragment through HomeActivity, toggle playback when the
 * tapped item is already current, or pass a selection string to a parent ParentToolbarFragment.
 * onActivityCreated builds three view models and observes their LiveData to fill or clear the
 * adapter, switch the empty message, stop the refresh spinner and offer retry snackbars. Android
 * runs onCreateView, then onViewCreated, then onActivityCreated, so the views and scroll listener
 * exist before any observer fires.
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
import com.gardenor.app.R
import com.gardenor.app.ui.EndlessScrollListener
import com.gardenor.app.ui.home.HomeActivity
import com.gardenor.app.ui.home.viewmodels.MediaViewModel
import com.gardenor.app.util.LanguageManager
import com.gardenor.app.util.MediaId
import com.gardenor.app.util.ViewModelFactories
import com.google.android.material.snackbar.Snackbar
import com.segment.analytics.Analytics
import kotlinx.android.synthetic.main.fragment_playlists.*

@Suppress("UNSAFE_CALL_ON_PARTIALLY_DEFINED_RESOURCE") class SearchPlaylistFragment : Fragment() {
  // Assigned in onViewCreated; resetScroll reads it, so resetScroll throws
  // UninitializedPropertyAccessException if it runs before the view is created.
  private lateinit var scrollListener: EndlessScrollListener
  private var playlistViewModel: SearchSongsViewModel? = null
  // Holds the index of the last row tapped through the second callback; -1 means no row has been
  // tapped since the last reset.
  private var selectedPosition = -1
  private var browseViewModel: MediaViewModel? = null
  private var searchViewModel: PlaylistSongsViewModel? = null
  // Written when a playlist row is tapped and reused by the fourth callback, so a later song tap
  // is reported with the mode of the last playlist tapped.
  private var userPlaylistMode = false

  // The first and third callbacks build the same PlaylistSongsFragment from the tapped item and
  // only differ in their parameter list.
  private val adapter = PlaylistAdapter({ item, _ ->
    val homeActivity = activity as? HomeActivity
    homeActivity?.let {
      val fragment = PlaylistSongsFragment.newInstance(item.itemId,
          item.slug, getString(item.typeRes), item.typeRes, item.mediaId, item.position,
          item.title, item.count, item.type, item.description, imageUrl = item.imageUrl,
          isUserPlaylist = item.isPublic, updatedDate = item.updatedAt, songInfo =
      item.songInfo,
          sortText = "", isOnline = true, menuVisibility = Triple(false, true, false),
          flag = item.flag)
      homeActivity.showFragment(fragment, true, false)
    }
  }, { item, index ->
    val homeActivity = activity as? HomeActivity
    homeActivity?.let {
      // Parses the activity's current media string to get its id; null when nothing is current.
      val currentId = homeActivity.currentMediaId?.let { mediaId -> MediaId().fromString(mediaId).id }
      // Tapping the media that is already current toggles play/pause and shows the player instead
      // of selecting it again.
      if (currentId == item.mediaId) {
        browseViewModel?.togglePlayback()
        homeActivity.showPlayer(false)
      } else {
        val typeDesc = requireContext().getString(item.typeRes)
        // The mode is true only when the item's type label equals the user-playlist or the channel
        // text.
        userPlaylistMode = typeDesc == getString(R.string.type_user_playlist_text) ||
            typeDesc == getString(R.string.type_channel_text)
        notifySelection(item.mediaId, userPlaylistMode = userPlaylistMode)
        // Songs load only on a second tap of the same row: the first tap records the row in
        // selectedPosition below, and the next tap on that row runs this branch.
        if (selectedPosition > -1 && selectedPosition == index) {
          val isCurrent = currentId != null && currentId == item.mediaId
          val currentIndex = if (isCurrent) it.currentSongIndex else null
          val playing = if (isCurrent) it.isPlaying else false
          searchViewModel?.loadSongs(item.mediaId, currentIndex, "l", 5, currentIndex, playing,
              userPlaylistMode = userPlaylistMode)
        }
        // Recorded after the check above, so the first tap on a row only selects it and the next
        // tap on that row loads its songs.
        selectedPosition = index
      }
    }
  }, { item ->
    val homeActivity = activity as? HomeActivity
    homeActivity?.let {
      val fragment = PlaylistSongsFragment.newInstance(item.itemId,
          item.slug, getString(item.typeRes), item.typeRes, item.mediaId, item.position,
          item.title, item.count, item.type, item.description, imageUrl = item.imageUrl,
          isUserPlaylist = item.isPublic, updatedDate = item.updatedAt, songInfo =
      item.songInfo,
          sortText = "", isOnline = true, menuVisibility = Triple(false, true, false),
          flag = item.flag)
      homeActivity.showFragment(fragment, true, false)
    }
  }, { item ->
    val homeActivity = activity as? HomeActivity
    homeActivity?.let {
      // The current media id is compared with the item's slug, and a song match also needs the
      // activity's current song index.
      val currentSlug = homeActivity.currentMediaId?.let { mediaId -> MediaId().fromString(mediaId).id }
      val currentId = homeActivity.currentSongIndex
      if (currentSlug != null && currentId != null && currentSlug == item.slug) {
        // Item positions are 1-based and song indexes 0-based: position 3 matches current index 2
        // and toggles playback, while any other index sends index 2 as the selection.
        if (currentId == item.position - 1) {
          browseViewModel?.togglePlayback()
          homeActivity.showPlayer(false)
        } else {
          notifySelection(item.slug, item.position - 1,
              userPlaylistMode = userPlaylistMode)
        }
      } else {
        notifySelection(item.slug, item.position - 1,
            userPlaylistMode = userPlaylistMode)
      }
    }
  })

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    val layoutManager = LinearLayoutManager(context)
    // Reaching the end of the list asks the playlist view model for the next page, passing null.
    scrollListener = EndlessScrollListener(layoutManager, loadMore = {
      playlistViewModel?.loadNextPage(null)
    })
    browse_playlists.run {
      this.layoutManager = layoutManager
      addOnScrollListener(scrollListener)
      adapter = this@SearchPlaylistFragment.adapter
    }
    // Pull-to-refresh runs the full reset; the refreshing observer later stops the spinner.
    refresh_playlists.setOnRefreshListener {
      resetScroll()
    }
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    initViewModels()
    playlistViewModel?.playlists?.observe(viewLifecycleOwner,
        Observer createObserver@{
          // The pair carries the playlists and a flag; a true flag appends them as a further page,
          // a false flag replaces the whole list.
          val playlists = it.first
          val fetchedPlaylists = it.second
          // An empty fresh result clears the adapter and shows the empty message instead of leaving
          // stale rows visible.
          if (playlists.isEmpty() && !fetchedPlaylists) {
            adapter.submitList(null)
            hidePlaylists()
          } else {
            if (fetchedPlaylists) {
              adapter.addPlaylists(playlists)
            } else {
              adapter.submitList(playlists)
            }
            showPlaylists()
          }
        })
    playlistViewModel?.networkState?.observe(viewLifecycleOwner,
        Observer {
          when (it.first) {
            // Only states tagged 1 reach the adapter; every other tag is ignored.
            1 -> adapter.setNetworkState(it.second)
            else -> Unit
          }
        })
    playlistViewModel?.status?.observe(viewLifecycleOwner,
        Observer { })
    playlistViewModel?.error?.observe(viewLifecycleOwner,
        Observer { showRetrySnackbar(it.first, it.second) })
    // Any emission stops the spinner, whatever its value.
    playlistViewModel?.refreshing?.observe(viewLifecycleOwner,
        Observer { refresh_playlists.isRefreshing = false })
    playlistViewModel?.searchResults?.observe(viewLifecycleOwner,
        Observer { if (!it.second && it.first.isEmpty()) showPlaylists() })
    searchViewModel?.error?.observe(viewLifecycleOwner,
        Observer { showRetrySnackbar(it.first, it.second) })
    searchViewModel?.songs?.observe(viewLifecycleOwner,
        Observer { if (!it.second && it.first.isEmpty()) hidePlaylists() })
    searchViewModel?.loading?.observe(viewLifecycleOwner,
        Observer { refresh_playlists.isRefreshing = it })
    browseViewModel?.playbackError?.observe(viewLifecycleOwner,
        Observer { showRetrySnackbar(it.first, it.second) })
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
      savedInstanceState: Bundle?): View? {
    // A screen event named after this class is sent each time the view is inflated.
    Analytics.with(requireContext()).screen(SearchPlaylistFragment::class.java.simpleName, null, null)
    return inflater.inflate(R.layout.fragment_playlists, container, false)
  }

  fun initViewModels() {
    val activity = activity as? HomeActivity
    activity?.let {
      // Indices 0, 1 and 2 select three lists of string resource ids, resolved to text where names
      // are needed.
      val firstIds = LanguageManager.getStringIds(it, 0)
      val secondIds = LanguageManager.getStringIds(it, 1)
      val thirdIds = LanguageManager.getStringIds(it, 2)
      val firstNames = firstIds.map { id -> it.getString(id) }
      val secondNames = secondIds.map { id -> it.getString(id) }
      // zip stops at the shorter list, and toMap keeps the last value when a key repeats.
      val artistIds = secondNames.zip(firstNames).toMap()
      val tagsIds = firstNames.zip(secondIds).toMap()
      val authorIds = firstNames.zip(thirdIds).toMap()
      val tagsIdsNames = it.currentMediaId?.let { mediaId -> MediaId().fromString(mediaId).id }
      val playing = it.isPlaying
      // The null checks keep repeated calls from building new view models; the first two use this
      // fragment's store, while the media view model uses the activity's store and so is shared
      // with it.
      if (playlistViewModel == null) {
        val factory = ViewModelFactories.searchPlaylistsFactory(tagsIdsNames, playing,
            artistIds, tagsIds, authorIds, it)
        playlistViewModel = ViewModelProvider(viewModelStore, factory).get(
            SearchSongsViewModel::class.java)
      }
      if (searchViewModel == null) {
        val factory = ViewModelFactories.playlistSongsFactory(true, it)
        searchViewModel = ViewModelProvider(viewModelStore, factory).get(PlaylistSongsViewModel::class.java)
      }
      if (browseViewModel == null) {
        val factory = ViewModelFactories.mediaFactory(it)
        browseViewModel = ViewModelProvider(it.viewModelStore, factory).get(MediaViewModel::class.java)
      }
    }
  }

  fun resetScroll() {
    // The view model is asked to refresh, the list jumps to the top, the adapter is emptied and
    // the scroll listener is reset, and the next refresh result then fills the list again.
    playlistViewModel?.refresh(null)
    browse_playlists.scrollToPosition(0)
    adapter.submitList(null)
    scrollListener.reset()
    // Clears the selection so the next tap on any row is again treated as a first tap.
    if (selectedPosition > -1) {
      selectedPosition = -1
    }
  }
  companion object {

    /**
     * Shows playlists RecyclerView and hides no playlists text.
     */
    @JvmStatic
    private fun SearchPlaylistFragment.showPlaylists() {
      browse_playlists.visibility = View.VISIBLE
      empty_playlists_msg.visibility = View.GONE
    }

    /**
     * Hides playlists RecyclerView and shows no playlists text.
     */
    @JvmStatic
    private fun SearchPlaylistFragment.hidePlaylists() {
      browse_playlists.visibility = View.GONE
      empty_playlists_msg.visibility = View.VISIBLE
    }

    @JvmStatic
    private fun SearchPlaylistFragment.showRetrySnackbar(textRes: Int, loadMore: Boolean) {
      // requireView throws if the fragment has no view at this point.
      val viewGroup = requireView()
      val snackbar = Snackbar.make(viewGroup, viewGroup.resources.getText(textRes),
          Snackbar.LENGTH_LONG)
      snackbar.setAction(R.string.retry) {
        // The flag from the error pair decides whether Retry fetches the next page again or resets
        // the whole list.
        if (loadMore) playlistViewModel?.loadNextPage(null) else resetScroll()
      }
      snackbar.show()
    }

    @JvmStatic
    private fun SearchPlaylistFragment.notifySelection(mediaId: String, position: Int? =
        null, userPlaylistMode: Boolean) {
      // For example, mediaId "abc" in user-playlist mode gives "type: user_playlist | media_id:
      // abc"; if the parent is not a ParentToolbarFragment, nothing is sent.
      val userInfo = "type: ${if (userPlaylistMode) "user_playlist" else "playlist"} | " +
          "media_id: $mediaId"
      (parentFragment as? ParentToolbarFragment)?.onMediaSelected(userInfo, position)
    }
  }

}
