/*
 * Loads one page of posts for a carousel slug and streams the store's results into
 * SearchResultsUpdater. nextPage is the paging cursor. A reset clears it and starts again at page
 * 1. Otherwise a null or 1 cursor ends the call before any request is made.
 */
package com.gardenor.app.ui.home.viewmodels

import app.data.PairOrPassStringE
import app.dto.CarouselPostsRequest
import app.dto.CarouselPostsResponse
import app.dto.Topic
import collectors.SearchResultsUpdater
import store.StoreRequest

internal suspend fun SearchViewModel.fetchCarouselPosts(
    slug: String,
    resetPaging: Boolean = false
) {
    if (resetPaging) {
        nextPage = null
    } else if (nextPage == null || nextPage == 1) {
        return
    }

    // Topic ids are joined with commas, e.g. ids 3 and 7 give "3,7"; no stored topics give an
    // empty string.
    val topicIds = if (generalSource.isTopicsEmpty()) {
        ""
    } else {
        val ids = generalSource.getTopics()
        if (ids.isNotEmpty()) {
            ids.map(Topic::id).joinToString(",")
        } else {
            ""
        }
    }

    val request = CarouselPostsRequest(
        slug = slug,
        page = nextPage ?: 1,
        topicIds = topicIds
    )

    // Only page 1 may be served from cache; every later page is requested fresh.
    val useCase = if (request.page == 1) {
        StoreRequest.cached(request)
    } else {
        StoreRequest.fresh(request)
    }

    val response = carouselRepository.historyStore.stream(useCase)

    // isRefreshing carries resetPaging, letting the updater tell a restarted list from a follow-on
    // page.
    carouselRepository.request.streamRequest(
        store = response,
        mode = PairOrPassStringE(0),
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
