package app.dto

import app.annotations.Alias

/**
 * A null next means this page is the last; results holds Notification2 items.
 */
data class Notifications(
    @Alias("next") val next: String? = null,
    @Alias("results") val notifications: List<Notification2>
)
