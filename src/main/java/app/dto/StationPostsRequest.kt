/*
 * Names the station, whether it is a user station, and the page of posts wanted.
 */
package app.dto

data class StationPostsRequest(val stationSlug: String, val isUserStation: Boolean, val page: Int)
