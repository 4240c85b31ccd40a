/*
 * Plain request holder for a carousel's sid, a page number and a topics string.
 */
package app.dto

data class CarouselPostsRequest(
    val sid: String,
    val page: Int,
    val topics: String
)
