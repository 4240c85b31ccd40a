/*
 * Lists the three kinds of item a search result can be.
 */
package com.gardenor.app.domain.model

enum class SearchResultType {
    POST,
    STATION,
    USER,
}
