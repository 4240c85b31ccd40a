package com.gardenor.app.network

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import androidx.activity.viewModels
import api.AuthApi
import api.UserApi
import app.dto.GoogleLoginRequest
import app.dto.UserAccount
import app.factories.ApiServiceFactory
import app.preferences.PreferenceStorage
import app.util2.NetworkChecker
import com.gardenor.app.BajaApplication
import com.gardenor.app.domain.core.Request
import com.gardenor.app.domain.core.ResponseStatus
import com.gardenor.app.ui.splash.SplashViewModel
import java.time.Duration
import kotlinx.coroutines.runBlocking
import onboarding.OnboardingBaseActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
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

    /** A screen on the launcher's injecting base, asking for the launcher's view model (as SplashActivity). */
    class SplashScreen : OnboardingBaseActivity() {
        val viewModel: SplashViewModel by viewModels()
    }

    @Test
    @Config(application = BajaApplication::class)
    fun expiredAccessTokenIsRefreshedThroughTheSplashAndTheCallRetriedOnANewService() = runBlocking {
        // Tokens issued with no lifetime are expired on the server and on the device alike.
        server.setAccessTokenLifetime(Duration.ZERO)
        signIn("meera")
        server.setAccessTokenLifetime(Duration.ofDays(1))

        val expired = request.normalRequest(service(UserApi::class.java).getAccount(), noAccount)
        assertEquals(ResponseStatus.SERVER_401_ERROR, expired.status)

        // SplashActivity hands the stored profile's token dates to the app's SplashViewModel, which
        // refreshes an expired access token and reports the refresh's status.
        val profile = preferences.getProfile()!!
        val splash = Robolectric.buildActivity(SplashScreen::class.java).setup().get().viewModel
        splash.updateUserToken(profile.accessTokenExpiration.time, profile.refreshToken, profile.refreshTokenExpiration.time)
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (splash.status.value.let { it != null && it != ResponseStatus.LOADING }) break
            Thread.sleep(25)
        }
        assertEquals(ResponseStatus.SUCCESS, splash.status.value)

        // Each service reads the stored token when it is built: the retried call goes out on a new one.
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
