/*
 * Pairs a search term, serialized as "term", with a database-origin flag.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class SearchItem(
    @field:SerializedName("term") val searchResult: String,
    val isFromDB: Boolean
)
