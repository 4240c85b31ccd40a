/*
 * Gson model of an OTP reply, which may carry a list of errors.
 */
package app.dto

import com.google.gson.annotations.SerializedName
import com.gardenor.app.domain.model.ResponseError

data class GetOTPResponse(
    @SerializedName("errors") val error: List<ResponseError>? = null
) {
    /**
     * Gives the first error's detail, or null when errors is null; an empty list throws on get(0).
     */
    fun getErrorMessage(): String? = this.error?.get(0)?.detail
}
