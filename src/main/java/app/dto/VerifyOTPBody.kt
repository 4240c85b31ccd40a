package app.dto

import app.annotations.Alias

/**
 * The phone number goes under "mobile" and the code under "token".
 */
data class VerifyOTPBody(@Alias("mobile") val phoneNo: String, @Alias("token") val otp: String)
