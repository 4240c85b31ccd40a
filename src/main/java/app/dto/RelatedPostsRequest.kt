/*
 * Plain request holder that pairs a post id with a page number.
 */
package app.dto

data class RelatedPostsRequest(
    val pid: String,
    val page: Int
)
