package app.dto

import app.annotations.Alias

/**
 * All fields are nullable, so any subset can be patched.
 */
data class ScheduleLivePatchRequest(
    @field:Alias("topic") val topic: String?,
    @field:Alias("scheduled_for") val date: String?,
    @field:Alias("description") val description: String?
)
