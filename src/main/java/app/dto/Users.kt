/*
 * One page of users with the total count, an optional next-page value and the results list.
 */
package app.dto

import com.google.gson.annotations.SerializedName
import com.gardenor.app.domain.model.User

data class Users(
    @SerializedName("count") val count: Int = 0,
    @SerializedName("next") val nextPage: String? = null,
    @SerializedName("results") val results: List<User>
)
