package app.dto

import app.annotations.Alias

/**
 * OTP request body; phoneNo is sent under the key "mobile".
 */
data class GetOTPBody(
    @Alias("mobile") val phoneNo: String
)
