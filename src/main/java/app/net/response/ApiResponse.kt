/*
 * Holds a status code with an optional payload, error and retry hints; 200, 201, 202 and 304 count
 * as success.
 */
package app.net.response

class ApiResponse(
    val statusCode: Int,
    val payload: String?,
    val throwable: Throwable? = null,
    val retryAfterSeconds: Int? = null,
    val retryLimit: Int? = null
) {
    val isSuccess: Boolean
        get() = statusCode == 200 || statusCode == 202 || statusCode == 304 || statusCode == 201
}
