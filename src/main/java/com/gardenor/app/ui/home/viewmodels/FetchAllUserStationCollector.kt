/*
 * Collects station-list results and updates the view model's page: on success it stores the next
 * page number parsed from the response, and on a timeout it restores the page this collector was
 * created with.
 */
package com.gardenor.app.ui.home.viewmodels

import app.dto.StationsResponse
import app.result.Result
import com.gardenor.app.domain.core.ResponseStatus
import com.gardenor.app.utils.parsePageNumber

class FetchAllUserStationCollector<T>(
    private val model: HomeViewModel,
    private val page: Int?,
) : kotlinx.coroutines.flow.FlowCollector<T> {

    override suspend fun emit(value: T) {

        val result = value as Result<Pair<String, StationsResponse>>;

        when (result.status) {
            ResponseStatus.SUCCESS -> {
                val response = result.data?.second
                val nextPage = response?.nextPage

                val nextPageNumber = nextPage.parsePageNumber()
                // Only numbers above 1 are stored; a missing or unparsable next page leaves the
                // current page unchanged.
                if (nextPageNumber != null && nextPageNumber > 1) {
                    model.setPage(nextPageNumber)
                }
            }

            ResponseStatus.TIMEOUT_EXCEPTION -> {
                model.setPage(page)
            }

            else -> {}
        }
    }
}
