/*
 * Holds an access and refresh token pair with their expiration times.
 */
package app.factories

data class Token(
    val accessToken: String,
    val refreshToken: String,
    val accessTokenExpirationTime: Long,
    val refreshTokenExpirationTime: Long
)
