package app.dto

import com.gardenor.app.domain.model.StationType

/**
 * category defaults to StationType.CHANNEL.type, and description defaults to an empty string.
 */
data class StationCreateRequest(
  @D7.b_2("name") val stationName: String,
  @D7.b_2("access") val access: Int,
  @D7.b_2("category") val category: String = StationType.CHANNEL.type,
  @D7.b_2("description") val description: String = ""
)
