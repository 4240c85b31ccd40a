/*
 * One page of users from a likes listing, with total and page counts, an optional next link and
 * User results.
 */
package app.dto

import com.google.gson.annotations.SerializedName
import com.gardenor.app.domain.model.User

data class PostLikedByUsers(
    @SerializedName("total_count") val totalCount: Long = 0L,
    @SerializedName("count") val count: Long = 0L,
    @SerializedName("next") val next: String? = null,
    @SerializedName("results") val results: List<User>,
)
