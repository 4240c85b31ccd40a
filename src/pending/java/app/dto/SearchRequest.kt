package app.dto

/**
 * page is nullable, so a request may carry no page number.
 */
data class SearchRequest(
  @D7.b_2("query") val query: String,
  @D7.b_2("page") val page: Int?
)
