package app.dto

import app.annotations.Alias

/**
 * Body for scheduling a post; unlike adding, it carries no tags.
 */
data class AddScheduledPostRequest(
    @Alias("content_ref") val contentType: String,
    @Alias("content_slug") val contentSlug: String,
    @Alias("description") val description: String,
)
