/*
 * Search request body; page is nullable, and Gson leaves out null fields by default.
 */
package app.dto

import com.google.gson.annotations.SerializedName

data class SearchRequest(
  @SerializedName("query") val query: String,
  @SerializedName("page") val page: Int?
)
