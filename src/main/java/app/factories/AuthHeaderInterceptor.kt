/*
 * Rewrites each outgoing request to force a network fetch and, when asked, to close the connection
 * afterwards. It adds a bearer token when one was given, and that token is fixed when the
 * interceptor is built.
 */
package app.factories

import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

class AuthHeaderInterceptor(
    private val closeConnection: Boolean,
    private val token: Token?
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val newRequestBuilder = request.newBuilder()

        // Disable caching
        val value = CacheControl.FORCE_NETWORK.toString()
        if (value.isEmpty()) {
            newRequestBuilder.removeHeader("Cache-Control")
        } else {
            newRequestBuilder.header("Cache-Control", value)
        }

        // Disable connection reuse
        if (closeConnection) {
            newRequestBuilder.header("Connection", "close")
        }

        // Append the access token if present
        if (token != null) {
            // header replaces any existing Authorization value, so a token of abc yields Bearer
            // abc.
            newRequestBuilder.header("Authorization", "Bearer ${token.accessToken}")
            newRequestBuilder.method(request.method, request.body)
        }

        return chain.proceed(newRequestBuilder.build())
    }
}
