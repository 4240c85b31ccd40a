/*
 * Partial schedule edit in which topic, scheduled_for and description are each nullable.
 */
package app.dto

import com.google.gson.annotations.SerializedName

data class ScheduleLivePatchRequest(
    @field:SerializedName("topic") val topic: String?,
    @field:SerializedName("scheduled_for") val date: String?,
    @field:SerializedName("description") val description: String?
)
