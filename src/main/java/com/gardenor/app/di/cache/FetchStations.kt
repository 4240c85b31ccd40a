/*
 * Fetches one page of stations for the request's username.
 */
package com.gardenor.app.di.cache

import api.StationApi
import app.dto.StationRequest

suspend fun fetchStations(api: StationApi, key: StationRequest) =
    api.getUserStations(key.username, key.page)
