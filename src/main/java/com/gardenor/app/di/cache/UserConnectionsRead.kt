/*
 * Returns the save time and decoded Users of a cached followers or following page, or null on a
 * miss.
 */
package com.gardenor.app.di.cache

import com.gardenor.app.data.db.AppDatabase
import app.dto.UsersRequest
import app.dto.Users
import com.google.gson.Gson
import java.util.Locale

suspend fun userConnectionsRead(key: UsersRequest, db: AppDatabase): Pair<Long?, Users>? {
    // The flag picks the path, so the two lists are cached apart: following for user ana, page 1,
    // gives "/api/v2/users/{ana}/following/?page=1".
    val request = if (key.followers) {
        String.format(Locale.US, "/api/v2/users/{%s}/followers/?page=%d", key.username, key.page)
    } else {
        String.format(Locale.US, "/api/v2/users/{%s}/following/?page=%d", key.username, key.page)
    }

    val value = db.getNetworkCacheDao().getByRequest(request)
    return if (value == null) null else {
        val data = Gson().fromJson(value.data, Users::class.java)
        Pair(value.time, data)
    }
}
