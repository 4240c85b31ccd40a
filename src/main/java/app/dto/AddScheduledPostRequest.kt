/*
 * Post request body like AddPostRequest but without tags, sending content_ref, content_slug and
 * description.
 */
package app.dto

import com.google.gson.annotations.SerializedName

data class AddScheduledPostRequest(
    @SerializedName("content_ref") val contentType: String,
    @SerializedName("content_slug") val contentSlug: String,
    @SerializedName("description") val description: String,
)
