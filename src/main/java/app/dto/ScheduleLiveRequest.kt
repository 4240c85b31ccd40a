package app.dto

import app.annotations.Alias

/**
 * Topic and time are both required to create a schedule.
 */
data class ScheduleLiveRequest(
    @field:Alias("topic") val topic: String,
    @field:Alias("scheduled_for") val date: String
)
