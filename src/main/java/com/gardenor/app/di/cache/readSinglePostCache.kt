/*
 * Looks up one post's cached details by id and decodes them into a PostResponse, or returns null
 * on a miss. Unlike the paged readers, it drops the stored time.
 */
package com.gardenor.app.di.cache

import com.gardenor.app.data.db.AppDatabase
import app.dto.PostResponse
import com.google.gson.Gson
import java.util.Locale

suspend fun readSinglePostCache(database: AppDatabase, postId: String): PostResponse?
{
    // Id "7" gives "/api/v2/posts/{7}/", with literal braces, which is the key
    // writeSinglePostCache stores.
    val refactoredUrl = String.format(
        Locale.US, "/api/v2/posts/{%s}/", postId)

    val networkCache = database.getNetworkCacheDao().getByRequest(refactoredUrl)

    if(networkCache != null)
    {
        val data = Gson().fromJson(networkCache.data, PostResponse::class.java)

        return data
    }

    return null
}
