/*
 * Body for creating a station; category defaults to the type of StationType.CHANNEL and
 * description to an empty string.
 */
package app.dto

import com.google.gson.annotations.SerializedName
import com.gardenor.app.domain.model.StationType

data class StationCreateRequest(
  @SerializedName("name") val stationName: String,
  @SerializedName("access") val access: Int,
  @SerializedName("category") val category: String = StationType.CHANNEL.type,
  @SerializedName("description") val description: String = ""
)
