/*
 * Gson model of one page of topics, with a nullable next-page link.
 */
package app.dto

import com.google.gson.annotations.SerializedName

data class TopicsResponse(
    @SerializedName("next") val nextPage: String?,
    @SerializedName("results") val topics: List<Topic>,
)
