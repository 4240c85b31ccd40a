package app.dto

import app.annotations.Alias
import com.gardenor.app.domain.model.User

/**
 * One page of users who liked a post, with a next-page link.
 */
data class PostLikedByUsers(
    @Alias("total_count") val totalCount: Long = 0L,
    @Alias("count") val count: Long = 0L,
    @Alias("next") val next: String? = null,
    @Alias("results") val results: List<User>,
)
