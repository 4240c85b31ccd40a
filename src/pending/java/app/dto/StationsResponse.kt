package app.dto

import app.annotations.Alias
import com.gardenor.app.domain.model.StationData

/**
 * Paged stations list; nextPage null means no further page, count defaults zero.
 */
data class StationsResponse(
    @Alias("count") val count: Int = 0,
    @Alias("next") val nextPage: String? = null,
    @Alias("results") val results: List<StationData>
)
