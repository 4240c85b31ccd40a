package com.gardenor.app.di.cache

import api.StationApi
import com.gardenor.app.domain.model.StationData

// Pair(stationSlug, isUserStation)
suspend fun fetchStationDetails(api: StationApi, key: Pair<String, Boolean>): StationData =
    if (key.second) api.getUserStation(key.first) else api.getGeneralStation(key.first)
