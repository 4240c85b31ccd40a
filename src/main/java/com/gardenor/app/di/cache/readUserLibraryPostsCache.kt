/*
 * Looks up the cached library page for the request's page. On a hit, it returns the entry's stored
 * time and the Gson-decoded PostsResponse; on a miss, it returns null.
 */
package com.gardenor.app.di.cache

import com.gardenor.app.data.db.AppDatabase
import app.dto.PostsResponse
import app.dto.UserAudioPostsRequest
import com.google.gson.Gson
import java.util.Locale

suspend fun readUserLibraryPostsCache(database: AppDatabase, request: UserAudioPostsRequest): Pair<Long, PostsResponse>?
{
    // This is the same key writeUserLibraryPostsCache stores; page 4 gives
    // "/api/v2/library/?page=4".
    val refactoredUrl = String.format(
        Locale.US, "/api/v2/library/?page=%d", request.page)

    val networkCache = database.getNetworkCacheDao().getByRequest(refactoredUrl)

    if(networkCache != null)
    {
        val time = networkCache.time

        val data = Gson().fromJson(networkCache.data, PostsResponse::class.java)

        return Pair(time, data)
    }

    return null
}
