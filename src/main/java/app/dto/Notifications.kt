package app.dto

import com.google.gson.annotations.SerializedName

/**
 * A null next means this page is the last; results holds Notification items.
 */
data class Notifications(
    @SerializedName("next") val next: String? = null,
    @SerializedName("results") val notifications: List<Notification>
)
