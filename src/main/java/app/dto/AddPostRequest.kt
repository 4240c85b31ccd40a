/*
 * Post request body with four non-null fields; the property contentType carries the content_ref
 * JSON key.
 */
package app.dto

import com.google.gson.annotations.SerializedName

data class AddPostRequest(
    @SerializedName("content_ref") val contentType: String,
    @SerializedName("content_slug") val contentSlug: String,
    @SerializedName("tags") val tags: List<Any>,
    @SerializedName("description") val description: String,
)
