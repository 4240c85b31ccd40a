/*
 * Fetches one page of a playlist's posts from PostApi2, passing the playlist slug and page.
 */
package com.gardenor.app.di.cache

import api.PostApi2
import app.dto.PlaylistPostsRequest
import app.dto.PostsResponse

suspend fun fetchPlaylistPosts(api: PostApi2, request: PlaylistPostsRequest): PostsResponse
{
    return api.getPlaylistPosts(
        slug = request.playlistSlug,
        page = request.page
    )
}
