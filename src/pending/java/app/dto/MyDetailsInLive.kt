package app.dto

import app.annotations.Alias
import com.gardenor.app.domain.model.LiveAttendee

/**
 * Unlike LiveAttendee, this also holds the rtc, rtm and role tokens for the current user.
 */
data class MyDetailsInLive(
    @Alias("userId") val userId: Int,
    @Alias("username") val username: String,
    @Alias("name") val name: String,
    @Alias("thumbnail") val thumbnail: String?,
    @Alias("privilege") val privilege: Int,
    @Alias("canSpeak") val canSpeak: Boolean,
    @Alias("isOffline") val isOffline: Boolean = false,
    @Alias("songListening") val songListening: String? = null,
    @Alias("isSpeaking") val isSpeaking: Boolean = false,
    @Alias("rtcToken") val rtcToken: String,
    @Alias("rtmToken") val rtmToken: String,
    @Alias("roleToken") val roleToken: String
) {
    /**
     * Drops the three tokens, so the resulting attendee holds no credentials; isOffline,
     * songListening and isSpeaking keep their defaults if absent.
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
