package app.dto

import com.google.gson.annotations.SerializedName
import com.gardenor.app.domain.model.ResponseError
import java.util.Date

/**
 * The tokens default to empty strings for error replies, but the expiration Date is always
 * required.
 */
data class UserTokenRefreshResponse(
    @SerializedName("errors") val errors: List<ResponseError>? = null,
    @SerializedName("access") val accessToken: String = "",
    @SerializedName("refresh") val refreshToken: String = "",
    @SerializedName("access_token_expiration") val accessTokenExpiration: Date
)
