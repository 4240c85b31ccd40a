/*
 * Gson-mapped description of one carousel, whose view_type is read as a CarouselType and whose
 * posts arrive as CarouselPost items. Both thumbnail and posts are nullable, so a missing posts
 * list is distinct from an empty one.
 */
package app.dto

import com.google.gson.annotations.SerializedName
import com.gardenor.app.domain.model.CarouselType

data class Carousel(
    @field:SerializedName("title") val title: String,
    @field:SerializedName("thumbnail") val thumbnail: String?,
    @field:SerializedName("sid") val sid: String,
    @field:SerializedName("count") val count: Int,
    @field:SerializedName("view_type") val viewType: CarouselType,
    @field:SerializedName("posts") val posts: List<CarouselPost>?,
    @field:SerializedName("shuffle") val shuffle: Boolean
)
