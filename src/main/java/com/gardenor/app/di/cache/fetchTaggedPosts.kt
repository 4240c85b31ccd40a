/*
 * Fetches one page of posts for the request's tagId from PostApi2, forwarding its page.
 */
package com.gardenor.app.di.cache

import api.PostApi2
import app.dto.PostsResponse
import app.dto.UserTagPostsRequest

suspend fun fetchTaggedPosts(api: PostApi2, request: UserTagPostsRequest): PostsResponse
{
    return api.getTaggedPosts(tag = request.tagId, page = request.page)
}
