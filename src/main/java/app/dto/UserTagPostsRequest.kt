/*
 * Selects one page of posts for the given numeric tag id.
 */
package app.dto

data class UserTagPostsRequest(val tagId: Int, val page: Int)
