/*
 * Names the user whose posts to load and which page of them.
 */
package app.dto

data class UserPostsRequest(val username: String, val page: Int)
