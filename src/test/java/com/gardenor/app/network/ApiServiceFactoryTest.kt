package com.gardenor.app.network

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import api.AuthApi
import api.UserApi
import app.dto.GoogleLoginRequest
import app.dto.UserAccount
import app.dto.UserTokenRefreshBody
import app.dto.UserTokenRefreshResponse
import app.factories.ApiServiceFactory
import app.preferences.PreferenceStorage
import app.util2.NetworkChecker
import com.gardenor.app.domain.core.Request
import com.gardenor.app.domain.core.ResponseStatus
import java.time.Duration
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.StandInServer

/** The services as ApiServiceFactory builds them, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiServiceFactoryTest {
    private lateinit var server: StandInServer
    private lateinit var app: Application
    private lateinit var preferences: PreferenceStorage
    private lateinit var request: Request

    @Before
    fun setUp() {
        server = StandInServer.start(0)
        System.setProperty(ApiServiceFactory.BASE_URL_PROPERTY, server.baseUrl())
        app = RuntimeEnvironment.getApplication()
        // As AppComponent2.createPreferences builds it.
        preferences = PreferenceStorage(
            app.getSharedPreferences("saras_preferences", Context.MODE_PRIVATE),
            app.getSharedPreferences("saras_app_preferences", Context.MODE_PRIVATE)
        )
        request = Request(NetworkChecker(app.getSystemService(ConnectivityManager::class.java)))
    }

    @After
    fun tearDown() {
        System.clearProperty(ApiServiceFactory.BASE_URL_PROPERTY)
        server.stop()
    }

    // The fallback that the app's account calls pass (VerifyOtp.kt).
    private val noAccount = UserAccount(null, null, null, false, false, false, -1, false)

    // AppComponent2.createCacheFactory builds a new factory, reading the stored token, per service.
    private fun <S : Any> service(serviceClass: Class<S>, authenticated: Boolean = true): S =
        ApiServiceFactory(app, preferences).createService(serviceClass, authenticated)

    private fun signIn(username: String) {
        val idToken = StandInServer.googleIdToken("seed-$username", "$username@example.com", username, null)
        val profile = service(AuthApi::class.java, false).loginWithGoogle(GoogleLoginRequest(idToken)).execute().body()!!
        preferences.saveUserProfile(profile)
    }

    @Test
    fun authHeaderAndAppVersionGoOutWithEveryCall() {
        signIn("asha")

        val response = service(UserApi::class.java).getAccount().execute()

        val sent = response.raw().request
        assertEquals("Bearer ${preferences.getAuthToken()!!.accessToken}", sent.header("Authorization"))
        assertEquals("65", sent.url.queryParameter("app_version"))
        assertEquals("asha@example.com", response.body()!!.email)
    }

    @Test
    fun expiredAccessTokenIsRefreshedAndTheCallRetriedOnANewService() = runBlocking {
        server.setAccessTokenLifetime(Duration.ofMinutes(5))
        signIn("meera")
        server.advanceClock(Duration.ofMinutes(10))

        val expired = request.normalRequest(service(UserApi::class.java).getAccount(), noAccount)
        assertEquals(ResponseStatus.SERVER_401_ERROR, expired.status)

        // The refresh call as LastSyncRepository.saveSyncTime makes it, then the tokens saved into
        // the stored profile as SplashViewModel.fetchRefreshToken does.
        val profile = preferences.getProfile()!!
        val refreshed = request.normalRequest(
            service(UserApi::class.java).refreshToken(UserTokenRefreshBody(profile.refreshToken)),
            UserTokenRefreshResponse(accessTokenExpiration = Date())
        )
        assertEquals(ResponseStatus.SUCCESS, refreshed.status)
        val tokens = refreshed.data!!
        preferences.saveUserProfile(
            profile.copy(
                accessToken = tokens.accessToken,
                refreshToken = tokens.refreshToken,
                accessTokenExpiration = tokens.accessTokenExpiration
            )
        )

        val retried = request.normalRequest(service(UserApi::class.java).getAccount(), noAccount)
        assertEquals(ResponseStatus.SUCCESS, retried.status)
        assertEquals("meera@example.com", retried.data!!.email)
    }

    @Test
    fun notFoundReachesTheCallerAsItsResponseStatus() = runBlocking {
        signIn("ravi")

        val result = request.normalRequest(service(UserApi::class.java).followUser("nobody"), Any())

        assertEquals(ResponseStatus.SERVER_404_ERROR, result.status)
        assertNull(result.data)
    }
}
