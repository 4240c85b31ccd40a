package app.dto

import app.annotations.Alias
import com.gardenor.app.domain.model.User

/**
 * Paged subscriber list; next is null when no further page exists, counts default to zero.
 */
data class StationSubscribersResponse(
    @Alias("total_count") val totalCount: Long = 0,
    @Alias("count") val count: Long = 0,
    @Alias("next") val next: String? = null,
    @Alias("results") val results: List<User>,
)
