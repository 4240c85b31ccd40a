/*
 * Lets a Retrofit method override the client's timeouts for its own calls by reading its
 * CacheTimeout annotation.
 */
package app.factories

import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Invocation

class TimeoutInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // Only requests built by Retrofit carry this tag, and all others keep the client defaults.
        val invocation = chain.request().tag(Invocation::class.java)
        val timeout = invocation?.method()?.getAnnotation(CacheTimeout::class.java)
        return if (timeout != null) {
            val duration = timeout.duration
            val unit = timeout.unit
            // For example, CacheTimeout(5, SECONDS) gives this call 5-second limits.
            chain
                .withReadTimeout(duration, unit)
                .withConnectTimeout(duration, unit)
                .withWriteTimeout(duration, unit)
                .proceed(chain.request())
        } else {
            chain.proceed(chain.request())
        }
    }
}
