package app.dto

import app.annotations.Alias

/**
 * The token is sent under the "refresh" key.
 */
data class UserTokenRefreshBody(@Alias("refresh") val refreshToken: String)
