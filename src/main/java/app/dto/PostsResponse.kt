/*
 * A paged post list with a total count, a next-page link and any errors. results has no default
 * and must always be given.
 */
package app.dto

import com.gardenor.app.domain.model.ResponseError
import com.google.gson.annotations.SerializedName

data class PostsResponse(
    /**
     * Errors if any.
     */
    @SerializedName("errors")
    val errors: List<ResponseError>? = null,
    @SerializedName("count")
    val count: Int = 0,
    @SerializedName("next")
    val nextPage: String? = null,
    @SerializedName("results")
    val results: List<PostResponse>
) {
    /**
     * Detail of the first error, or null when errors is null.
     */
    val firstErrorMessage: String?
        get() = errors?.get(index = 0)?.detail
}
