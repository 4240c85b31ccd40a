package app.dto

import app.annotations.Alias

/**
 * Every field is required and non-null; no defaults exist, so each one must be present.
 */
data class Message(
    @Alias("messageType") val messageType: Int,
    @Alias("senderId") val senderId: String,
    @Alias("receiverId") val receiverId: String,
    @Alias("receiverType") val receiverType: String,
    @Alias("content") val content: String,
    @Alias("orderType") val orderType: String
)
