/*
 * Fetches one feed page from PostApi2, forwarding the request's page number and topics unchanged.
 */
package com.gardenor.app.di.cache

import api.PostApi2
import app.dto.PostsRequest
import app.dto.PostsResponse

suspend fun fetchFeedPosts(api: PostApi2, request: PostsRequest): PostsResponse
{
    return api.getPosts(
        page = request.page,
        topics = request.topics
    )
}
