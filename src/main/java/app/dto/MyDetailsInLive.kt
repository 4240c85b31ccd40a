/*
 * Describes the current user's own state in a live session as Gson reads it, with its tokens, and
 * turns it into a LiveAttendee.
 */
package app.dto

import com.google.gson.annotations.SerializedName
import com.gardenor.app.domain.model.LiveAttendee

data class MyDetailsInLive(
    @SerializedName("userId") val userId: Int,
    @SerializedName("username") val username: String,
    @SerializedName("name") val name: String,
    @SerializedName("thumbnail") val thumbnail: String?,
    @SerializedName("privilege") val privilege: Int,
    @SerializedName("canSpeak") val canSpeak: Boolean,
    @SerializedName("isOffline") val isOffline: Boolean = false,
    @SerializedName("songListening") val songListening: String? = null,
    @SerializedName("isSpeaking") val isSpeaking: Boolean = false,
    @SerializedName("rtcToken") val rtcToken: String,
    @SerializedName("rtmToken") val rtmToken: String,
    @SerializedName("roleToken") val roleToken: String
) {
    /**
     * Passes the first nine fields positionally and drops rtcToken, rtmToken and roleToken, so the
     * attendee carries no tokens; reordering fields here or in LiveAttendee would shift values
     * silently.
     */
    fun toLiveAttendee() = LiveAttendee(
        userId,
        username,
        name,
        thumbnail,
        privilege,
        canSpeak,
        isOffline,
        songListening,
        isSpeaking
    )
}
