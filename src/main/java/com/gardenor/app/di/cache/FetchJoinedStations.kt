package com.gardenor.app.di.cache

import api.StationApi

// Pair(username, page)
suspend fun fetchJoinedStations(api: StationApi, key: Pair<String, Int>) =
    api.getJoinedStations(key.first, key.second)
