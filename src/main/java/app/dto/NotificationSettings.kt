package app.dto

import app.annotations.Alias

/**
 * A null next means no further page of settings follows.
 */
data class NotificationSettings(
    @Alias("next") val next: String? = null,
    @Alias("results") val settings: List<NotificationSetting>
)
