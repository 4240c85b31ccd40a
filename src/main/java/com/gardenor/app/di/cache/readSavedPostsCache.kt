/*
 * Looks up the cached saved-posts page for the request's page. On a hit, it returns the stored
 * time and the Gson-decoded PostsResponse; on a miss, it returns null.
 */
package com.gardenor.app.di.cache

import com.gardenor.app.data.db.AppDatabase
import app.dto.PostsResponse
import app.dto.UserSavedPostsRequest
import com.google.gson.Gson
import java.util.Locale

suspend fun readSavedPostsCache(database: AppDatabase, request: UserSavedPostsRequest): Pair<Long, PostsResponse>?
{
    // This is the same key writeSavedPostsCache stores; page 2 gives
    // "/api/v2/posts/saved/?page=2".
    val refactoredUrl = String.format(
        Locale.US, "/api/v2/posts/saved/?page=%d", request.page)

    val networkCache = database.getNetworkCacheDao().getByRequest(refactoredUrl)

    if(networkCache != null)
    {
        val time = networkCache.time

        val data = Gson().fromJson(networkCache.data, PostsResponse::class.java)

        return Pair(time, data)
    }

    return null
}
