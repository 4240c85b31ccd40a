package app.dto

import app.annotations.Alias
import com.gardenor.app.domain.model.CarouselType

/**
 * Posts may be null; count is sent separately and need not match the list size.
 */
data class Carousel(
    @field:Alias("title") val title: String,
    @field:Alias("thumbnail") val thumbnail: String?,
    @field:Alias("sid") val sid: String,
    @field:Alias("count") val count: Int,
    @field:Alias("view_type") val carouselType: CarouselType,
    @field:Alias("posts") val posts: List<CarouselPost>?,
    @field:Alias("shuffle") val shuffle: Boolean
)
