/*
 * Fetches one page of library posts from PostApi2, taking the page from a UserAudioPostsRequest.
 */
package com.gardenor.app.di.cache

import api.PostApi2
import app.dto.PostsResponse
import app.dto.UserAudioPostsRequest

suspend fun fetchUserLibraryPosts(api: PostApi2, request: UserAudioPostsRequest): PostsResponse
{
    return api.getLibraryPosts(
        page = request.page
    )
}
