/*
 * Body for starting a live session, sending contentSlug under the schedule key plus a recording
 * flag.
 */
package app.dto

import com.google.gson.annotations.SerializedName

data class StartLiveFromPostBody(
  @SerializedName("schedule") val contentSlug: String?,
  @SerializedName("recording") val isRecording: Boolean
)
