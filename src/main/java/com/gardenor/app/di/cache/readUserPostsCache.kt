/*
 * Looks up a cached page of a user's posts by username and page. On a hit, it returns the stored
 * time with the decoded PostsResponse; on a miss, it returns null.
 */
package com.gardenor.app.di.cache

import com.gardenor.app.data.db.AppDatabase
import app.dto.PostsResponse
import app.dto.UserPostsRequest
import com.google.gson.Gson
import java.util.Locale

suspend fun readUserPostsCache(database: AppDatabase, request: UserPostsRequest): Pair<Long, PostsResponse>?
{
    // The username sits inside literal braces: user "ann" with page 1 gives
    // "/api/v2/users/{ann}/posts/?page=1", matching writeUserPostsCache.
    val refactoredUrl = String.format(
        Locale.US, "/api/v2/users/{%s}/posts/?page=%d", request.username, request.page)

    val networkCache = database.getNetworkCacheDao().getByRequest(refactoredUrl)

    if(networkCache != null)
    {
        val time = networkCache.time

        val data = Gson().fromJson(networkCache.data, PostsResponse::class.java)

        return Pair(time, data)
    }

    return null
}
