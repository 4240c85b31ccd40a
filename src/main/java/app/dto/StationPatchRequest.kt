/*
 * Collects a station edit; the slug, user-station flag and multipart thumbnail have no serialized
 * name, unlike the nullable name, access, category and description fields.
 */
package app.dto

import com.google.gson.annotations.SerializedName
import okhttp3.MultipartBody

data class StationPatchRequest(
  val stationSlug: String,
  val isUserStation: Boolean,
  @SerializedName("name") val stationName: String?,
  @SerializedName("access") val access: Int?,
  @SerializedName("category") val category: String?,
  @SerializedName("description") val description: String?,
  val thumbnail: MultipartBody.Part?
)
