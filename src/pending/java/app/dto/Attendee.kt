package app.dto

import com.gardenor.app.domain.model.LiveAttendee
import com.gardenor.app.domain.model.LiveNetworkQuality
import com.gardenor.app.domain.model.LiveRole
import com.google.gson.annotations.SerializedName

/**
 * Defaults of -1 for userId and privilege mark values not supplied; Kotlin callers may omit any
 * field.
 */
data class Attendee(
    @SerializedName("uid")
    val userId: Int = -1,
    @SerializedName("username")
    val username: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("profile_photo")
    val thumbnail: String? = null,
    @SerializedName("role")
    val privilege: Int = -1
) {
    /**
     * Maps an attendee to a LiveAttendee; isPublisher is true only when privilege matches the
     * MODERATOR or SPEAKER role. Other state starts fixed: messages unmuted, no surface view,
     * socket uninitialised, quality BAD, height 640.
     */
    fun toLiveAttendee(): LiveAttendee {
        return LiveAttendee(
            userId = userId,
            userName = username,
            userFullName = name,
            thumbnail = thumbnail,
            privilege = privilege,
            isPublisher = privilege == LiveRole.MODERATOR.role || privilege == LiveRole.SPEAKER.role,
            messagesMuted = false,
            surfaceView = null,
            isStreamSocketInitialized = false,
            networkQuality = LiveNetworkQuality.BAD,
            height = 640
        )
    }
}
