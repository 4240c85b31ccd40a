package app.dto

import app.annotations.Alias
import com.gardenor.app.domain.model.User

/**
 * Count defaults to 0, and a null nextPage marks the last page.
 */
data class Users(
    @Alias("count") val count: Int = 0,
    @Alias("next") val nextPage: String? = null,
    @Alias("results") val results: List<User>
)
