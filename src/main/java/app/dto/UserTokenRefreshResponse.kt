package app.dto

import com.google.gson.annotations.SerializedName
import com.gardenor.app.domain.model.ResponseError
import java.util.Date

/**
 * The tokens default to empty strings for error replies, and the expiration Date defaults to
 * the time of parsing.
 */
data class UserTokenRefreshResponse(
    @SerializedName("errors") val errors: List<ResponseError>? = null,
    @SerializedName("access") val accessToken: String = "",
    @SerializedName("refresh") val refreshToken: String = "",
    @SerializedName("access_token_expiration") val accessTokenExpiration: Date = Date()
)
