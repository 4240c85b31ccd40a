package com.gardenor.app.ui.home.viewmodels

import collectors.StationListUpdate
import app.dto.StationsResponse
import mappers.StationMapper
import store.Api

class JoinedStationsFetch(
    private val refresh: Boolean,
    private val viewModel: HomeViewModel,
    private val replace: Boolean
) {

    suspend fun run() {

        // These guards apply only without a refresh; the page state is never reset in this class.
        if (!refresh && viewModel.pageState.value == null) return
        if (!refresh && viewModel.pageState.value == 1) return

        // With no cached profile or no username there is no owner to query, so the load ends
        // silently.
        val details = viewModel.profileSource
            .cache
            .currentProfile() ?: return

        val username = details.user?.username ?: return

        val page = if (refresh) 1
        else viewModel.pageState.value ?: 1

        val repo = viewModel.stations

        // The key is the username and page pair; only page 1 may be served from cache, and not
        // when replace is set.
        val cacheFlow = if (page == 1) {
            if (replace) Api.fresh(Pair(username, page))
            else Api.cached(Pair(username, page))
        } else Api.fresh(Pair(username, page))

        val source = repo.pointStore.stream(cacheFlow)

        val merged = repo.errorHandler.merge(
            source,
            StationMapper(2),
            Pair(0L, StationsResponse(emptyList()))
        )

        merged.collect(
            StationListUpdate(
                viewModel,
                refresh
            )
        )
    }
}
