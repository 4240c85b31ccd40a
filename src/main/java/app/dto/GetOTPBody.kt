/*
 * Gson body that sends the phone number under the JSON key "mobile".
 */
package app.dto

import com.google.gson.annotations.SerializedName

data class GetOTPBody(
    @SerializedName("mobile") val phoneNo: String
)
