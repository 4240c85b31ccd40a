package app.dto

/**
 * Request that holds only the page number to load.
 */
data class UserAudioPostsRequest(val page: Int)
