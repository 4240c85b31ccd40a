package app.dto

import app.annotations.Alias

/**
 * Both fields are nullable, so key and role may be absent.
 */
data class JoinLiveBody(
    @Alias("key") val key: String?,
    @Alias("role") val role: Int?
)
