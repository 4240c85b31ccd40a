/*
 * Turns two store streams into LiveData for the screens: fetchPlaylist reads one playlist by slug
 * from secondaryStore, and loadMore pages through bought playlists from primaryStore. Each stream
 * goes through sources.request.streamRequest and is collected in viewModelScope, so collection
 * stops when the view model is cleared. Every emission updates the matching status field. The data
 * fields change only on a successful emission that carries data, so an error keeps the playlists
 * already shown.
 */
package com.gardenor.app.ui.home.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.FetchSources
import app.dto.PlaylistsResponse
import com.gardenor.app.domain.core.ResponseStatus
import com.gardenor.app.domain.model.Playlist
import kotlinx.coroutines.launch
import org.mobilenativefoundation.store.store5.StoreReadRequest

/**
 * The playlist screen's playlist (details, price, free samples) and the library's bought
 * playlists, both through the playlist stores.
 */
class PlaylistViewmodel(private val sources: FetchSources) : ViewModel() {

    val playlist = MutableLiveData<Playlist>()
    val playlistStatus = MutableLiveData<ResponseStatus>()
    val boughtPlaylists = MutableLiveData<List<Playlist>>()
    val boughtPlaylistsStatus = MutableLiveData<ResponseStatus>()

    /** The next page of bought playlists; null when none is left. */
    private var nextPage: Int? = 1

    /** The playlist by slug: the cached copy unless refresh, then the server's. */
    fun fetchPlaylist(slug: String, refresh: Boolean = true) {
        viewModelScope.launch {
            // Passing refresh false still uses cached(slug, true), which in Store5 serves the
            // stored copy and then also fetches from the server; fresh skips the stored copy.
            sources.request.streamRequest(
                sources.secondaryStore.stream(if (refresh) StoreReadRequest.fresh(slug) else StoreReadRequest.cached(slug, true)),
                { it }, null
            ).collect { result ->
                val data = result.data
                if (result.isSuccess() && data != null) playlist.value = data
                playlistStatus.value = result.status
            }
        }
    }

    /** The next page of the playlists the user bought; refresh starts again at page 1. */
    fun loadMore(refresh: Boolean) {
        if (refresh) nextPage = 1
        val page = nextPage ?: return
        viewModelScope.launch {
            sources.request.streamRequest(
                sources.primaryStore.stream(if (page == 1) StoreReadRequest.fresh(page) else StoreReadRequest.cached(page, false)),
                { it }, PlaylistsResponse(playlists = emptyList())
            ).collect { result ->
                val data = result.data
                if (result.isSuccess() && data != null) {
                    // Page 1 replaces the list, so a refresh drops the old rows; later pages
                    // append, e.g. 20 rows plus a page of 10 gives 30.
                    boughtPlaylists.value = (if (page == 1) emptyList() else boughtPlaylists.value.orEmpty()) + data.playlists
                    // The next page is the page query parameter of the answer's next link, e.g.
                    // page=3 gives 3. No link, no parameter or a non-number gives null, and
                    // loadMore then does nothing until a refresh.
                    nextPage = data.nextPage?.let { android.net.Uri.parse(it).getQueryParameter("page")?.toIntOrNull() }
                }
                boughtPlaylistsStatus.value = result.status
            }
        }
    }
}
