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
     * Maps an attendee to a LiveAttendee; canSpeak is true only when privilege matches the
     * MODERATOR or SPEAKER role. Other state keeps LiveAttendee's defaults, with quality BAD.
     */
    fun toLiveAttendee(): LiveAttendee {
        return LiveAttendee(
            userId = userId,
            username = username,
            name = name,
            thumbnail = thumbnail,
            privilege = privilege,
            canSpeak = privilege == LiveRole.MODERATOR.role || privilege == LiveRole.SPEAKER.role,
            networkQuality = LiveNetworkQuality.BAD
        )
    }
}
