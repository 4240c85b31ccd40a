package app.dto

import app.annotations.Alias

/**
 * Google login body; readAgreement defaults to true and invitationCode may be omitted.
 */
data class GoogleLoginRequest(
    @Alias("access_token") val token: String,
    @Alias("invitation_key") val invitationCode: String? = null,
    @Alias("read_agreement") val readAgreement: Boolean = true
)
