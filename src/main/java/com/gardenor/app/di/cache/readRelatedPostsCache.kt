/*
 * Looks up a cached page of posts related to a pid. On a hit, it returns the stored time paired
 * with the decoded PostsResponse; on a miss, it returns null.
 */
package com.gardenor.app.di.cache

import com.gardenor.app.data.db.AppDatabase
import app.dto.PostsResponse
import app.dto.RelatedPostsRequest
import com.google.gson.Gson
import java.util.Locale

suspend fun readRelatedPostsCache(database: AppDatabase, request: RelatedPostsRequest): Pair<Long, PostsResponse>?
{
    // The pid is wrapped in literal braces: pid "42" with page 1 gives
    // "/api/v2/posts/{42}/related/?page=1", the key writeRelatedPostsCache uses.
    val refactoredUrl = String.format(
        Locale.US, "/api/v2/posts/{%s}/related/?page=%d", request.pid, request.page)

    val networkCache = database.getNetworkCacheDao().getByRequest(refactoredUrl)

    if(networkCache != null)
    {
        val time = networkCache.time

        val data = Gson().fromJson(networkCache.data, PostsResponse::class.java)

        return Pair(time, data)
    }

    return null
}
