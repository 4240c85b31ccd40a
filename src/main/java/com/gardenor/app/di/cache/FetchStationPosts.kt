/*
 * Fetches one page of a station's posts, choosing the user or general post endpoint by
 * isUserStation.
 */
package com.gardenor.app.di.cache

import api.PostApi2
import app.dto.PostsResponse
import app.dto.StationPostsRequest

suspend fun fetchStationPosts(api: PostApi2, key: StationPostsRequest): PostsResponse =
    if (key.isUserStation) {
        api.getStationUserPosts(key.stationSlug, key.page)
    } else {
        api.getGeneralStationPosts(key.stationSlug, key.page)
    }
