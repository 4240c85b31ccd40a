/*
 * Holds only the page number when listing saved posts.
 */
package app.dto

data class UserSavedPostsRequest(val page: Int)
