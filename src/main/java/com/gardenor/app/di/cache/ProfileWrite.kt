/*
 * Stamps a user's details with the current time and passes them, as JSON keyed by the profile
 * request string, to removeFromDatabase.
 */
package com.gardenor.app.di.cache

import com.gardenor.app.data.db.AppDatabase
import com.gardenor.app.domain.model.UserDetails
import app.model.NetworkCache
import com.gardenor.app.utils.removeFromDatabase
import com.google.gson.Gson
import java.util.Locale

suspend fun profileWrite(key: String, value: UserDetails, db: AppDatabase) {
    // Must stay identical to profileRead's format.
    val request = String.format(Locale.US, "/api/v2/users/{%s}/", key)
    val feedItems = value
    val json = Gson().toJson(feedItems)
    val toCache = NetworkCache(time = System.currentTimeMillis(), request = request, data = json)
    removeFromDatabase(toCache, db)
}
