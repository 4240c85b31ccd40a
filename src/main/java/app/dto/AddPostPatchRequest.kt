package app.dto

import app.annotations.Alias

/**
 * Patch body for a post; every field is nullable so any may be omitted.
 */
data class AddPostPatchRequest(
    @Alias("content_ref") val contentType: String?,
    @Alias("content_slug") val contentSlug: String?,
    @Alias("tags") val tags: List<Any>?,
    @Alias("description") val description: String?,
)
