/*
 * Looks up a cached page of a playlist's posts by slug and page. On a hit, it returns the stored
 * time and the decoded PostsResponse; on a miss, it returns null.
 */
package com.gardenor.app.di.cache

import com.gardenor.app.data.db.AppDatabase
import app.dto.PlaylistPostsRequest
import app.dto.PostsResponse
import com.google.gson.Gson
import java.util.Locale

suspend fun readPlaylistPostsCache(database: AppDatabase, request: PlaylistPostsRequest): Pair<Long, PostsResponse>?
{
    // The slug sits inside literal braces, so slug "abc" with page 1 gives
    // "/api/v2/playlists/{abc}/posts/?page=1", matching writePlaylistPostsCache.
    val refactoredUrl = String.format(
        Locale.US, "/api/v2/playlists/{%s}/posts/?page=%d", request.playlistSlug, request.page)

    val networkCache = database.getNetworkCacheDao().getByRequest(refactoredUrl)

    if(networkCache != null)
    {
        val time = networkCache.time

        val data = Gson().fromJson(networkCache.data, PostsResponse::class.java)

        return Pair(time, data)
    }

    return null
}
