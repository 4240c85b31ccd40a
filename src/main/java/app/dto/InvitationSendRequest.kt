/*
 * Gson body that sends a phone number under the JSON key "mobile".
 */
package app.dto

import com.google.gson.annotations.SerializedName

data class InvitationSendRequest(
    @SerializedName("mobile") val phoneNumber: String
)
