package com.gardenor.app.ui.home.viewmodels

import collectors.HomeStationsUpdater
import app.dto.StationRequest

class UserStationsFetch(
    private val refresh: Boolean,
    private val viewModel: HomeViewModel,
    private val username: String,
    private val replace: Boolean
) {

    suspend fun run() {

        // Without a refresh, a null or page-1 state means there is nothing to continue, so nothing
        // is requested.
        if (!refresh) {
            if (viewModel.pageState.value == null) return
            if (viewModel.pageState.value == 1) return
        } else {
            viewModel.pageState.value = null
        }

        // A refresh has just set the state to null, so this passes false; a continued load passes
        // true.
        viewModel.loading.k(viewModel.pageState.value != null)

        val page = viewModel.pageState.value ?: 1

        val request = StationRequest(username, page)

        viewModel.stations.observeStations(request, replace)
            .collect(
                HomeStationsUpdater(
                    viewModel,
                    refresh
                )
            )
    }
}
