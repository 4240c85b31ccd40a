/*
 * Pairs one page of notification settings, read from results, with an optional next-page value.
 */
package app.dto

import com.google.gson.annotations.SerializedName

data class NotificationSettings(
    @SerializedName("next") val next: String? = null,
    @SerializedName("results") val settings: List<NotificationSetting>
)
