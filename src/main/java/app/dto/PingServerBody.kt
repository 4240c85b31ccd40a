package app.dto

import app.annotations.Alias

/**
 * The app version is sent as 65 unless a caller passes another.
 */
data class PingServerBody(
    @Alias("sid") val uuid: String,
    @Alias("app_version") val appVersion: Int = 65
)
