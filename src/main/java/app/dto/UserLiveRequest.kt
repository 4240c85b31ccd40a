package app.dto

import app.annotations.Alias

/**
 * Both flags are required, since neither has a default value.
 */
data class UserLiveRequest(
    @Alias("public") val isPublic: Boolean,
    @Alias("recording") val isRecording: Boolean
)
