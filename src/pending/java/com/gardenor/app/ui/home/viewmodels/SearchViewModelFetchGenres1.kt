/*
 * Streams one page of genre posts from pointStore into SearchResultsUpdater. It follows the same
 * nextPage rules as the other fetches: a reset restarts at page 1, and otherwise a null or 1
 * cursor returns early.
 */
package com.gardenor.app.ui.home.viewmodels

import app.data.PairOrPassStringC
import app.dto.CarouselPostsResponse
import collectors.SearchResultsUpdater
import store.StoreRequest

private suspend fun SearchViewModel.fetchGenres(resetPaging: Boolean) {
    if (resetPaging) {
        nextPage = null
    } else if (nextPage == null || nextPage == 1) {
        return
    }

    _isLoading.value = nextPage != null
    val page = nextPage ?: 1
    // The page number itself is the store key; only page 1 may come from cache.
    val useCase = if (page == 1) {
        StoreRequest.cached(page)
    } else {
        StoreRequest.fresh(page)
    }
    val response = carouselRepository.pointStore.stream(useCase)
    carouselRepository.request.streamRequest(
        store = response,
        mode = PairOrPassStringC(0),
        procedure = Pair(
            0L,
            CarouselPostsResponse(emptyList())
        )
    ).collect(
        SearchResultsUpdater(
            viewModel = this,
            isRefreshing = resetPaging
        )
    )
}
