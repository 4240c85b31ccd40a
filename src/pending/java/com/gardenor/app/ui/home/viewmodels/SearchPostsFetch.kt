/*
 * Loads one page of post search results using the view model's shared paging state, marking the
 * post status as loading and passing the repository result to handleFeedFetchResponse.
 */
package com.gardenor.app.ui.home.viewmodels

import app.dto.SearchRequest
import com.gardenor.app.domain.core.ResponseStatus

class SearchPostsFetch(
    private val model: SearchViewModel,
    private val query: String,
    private val clear: Boolean
) {

    suspend operator fun invoke() {
        if (model.isLoading.value == true) return
        if (clear) model.nextPage = null
        else if (model.nextPage == null || model.nextPage == 1) return
        // After a clear, nextPage is null here, so a fresh search leaves isLoading false.
        model.isLoading.value = model.nextPage != null
        model.postsStatus.value = ResponseStatus.LOADING
        val u = SearchRequest(query, model.nextPage)
        model.handleFeedFetchResponse(
            query, model.searchRepository.searchPosts(u), clear
        )
    }
}
