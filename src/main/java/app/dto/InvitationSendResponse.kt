/*
 * Gson model of an invitation reply: the echoed phone number, which defaults to empty, plus
 * optional errors.
 */
package app.dto

import com.google.gson.annotations.SerializedName
import com.gardenor.app.domain.model.ResponseError

data class InvitationSendResponse(
    @SerializedName("mobile") val phoneNumber: String = "",
    @SerializedName("errors") val errors: List<ResponseError>? = null
) {
    /**
     * Only the first error's detail is read; a null list gives null.
     */
    fun getErrorMessage(): String? = this.errors?.get(0)?.detail
}
