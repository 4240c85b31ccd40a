package app.factories

import okhttp3.Interceptor
import okhttp3.Response

// Adds each pair as a query parameter of the request URL
class HeaderInterceptor(private val headers: List<Pair<String, String>>) : Interceptor {
    /**
     * Despite the class name, pairs go into the URL query, not headers.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val newUrl = originalRequest.url.newBuilder().apply {
            // Each pair is appended, so a name already present in the URL appears twice.
            headers.forEach { addQueryParameter(it.first, it.second) }
        }.build()
        val newRequest = originalRequest.newBuilder().url(newUrl).build()
        return chain.proceed(newRequest)
    }
}
