/*
 * Gson wrapper that reads tag entries from the JSON "results" array.
 */
package app.dto

import com.google.gson.annotations.SerializedName
import com.gardenor.app.domain.model.PostTagResponse

data class TagsResponse(@SerializedName("results") val results: List<PostTagResponse>)
