/*
 * Reads a cached genres page keyed only by page number. It returns the row's time with the parsed
 * response, or null if nothing was cached.
 */
package com.gardenor.app.di.cache

import com.gardenor.app.data.db.AppDatabase
import app.dto.CarouselPostsResponse
import com.google.gson.Gson
import java.util.Locale

internal suspend fun readGenres(database: AppDatabase, page: Int): Pair<Long, CarouselPostsResponse>? {
    // For example, page 3 gives "/api/v2/genres/?page=3". Any change here must also be made in
    // writeGenres.
    val cache = database.getNetworkCacheDao().getByRequest(
        String.format(
            Locale.US,
            "/api/v2/genres/?page=%d",
            page
        )
    )
    return if (cache != null) {
        val time = cache.time
        val response = Gson().fromJson(cache.data, CarouselPostsResponse::class.java)
        time to response
    } else null
}
