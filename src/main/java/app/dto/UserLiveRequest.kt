/*
 * Body with two flags, sent as public and recording, for starting a live session.
 */
package app.dto

import com.google.gson.annotations.SerializedName

data class UserLiveRequest(
    @SerializedName("public") val isPublic: Boolean,
    @SerializedName("recording") val isRecording: Boolean
)
