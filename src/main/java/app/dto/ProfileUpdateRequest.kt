package app.dto

import app.annotations.Alias

/**
 * Every field defaults to null, so a request can carry only the fields being changed.
 */
data class ProfileUpdateRequest(
    @field:Alias("username") val username: String? = null,
    @field:Alias("name") val name: String? = null,
    @field:Alias("about") val about: String? = null,
    @field:Alias("location") val location: String? = null,
    @field:Alias("website") val website: String? = null
)
