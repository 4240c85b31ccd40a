/*
 * Fetches one page of posts related to the given pid from PostApi2, along with its page.
 */
package com.gardenor.app.di.cache

import api.PostApi2
import app.dto.PostsResponse
import app.dto.RelatedPostsRequest

suspend fun fetchRelatedPosts(api: PostApi2, request: RelatedPostsRequest): PostsResponse
{
    return api.getRelatedPosts(
        pid = request.pid,
        page = request.page
    )
}
