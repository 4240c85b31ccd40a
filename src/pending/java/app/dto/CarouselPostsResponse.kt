package app.dto

import app.annotations.Alias

/**
 * A null next marks the last page.
 */
data class CarouselPostsResponse(
    @field:Alias("next") val next: String? = null,
    @field:Alias("results") val results: List<CarouselPost>
)
