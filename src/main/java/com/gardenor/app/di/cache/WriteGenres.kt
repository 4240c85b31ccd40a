/*
 * Serializes one genres page to JSON and passes it to removeFromDatabase with the current time. It
 * is keyed by page number in the same form that readGenres looks up.
 */
package com.gardenor.app.di.cache

import com.gardenor.app.data.db.AppDatabase
import app.dto.CarouselPostsResponse
import app.model.NetworkCache
import com.gardenor.app.utils.removeFromDatabase
import com.google.gson.Gson
import java.util.Locale

internal suspend fun writeGenres(
    database: AppDatabase, page: Int, response: CarouselPostsResponse
) {
    // The key format must match readGenres, or cached genres pages are written but never read
    // back.
    val formattedRequest = String.format(
        Locale.US,
        "/api/v2/genres/?page=%d",
        page
    )
    val gson = Gson()
    val data = gson.toJson(response)
    removeFromDatabase(NetworkCache(time = System.currentTimeMillis(), request = formattedRequest, data = data), database)
}
