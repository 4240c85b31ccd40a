/*
 * Looks up a cached history page keyed by page and the uniquePostsBy value. On a hit, it returns
 * the stored time and the decoded PostsResponse; on a miss, it returns null.
 */
package com.gardenor.app.di.cache

import com.gardenor.app.data.db.AppDatabase
import app.dto.PostsResponse
import app.dto.UserHistoryPostsRequest
import com.google.gson.Gson
import java.util.Locale

suspend fun readUserHistoryPostsCache(database: AppDatabase, request: UserHistoryPostsRequest): Pair<Long, PostsResponse>?
{
    // uniquePostsBy.value must be an integral number for %d, otherwise String.format throws; page
    // 1 with value 0 gives "/api/v2/library/history/?page=1&date_post_unique=0".
    val refactoredUrl = String.format(
        Locale.US, "/api/v2/library/history/?page=%d&date_post_unique=%d",
        request.page, request.uniquePostsBy.value
    )

    val networkCache = database.getNetworkCacheDao().getByRequest(refactoredUrl)

    if(networkCache != null)
    {
        val time = networkCache.time

        val data = Gson().fromJson(networkCache.data, PostsResponse::class.java)

        return Pair(time, data)
    }

    return null
}
