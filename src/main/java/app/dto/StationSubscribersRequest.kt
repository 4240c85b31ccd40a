/*
 * Unannotated holder of a station slug, a page number and a flag for the user's own station.
 */
package app.dto

data class StationSubscribersRequest(
    val isUserStation: Boolean,
    val stationSlug: String,
    val page: Int
)
