/*
 * Requests a page of carousels for the current topics and stations and streams the results into
 * SearchStateUpdater. nextPage is the paging cursor. A load-more call stops when it is null or 1.
 * A reset clears it and first calls getStoreCarousel(false).
 */
package com.gardenor.app.ui.home.viewmodels

import app.audio.support.PassThroughFunction
import app.dto.CarouselsRequest
import app.dto.CarouselsResponse
import app.dto.Topic
import collectors.SearchStateUpdater
import store.StoreRequest

private suspend fun SearchViewModel.fetchCarousels(
    isLoadMore: Boolean = false,
    resetPaging: Boolean = false,
    useAlternate: Boolean = false
) {
    // A load-more needs a real next page; a null or 1 cursor means there is nothing further to
    // load.
    if (isLoadMore && (nextPage == null || nextPage == 1)) {
        return
    }
    if (resetPaging) {
        nextPage = null
    }

    // True only when continuing from a cursor, so a first or reset load sets it to false.
    _isLoading.value = nextPage != null

    if (resetPaging) {
        getStoreCarousel(false)
    }

    val topicIds = if (generalSource.isTopicsEmpty()) {
        ""
    } else {
        val ids = generalSource.getTopics()
        if (ids.isNotEmpty()) {
            ids.map(Topic::id).joinToString(separator = ",")
        } else {
            ""
        }
    }

    val request = CarouselsRequest(
        page = nextPage ?: 1,
        topic_ids = topicIds,
        station_ids = generalSource.stationSource.getStationIDAsList()
    )

    // Page 1 reads from cache unless useAlternate forces a fresh fetch; later pages are always
    // fresh.
    val useCase = if (request.page == 1) {
        if (useAlternate) {
            StoreRequest.fresh(request)
        } else {
            StoreRequest.cached(request)
        }
    } else {
        StoreRequest.fresh(request)
    }
    val response = carouselRepository.stationStore.stream(useCase)

    val responseFlow = carouselRepository.request.streamRequest(
        store = response,
        mode = PassThroughFunction(1),
        procedure = Pair(
            0L,
            CarouselsResponse(null, emptyList())
        )
    )
    // resetPaging and isLoadMore are passed positionally to the updater.
    responseFlow.collect(
        SearchStateUpdater(
            resetPaging, this, isLoadMore
        )
    )
}
