/*
 * Serializes a page of carousel posts to JSON and hands it to removeFromDatabase. The entry is
 * keyed by the same sid, page and topics string that readCarouselPosts rebuilds, and it is stamped
 * with the current time.
 */
package com.gardenor.app.di.cache

import com.gardenor.app.data.db.AppDatabase
import app.dto.CarouselPostsRequest
import app.dto.CarouselPostsResponse
import app.model.NetworkCache
import com.gardenor.app.utils.removeFromDatabase
import com.google.gson.Gson
import java.util.Locale

internal suspend fun writeCarouselPosts(
    database: AppDatabase, request: CarouselPostsRequest, response: CarouselPostsResponse
) {
    // This uses the same format string as readCarouselPosts, so a change in one must be made in
    // both.
    val formattedRequest = String.format(
        Locale.US, "/api/v2/carousels/{%s}/posts/?page=%d&topics=%s", request.sid, request.page, request.topics
    )
    val gson = Gson()
    val data = gson.toJson(response)
    removeFromDatabase(NetworkCache(time = System.currentTimeMillis(), request = formattedRequest, data = data), database)
}
