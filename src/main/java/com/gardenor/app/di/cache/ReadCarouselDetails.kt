/*
 * Looks up a cached carousel under a rebuilt request string and parses the stored JSON back into a
 * Carousel, returning null when no entry matches.
 */
package com.gardenor.app.di.cache

import com.gardenor.app.data.db.AppDatabase
import app.dto.Carousel
import com.google.gson.Gson
import java.util.Locale

internal suspend fun readCarouselDetails(database: AppDatabase, key: Pair<String, String>): Carousel? {
    // The braces are literal text in the key: id "abc" and lang "en" give
    // "/api/v2/carousels/{abc}/?lang=en", which must match writeCarouselDetails exactly.
    val cache = database.getNetworkCacheDao().getByRequest(
        String.format(
            Locale.US,
            "/api/v2/carousels/{%s}/?lang=%s",
            key.first,
            key.second
        )
    )
    return if (cache != null) {
        Gson().fromJson(cache.data, Carousel::class.java)
    } else null
}
