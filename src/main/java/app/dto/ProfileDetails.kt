/*
 * Access and refresh tokens with their expiration Dates, the user details and any errors; only
 * errors is nullable.
 */
package app.dto

import com.gardenor.app.domain.model.ResponseError
import com.gardenor.app.domain.model.UserDetails
import com.google.gson.annotations.SerializedName
import java.util.Date

data class ProfileDetails(
    /**
     * Errors if any.
     */
    @SerializedName("errors")
    val errors: List<ResponseError>?,

    @SerializedName("access_token")
    val accessToken: String,

    @SerializedName("refresh_token")
    val refreshToken: String,

    @SerializedName("user")
    val user: UserDetails,

    @SerializedName("access_token_expiration")
    val accessTokenExpiration: Date,

    @SerializedName("refresh_token_expiration")
    val refreshTokenExpiration: Date
) {
    /**
     * Code of the first error. It is null when errors is null; otherwise errors needs at least one
     * item.
     */
    fun getFirstErrorCode(): String? {
        return errors?.get(index = 0)?.code
    }

    /**
     * Detail of element 0, using the same lookup as getFirstErrorCode.
     */
    val firstErrorMessage: String?
        get() = errors?.get(index = 0)?.detail
}
