/*
 * One page of users, with its total and page counts and an optional next link.
 */
package app.dto

import com.google.gson.annotations.SerializedName
import com.gardenor.app.domain.model.User

/**
 * Counts default to zero and next to null; results has no default.
 */
data class StationSubscribersResponse(
    @SerializedName("total_count") val totalCount: Long = 0,
    @SerializedName("count") val count: Long = 0,
    @SerializedName("next") val next: String? = null,
    @SerializedName("results") val results: List<User>,
)
