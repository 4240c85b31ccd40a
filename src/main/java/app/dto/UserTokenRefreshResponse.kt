package app.dto

import app.annotations.Alias
import com.gardenor.app.domain.model.ResponseError
import java.util.Date

/**
 * The tokens default to empty strings for error replies, but the expiration Date is always
 * required.
 */
data class UserTokenRefreshResponse(
    @Alias("errors") val errors: List<ResponseError>? = null,
    @Alias("access") val accessToken: String = "",
    @Alias("refresh") val refreshToken: String = "",
    @Alias("access_token_expiration") val accessTokenExpiration: Date
)
