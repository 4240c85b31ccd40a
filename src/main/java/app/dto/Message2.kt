package app.dto

/**
 * A live-room signalling message sent over the RTM channel. messageType 3 is an order to one user
 * (receiverType "user") or to all (receiverType "all_users"), 4 a request to a moderator; orderType
 * names the order and content carries its payload.
 */
data class Message2(
    val messageType: Int,
    val senderId: String,
    val receiverId: String,
    val receiverType: String,
    val content: String,
    val orderType: String,
)
