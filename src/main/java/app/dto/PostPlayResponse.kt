/*
 * One page of posts from a listing: optional errors, a count, a nextPage link that may be null,
 * and the PostPlay list.
 */
package app.dto

import com.google.gson.annotations.SerializedName
import com.gardenor.app.domain.model.ResponseError

data class PostPlayResponse(
    @SerializedName("errors") val errors: List<ResponseError>? = null,
    @SerializedName("count") val postsCount: Long = 0L,
    @SerializedName("next") val nextPage: String? = null,
    @SerializedName("results") val posts: List<PostPlay>,
)
