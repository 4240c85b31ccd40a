/*
 * Loads station search results using the view model's shared paging state, marking the station
 * status as loading and passing the repository result to handleUserStationResponse.
 */
package com.gardenor.app.ui.home.viewmodels

import app.dto.SearchRequest
import com.gardenor.app.domain.core.ResponseStatus

class SearchStationsFetch(
    private val model: SearchViewModel,
    private val query: String,
    private val clear: Boolean
) {

    suspend operator fun invoke() {
        if (model.isLoading.value == true) return
        // Unlike the post search, a null nextPage without clear does not stop the call; the
        // request goes out with a null page.
        if (clear) model.nextPage = null
        model.isLoading.value = model.nextPage != null
        val u = SearchRequest(query, model.nextPage)
        model.stationsStatus.value = ResponseStatus.LOADING
        model.handleUserStationResponse(
            query, model.searchRepository.searchStations(u), clear
        )
    }
}
