package app.dto

import app.annotations.Alias

/**
 * Topic page; nextPage null marks the last page of topics returned.
 */
data class TopicsResponse(
    @Alias("next") val nextPage: String?,
    @Alias("results") val topics: List<Topic>,
)
