/*
 * Reads a cached page of carousel posts, rebuilding the request key that writeCarouselPosts stores
 * under. On a hit it returns the entry's stored time paired with the parsed response, and on a
 * miss it returns null.
 */
package com.gardenor.app.di.cache

import com.gardenor.app.data.db.AppDatabase
import app.dto.CarouselPostsRequest
import app.dto.CarouselPostsResponse
import com.google.gson.Gson
import java.util.Locale

internal suspend fun readCarouselPosts(database: AppDatabase, request: CarouselPostsRequest): Pair<Long, CarouselPostsResponse>? {
    // For example, sid "x", page 2 and topics "a" give
    // "/api/v2/carousels/{x}/posts/?page=2&topics=a".
    val cache = database.getNetworkCacheDao().getByRequest(
        String.format(
            Locale.US,
            "/api/v2/carousels/{%s}/posts/?page=%d&topics=%s",
            request.sid,
            request.page,
            request.topics
        )
    )
    return if (cache != null) {
        // The time comes from the cached row, so callers get the parsed response together with
        // that stored time.
        val time = cache.time
        val response = Gson().fromJson(cache.data, CarouselPostsResponse::class.java)
        time to response
    } else null
}
