/*
 * Fetches one page of history posts from PostApi2, sending the page plus uniquePostsBy's value as
 * datePostUnique.
 */
package com.gardenor.app.di.cache

import api.PostApi2
import app.dto.PostsResponse
import app.dto.UserHistoryPostsRequest

suspend fun fetchUserHistoryPosts(api: PostApi2, request: UserHistoryPostsRequest): PostsResponse
{
    return api.getPostHistory(
        page = request.page,
        datePostUnique = request.uniquePostsBy.value
    )
}
