/*
 * Gson maps a paged JSON reply here, and outside code can read only next and results, the list of
 * users.
 */
package app.dto

import com.gardenor.app.domain.model.ResponseError
import com.gardenor.app.domain.model.User
import com.google.gson.annotations.SerializedName

data class StationRequestsResponse(
    @SerializedName("errors") private val errors: List<ResponseError>? = null,
    @SerializedName("count") private val count: Long = 0,
    @SerializedName("next") val next: String? = null,
    @SerializedName("results") val results: List<User>
)
