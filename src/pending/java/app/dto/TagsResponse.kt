package app.dto

import app.annotations.Alias
import com.gardenor.app.domain.model.PostTagResponse

/**
 * Wraps the tag list found under the "results" key of the response.
 */
data class TagsResponse(@Alias("results") val results: List<PostTagResponse>)
