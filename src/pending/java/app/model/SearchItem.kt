package app.model

import json.JsonName

/**
 * The Kotlin name differs from the wire key: searchResult is read and written as "term".
 */
data class SearchItem(
    @field:JsonName("term") val searchResult: String,
    val isFromDB: Boolean
)
