/*
 * Holds the page number, topics string and language for a carousel request.
 */
package app.dto

data class CarouselsRequest(val page: Int, val topics: String, val lang: String)
