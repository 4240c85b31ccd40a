/*
 * Post request body with four nullable fields, each mapped by Gson to its snake_case JSON key.
 */
package app.dto

import com.google.gson.annotations.SerializedName

data class AddPostPatchRequest(
    @SerializedName("content_ref") val contentType: String?,
    @SerializedName("content_slug") val contentSlug: String?,
    @SerializedName("tags") val tags: List<Any>?,
    @SerializedName("description") val description: String?,
)
