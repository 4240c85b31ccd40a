/*
 * Fetches one page of liked posts from PostApi2; only the request's page is forwarded.
 */
package com.gardenor.app.di.cache

import api.PostApi2
import app.dto.PostsResponse
import app.dto.UserLikedPostsRequest

suspend fun fetchLikedPosts(api: PostApi2, request: UserLikedPostsRequest): PostsResponse
{
    return api.getLikedPosts(
        page = request.page
    )
}
