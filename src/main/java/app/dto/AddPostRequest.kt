package app.dto

import app.annotations.Alias

/**
 * Body for adding a post; property contentType is sent as "content_ref".
 */
data class AddPostRequest(
    @Alias("content_ref") val contentType: String,
    @Alias("content_slug") val contentSlug: String,
    @Alias("tags") val tags: List<Any>,
    @Alias("description") val description: String,
)
