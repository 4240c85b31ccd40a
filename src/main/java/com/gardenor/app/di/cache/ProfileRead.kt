/*
 * Returns the cached user details for a key, decoded from JSON with Gson, or null when no entry
 * exists.
 */
package com.gardenor.app.di.cache

import com.gardenor.app.data.db.AppDatabase
import com.gardenor.app.domain.model.UserDetails
import com.google.gson.Gson
import java.util.Locale

suspend fun profileRead(key: String, db: AppDatabase): UserDetails? {
    // Same string profileWrite uses.
    val request = String.format(Locale.US, "/api/v2/users/{%s}/", key)
    val value = db.getNetworkCacheDao().getByRequest(request)
    return if (value == null) null else {
        Gson().fromJson(value.data, UserDetails::class.java)
    }
}
