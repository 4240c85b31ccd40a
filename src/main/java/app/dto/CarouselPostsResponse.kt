/*
 * Gson-mapped page of carousel posts; next defaults to null, and results holds the CarouselPost
 * items for this page.
 */
package app.dto

import com.google.gson.annotations.SerializedName

data class CarouselPostsResponse(
    @field:SerializedName("next") val next: String? = null,
    @field:SerializedName("results") val results: List<CarouselPost>
)
