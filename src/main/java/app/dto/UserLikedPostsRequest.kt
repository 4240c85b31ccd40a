/*
 * Holds only the page number to fetch of liked posts.
 */
package app.dto

data class UserLikedPostsRequest(val page: Int)
