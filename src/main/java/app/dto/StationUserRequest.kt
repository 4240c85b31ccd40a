package app.dto

import app.annotations.Alias

/**
 * Body naming a station user; username travels under the key "user".
 */
data class StationUserRequest(
    @Alias("user") val username: String
)
