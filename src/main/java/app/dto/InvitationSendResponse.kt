package app.dto

import app.annotations.Alias
import com.gardenor.app.domain.model.ResponseError

data class InvitationSendResponse(
    @Alias("mobile") val phoneNumber: String = "",
    @Alias("errors") val errors: List<ResponseError>? = null
) {
    /**
     * First error's detail only; null errors give null, an empty list throws.
     */
    fun getErrorMessage(): String? = this.errors?.get(0)?.detail
}
