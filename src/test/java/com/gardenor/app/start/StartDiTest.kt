package com.gardenor.app.start

import android.content.Context
import android.os.Looper
import androidx.activity.viewModels
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import api.AuthApi
import api.UserApi
import app.dto.GoogleLoginRequest
import app.factories.ApiServiceFactory
import app.preferences.PreferenceStorage
import com.gardenor.app.BajaApplication
import com.gardenor.app.domain.works.UpdateUserTokenWork
import com.gardenor.app.ui.splash.SplashViewModel
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import onboarding.OnboardingBaseActivity
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/** The app's own DI, as BajaApplication builds it, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class StartDiTest {
    companion object {
        private lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StandInServer.start(0)
            System.setProperty(ApiServiceFactory.BASE_URL_PROPERTY, server.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            System.clearProperty(ApiServiceFactory.BASE_URL_PROPERTY)
            server.stop()
        }
    }

    /** A screen on the injecting base of the launcher and the onboarding screens, asking for the launcher's view model. */
    class SplashScreen : OnboardingBaseActivity() {
        val viewModel: SplashViewModel by viewModels()
    }

    private val app = RuntimeEnvironment.getApplication() as BajaApplication

    // As AppComponent2.createPreferences opens them.
    private val preferences = PreferenceStorage(
        app.getSharedPreferences("saras_preferences", Context.MODE_PRIVATE),
        app.getSharedPreferences("saras_app_preferences", Context.MODE_PRIVATE)
    )

    private fun signIn(username: String) {
        val idToken = StandInServer.googleIdToken("seed-$username", "$username@example.com", username, null)
        val auth = ApiServiceFactory(app, preferences).createService(AuthApi::class.java, false)
        preferences.saveUserProfile(auth.loginWithGoogle(GoogleLoginRequest(idToken)).execute().body()!!)
    }

    @Test
    fun aScreensViewModelComesFromTheAppsFactoryWithItsDependencies() {
        signIn("asha")
        val screen = Robolectric.buildActivity(SplashScreen::class.java).setup().get()

        val viewModel = screen.viewModel
        // Built by ViewModelFactories over the singleton component: its session manager reads the
        // preferences that the app stores the signed-in profile in.
        assertEquals(preferences.getProfile(), viewModel.sessionManager.preferences.getProfile())
    }

    @Test
    fun workManagerBuildsTheTokenWorkThroughTheAppsFactoryAndItRefreshesADueToken() {
        server.setAccessTokenLifetime(Duration.ofMinutes(5))
        signIn("meera")
        server.advanceClock(Duration.ofMinutes(10))
        val dueToken = preferences.getAuthToken()!!.accessToken

        // On a device the application's process name defaults to its package; Robolectric leaves it
        // unset, and WorkManager then runs nothing in what it takes for another process.
        app.applicationInfo.processName = app.packageName
        val request = OneTimeWorkRequestBuilder<UpdateUserTokenWork>().build()
        val workManager = WorkManager.getInstance(app)
        workManager.enqueue(request)
        var info: WorkInfo? = null
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            info = workManager.getWorkInfoById(request.id).get()
            if (info?.state?.isFinished == true) break
            Thread.sleep(50)
        }

        assertEquals(WorkInfo.State.SUCCEEDED, info?.state)
        val refreshed = preferences.getAuthToken()!!.accessToken
        assertNotEquals(dueToken, refreshed)
        val account = ApiServiceFactory(app, preferences).createService(UserApi::class.java).getAccount().execute()
        assertEquals(200, account.code())
    }
}
