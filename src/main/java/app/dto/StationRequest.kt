/*
 * Holds a username and a page number for a paged station request.
 */
package app.dto

data class StationRequest(val username: String, val page: Int)
