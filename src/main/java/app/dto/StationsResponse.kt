/*
 * Gson model of one page of stations, with a count and an optional next-page link.
 */
package app.dto

import com.google.gson.annotations.SerializedName
import com.gardenor.app.domain.model.StationData

data class StationsResponse(
    @SerializedName("count") val count: Int = 0,
    @SerializedName("next") val nextPage: String? = null,
    @SerializedName("results") val results: List<StationData>
)
