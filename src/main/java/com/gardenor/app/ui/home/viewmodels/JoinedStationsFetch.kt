/*
 * Loads one page of the stations the signed-in user has joined and collects the results into a
 * StationListUpdate. The stored profile supplies the username, which with the page number forms
 * the key read from repo.pointStore.
 */
package com.gardenor.app.ui.home.viewmodels

import app.data.PassThroughPairF
import collectors.StationListUpdate
import app.dto.StationsResponse
import org.mobilenativefoundation.store.store5.StoreReadRequest

class JoinedStationsFetch(
    private val refresh: Boolean,
    private val viewModel: HomeViewModel,
    private val replace: Boolean
) {

    suspend fun run() {

        // Load-more stops unless page holds a number other than 1; a refresh leaves page untouched
        // here.
        if (!refresh && viewModel.page.value == null) return
        if (!refresh && viewModel.page.value == 1) return

        // If there is no saved profile, or the profile has no username, the call ends with nothing
        // loaded.
        val details = viewModel.userRepository.preferences
            .getProfile() ?: return

        val username = details.user?.username ?: return

        val page = if (refresh) 1
        else viewModel.page.value ?: 1

        val repo = viewModel.stationRepository

        val cacheFlow = if (page == 1) {
            if (replace) StoreReadRequest.fresh(Pair(username, page))
            else StoreReadRequest.cached(Pair(username, page), false)
        } else StoreReadRequest.fresh(Pair(username, page))

        val source = repo.pointStore.stream(cacheFlow)

        val merged = repo.request.streamRequest(
            source,
            PassThroughPairF(),
            Pair(0L, StationsResponse(results = emptyList()))
        )

        merged.collect(
            StationListUpdate<Any>(
                viewModel,
                refresh
            )
        )
    }
}
