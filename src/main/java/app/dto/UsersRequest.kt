/*
 * Asks for one page of a user's connections; the followers flag picks which list.
 */
package app.dto

data class UsersRequest(val username: String, val page: Int, val followers: Boolean)
