/*
 * Looks up a cached feed page in the database's network cache. On a hit, it returns the stored
 * time together with the JSON decoded back into a PostsResponse; on a miss, it returns null.
 */
package com.gardenor.app.di.cache

import com.gardenor.app.data.db.AppDatabase
import app.dto.PostsRequest
import app.dto.PostsResponse
import com.google.gson.Gson
import java.util.Locale

suspend fun readFeedPostsCache(database: AppDatabase, request: PostsRequest): Pair<Long, PostsResponse>?
{
    // The key must equal the one writeFeedPostsCache builds for the same page and topics;
    // Locale.US keeps the %d digits the same on every device locale.
    val refactoredUrl = String.format(
        Locale.US, "/api/v2/posts/?page=%d&topics=%s", request.page, request.topics)

    val networkCache = database.getNetworkCacheDao().getByRequest(refactoredUrl)

    if(networkCache != null)
    {
        val time = networkCache.time

        val data = Gson().fromJson(networkCache.data, PostsResponse::class.java)

        return Pair(time, data)
    }

    return null
}
