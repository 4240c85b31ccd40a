package app.dto

/**
 * stationSlug, isUserStation and thumbnail carry no key annotation. Every annotated field is
 * nullable.
 */
data class StationPatchRequest(
  val stationSlug: String,
  val isUserStation: Boolean,
  @D7.b_2("name") val stationName: String?,
  @D7.b_2("access") val access: Int?,
  @D7.b_2("category") val category: String?,
  @D7.b_2("description") val description: String?,
  val thumbnail: ab.p_2.c_2?
)
