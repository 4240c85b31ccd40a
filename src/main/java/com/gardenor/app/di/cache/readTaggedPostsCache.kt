/*
 * Looks up a cached page of posts for a tag. On a hit, it returns the stored time paired with the
 * decoded PostsResponse; on a miss, it returns null.
 */
package com.gardenor.app.di.cache

import com.gardenor.app.data.db.AppDatabase
import app.dto.PostsResponse
import app.dto.UserTagPostsRequest
import com.google.gson.Gson
import java.util.Locale

suspend fun readTaggedPostsCache(database: AppDatabase, request: UserTagPostsRequest): Pair<Long, PostsResponse>?
{
    // The query order is tag first, then page, as in writeTaggedPostsCache; tag "t1" with page 2
    // gives "/api/v2/posts/?tag=t1&page=2".
    val refactoredUrl = String.format(
        Locale.US, "/api/v2/posts/?tag=%s&page=%d", request.tagId, request.page)

    val networkCache = database.getNetworkCacheDao().getByRequest(refactoredUrl)

    if(networkCache != null)
    {
        val time = networkCache.time

        val data = Gson().fromJson(networkCache.data, PostsResponse::class.java)

        return Pair(time, data)
    }

    return null
}
