/*
 * Builds Retrofit service implementations from one shared OkHttpClient, one Gson instance and one
 * Retrofit builder. The base client applies fixed connect, read and write limits, an app_version
 * query parameter and per-method timeout overrides. createService derives a separate client for
 * each service that also sets cache, connection and bearer-token headers. The token is read once,
 * when the service is created, so a later token change needs a new service.
 */
package app.factories

import android.content.Context
import app.preferences.PreferenceStorage
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.gardenor.app.data.network.config.SerializableAsNullConverter
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiServiceFactory @Inject constructor(
    application: Context,
    private val tokenStore: PreferenceStorage
) {
    private val lazyHolder = lazy(ChuckerRetentionFactory(application))

    // What ServiceProvider builds for kind 0 (that merged class also holds LiveService's binder).
    private val serviceProvider by lazy {
        ChuckerInterceptor.Builder(application).collector(lazyHolder.value).build()
    }

    val okHttpClient =
        OkHttpClient
            .Builder()
            .apply {
                // Set the request timeouts to 20 seconds
                val seconds = 20L
                // 20 becomes 20,000 ms, which is used for all three limits.
                val duration = TimeUnit.SECONDS.toMillis(seconds)

                connectTimeout(duration, TimeUnit.MILLISECONDS)
                readTimeout(duration, TimeUnit.MILLISECONDS)
                writeTimeout(duration, TimeUnit.MILLISECONDS)

                // Add the app version as a query parameter
                addInterceptor(HeaderInterceptor(listOf("app_version" to "65")))

                // Add request-level timeout
                addInterceptor(TimeoutInterceptor())
            }
            .build()

    private val gson =
        GsonBuilder()
            .registerTypeAdapterFactory(SerializableAsNullConverter())
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS000'Z'")
            .create()

    private val retrofitBuilder =
        Retrofit
            .Builder()
            .baseUrl(System.getProperty(BASE_URL_PROPERTY, "https://api.example"))
            .addConverterFactory(GsonConverterFactory.create(gson))

    fun <S : Any> createService(
        serviceClass: Class<S>,
        authenticated: Boolean = true
    ): S {
        val token = if (authenticated) tokenStore.getAuthToken() else null

        // newBuilder keeps the base interceptors, so the auth interceptor runs after the query and
        // timeout interceptors.
        val authenticatedClient = okHttpClient
            .newBuilder()
            .addInterceptor(AuthHeaderInterceptor(true, token))
            .build()

        val service = retrofitBuilder
            .client(authenticatedClient)
            .build()
            .create(serviceClass)

        return service
    }

    companion object {
        /** System property holding the REST base URL; the tests and the start command set it. */
        const val BASE_URL_PROPERTY = "app.api.baseUrl"
    }
}
