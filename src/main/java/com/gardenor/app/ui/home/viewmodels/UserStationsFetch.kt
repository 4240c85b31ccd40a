/*
 * Loads one page of stations for the given username through stationRepository.observeStations and
 * collects the results into a StationListUpdate.
 */
package com.gardenor.app.ui.home.viewmodels

import collectors.StationListUpdate
import app.dto.StationRequest

class UserStationsFetch(
    private val refresh: Boolean,
    private val viewModel: HomeViewModel,
    private val username: String,
    private val replace: Boolean
) {

    suspend fun run() {

        if (!refresh) {
            if (viewModel.page.value == null) return
            if (viewModel.page.value == 1) return
        } else {
            viewModel.page.value = null
        }

        // This is false on refresh, because page was just cleared, and true when a later page is
        // requested.
        viewModel.isLoadingMore.value = viewModel.page.value != null

        val page = viewModel.page.value ?: 1

        val request = StationRequest(username, page)

        // replace is passed straight through, so observeStations decides the cache choice.
        viewModel.stationRepository.observeStations(request, replace)
            .collect(
                StationListUpdate<Any>(
                    viewModel,
                    refresh
                )
            )
    }
}
