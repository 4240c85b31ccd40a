/*
 * Fetches one page of live sessions and merges them into _carouselPostsMap, keyed by model name
 * and slug and converted with toStartedSocketPost. pageCursor tracks the next page: a reset clears
 * it, and otherwise a null or 1 value ends paging. Load-more reports through _liveSessionsState
 * and _loadingFlags. A first or reset load reports through _isLoading and _liveSessionsStatus.
 */
package com.gardenor.app.ui.home.viewmodels

import app.dto.CarouselPostsResponse
import app.dto.CarouselSocketItem
import com.gardenor.app.domain.core.ResponseStatus.LOADING
import com.gardenor.app.utils.parsePageNumber
import kotlinx.coroutines.flow.update

private suspend fun SearchViewModel.fetchLiveSessions(
    isLoadMore: Boolean = false,
    resetPaging: Boolean = false
) {
    if (resetPaging) {
        pageCursor = null
    } else if (pageCursor == null || pageCursor == 1) {
        return
    }

    // Load-more shows its own LOADING state; a normal load sets _isLoading only when a cursor is
    // present.
    if (isLoadMore) {
        _liveSessionsState.update { LOADING }
    } else {
        _isLoading.value = pageCursor != null
    }

    // Requests page pageCursor, or page 1 when the cursor is null, as after a reset.
    val result = carouselRepository.request.normalRequest(
        manager = carouselRepository.dao.getLiveSessions(pageCursor ?: 1),
        type = CarouselPostsResponse(emptyList())
    )

    if (isLoadMore) {
        if (result.isSuccess) {
            // On load-more this page is merged into the existing map, so earlier entries are kept.
            _carouselPostsMap.update { carousels ->
                HashMap<Pair<String, String>, CarouselSocketItem>().apply {
                    putAll(carousels)
                    val response = result.data as CarouselPostsResponse?
                    response?.results?.forEach {
                        set(
                            Pair(
                                it.model.name,
                                it.slug
                            ),
                            it.toStartedSocketPost()
                        )
                    }
                }
            }
            // The next link's page number becomes the new cursor; a null response or link leaves
            // it null.
            pageCursor = (result.data as CarouselPostsResponse?)?.next?.parsePageNumber()
        }

        // Sets the second loading flag to true whether or not the request succeeded, keeping the
        // other two flags.
        _loadingFlags.update {
            Triple(it.first, true, it.third)
        }

        // Publishes the final request status, replacing the LOADING set at the start.
        _liveSessionsState.update { result.status }
    } else {
        if (result.isSuccess) {
            val response = result.data as CarouselPostsResponse?
            response?.results?.forEach {
                // Each result item copies and updates the map on its own, so a page of n items
                // makes n updates.
                _carouselPostsMap.update { carousels ->
                    HashMap<Pair<String, String>, CarouselSocketItem>().apply {
                        putAll(carousels)
                        set(
                            Pair(
                                it.model.name,
                                it.slug
                            ),
                            it.toStartedSocketPost()
                        )
                    }
                }
            }
            // A null next link, or a null response, leaves the cursor null and stops paging.
            pageCursor = response?.let { previousData ->
                val next = previousData.next
                if (next != null) {
                    next.parsePageNumber()
                } else {
                    null
                }
            }
        }
        // Cleared even on failure, in which case the cursor keeps its previous value.
        _isLoading.value = false

        _liveSessionsStatus.value = result.status
    }
}
