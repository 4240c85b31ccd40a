/*
 * Gson-mapped message from a sender to a receiver, where messageType is numeric and every other
 * field, content included, is a string.
 */
package app.dto

import com.google.gson.annotations.SerializedName

data class Message(
    @SerializedName("messageType") val messageType: Int,
    @SerializedName("senderId") val senderId: String,
    @SerializedName("receiverId") val receiverId: String,
    @SerializedName("receiverType") val receiverType: String,
    @SerializedName("content") val content: String,
    @SerializedName("orderType") val orderType: String
)
