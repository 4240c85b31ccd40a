/*
 * Fetches one page of a station's subscribers, calling the user-station endpoint when
 * isUserStation is set and the general one otherwise.
 */
package com.gardenor.app.di.cache

import api.StationApi
import app.dto.StationSubscribersRequest
import app.dto.StationSubscribersResponse

suspend fun fetchStationListeners(
    api: StationApi,
    key: StationSubscribersRequest,
): StationSubscribersResponse =
    if (key.isUserStation) {
        api.getUserSubscribers(key.stationSlug, key.page)
    } else {
        api.getGeneralSubscribers(key.stationSlug, key.page)
    }
