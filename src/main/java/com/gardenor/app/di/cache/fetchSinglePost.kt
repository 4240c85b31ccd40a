/*
 * Fetches the details of a single post from PostApi2 by its id.
 */
package com.gardenor.app.di.cache

import api.PostApi2
import app.dto.PostResponse

suspend fun fetchSinglePost(api: PostApi2, postId: String): PostResponse
{
    return api.getPostDetails(
        pid = postId
    )
}
