/*
 * Fetches one page of a given user's posts from PostApi2, passing the username and page.
 */
package com.gardenor.app.di.cache

import api.PostApi2
import app.dto.PostsResponse
import app.dto.UserPostsRequest

suspend fun fetchUserPosts(api: PostApi2, request: UserPostsRequest): PostsResponse
{
    return api.getUserPosts(
        username = request.username,
        page = request.page
    )
}
