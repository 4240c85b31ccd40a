/*
 * Sends the phone number under the key mobile and the one-time code under token.
 */
package app.dto

import com.google.gson.annotations.SerializedName

data class VerifyOTPBody(@SerializedName("mobile") val phoneNo: String, @SerializedName("token") val otp: String)
