/*
 * Gson body for login with an access token and an optional invitation key; readAgreement is true
 * unless the caller sets it.
 */
package app.dto

import com.google.gson.annotations.SerializedName

data class GoogleLoginRequest(
    @SerializedName("access_token") val token: String,
    @SerializedName("invitation_key") val invitationCode: String? = null,
    @SerializedName("read_agreement") val readAgreement: Boolean = true
)
