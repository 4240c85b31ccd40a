/*
 * Stores a cached data string for a request, along with a time.
 */
package app.model

data class NetworkCache(
    val request: String,
    val time: Long,
    val data: String,
)
