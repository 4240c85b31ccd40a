/*
 * Fetches one page of saved posts from PostApi2; only the request's page is forwarded.
 */
package com.gardenor.app.di.cache

import api.PostApi2
import app.dto.PostsResponse
import app.dto.UserSavedPostsRequest

suspend fun fetchSavedPosts(api: PostApi2, request: UserSavedPostsRequest): PostsResponse
{
    return api.getSavedPosts(
        page = request.page
    )
}
