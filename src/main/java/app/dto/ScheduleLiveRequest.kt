/*
 * Creation body for a scheduled live that requires both a topic and a scheduled_for string.
 */
package app.dto

import com.google.gson.annotations.SerializedName

data class ScheduleLiveRequest(
    @field:SerializedName("topic") val topic: String,
    @field:SerializedName("scheduled_for") val date: String
)
