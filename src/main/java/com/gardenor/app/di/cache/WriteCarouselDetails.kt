/*
 * Serializes a carousel to JSON and passes it to removeFromDatabase as a NetworkCache. The entry
 * carries the current time and the same request key that readCarouselDetails looks up.
 */
package com.gardenor.app.di.cache

import com.gardenor.app.data.db.AppDatabase
import app.dto.Carousel
import app.model.NetworkCache
import com.gardenor.app.utils.removeFromDatabase
import com.google.gson.Gson
import java.util.Locale

internal suspend fun writeCarouselDetails(database: AppDatabase, key: Pair<String, String>, carousel: Carousel) {
    // This must stay character-for-character equal to the format in readCarouselDetails, or
    // written entries are never found.
    val request = String.format(
        Locale.US,
        "/api/v2/carousels/{%s}/?lang=%s",
        key.first,
        key.second
    )
    val gson = Gson()
    val data = gson.toJson(carousel)
    removeFromDatabase(NetworkCache(time = System.currentTimeMillis(), request = request, data = data), database)
}
