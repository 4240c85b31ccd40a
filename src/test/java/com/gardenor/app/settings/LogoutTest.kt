package com.gardenor.app.settings

import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.work.impl.WorkManagerImpl
import api.AuthApi
import app.dto.GoogleLoginRequest
import app.factories.ApiServiceFactory
import app.preferences.PreferenceStorage
import com.gardenor.app.BajaApplication
import com.gardenor.app.R
import com.gardenor.app.ui.home.HomeActivity
import com.gardenor.app.ui.home.settings.Settings
import com.gardenor.app.ui.onboarding.OnboardingActivity
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.StandInServer

/** Job 6: log out from the Settings screen of the home graph. */
@RunWith(RobolectricTestRunner::class)
class LogoutTest {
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

    private val app = RuntimeEnvironment.getApplication() as BajaApplication

    // As AppComponent2.createPreferences opens them.
    private val preferences = PreferenceStorage(
        app.getSharedPreferences("saras_preferences", Context.MODE_PRIVATE),
        app.getSharedPreferences("saras_app_preferences", Context.MODE_PRIVATE)
    )

    @Before
    @After
    fun freshWorkManager() {
        // WorkManager keeps its instance in two statics across Robolectric's applications (see StoresJobsTest).
        for (field in listOf("sDefaultInstance", "sDelegatedInstance"))
            WorkManagerImpl::class.java.getDeclaredField(field).apply { isAccessible = true }.set(null, null)
        // Robolectric leaves the process name unset, and WorkManager then runs nothing (see StoresJobsTest).
        app.applicationInfo.processName = app.packageName
    }

    /** The server's answer to a call with this access token. */
    private fun accountStatus(accessToken: String): Int =
        (URL(server.baseUrl() + "/api/v2/account/").openConnection() as HttpURLConnection).run {
            setRequestProperty("Authorization", "Bearer $accessToken")
            responseCode.also { disconnect() }
        }

    @Test
    fun theLogoutRowEndsTheSessionOnTheServerAndHereAndOpensOnboarding() {
        val idToken = StandInServer.googleIdToken("seed-meera", "meera@example.com", "meera", null)
        val auth = ApiServiceFactory(app, preferences).createService(AuthApi::class.java, false)
        preferences.saveUserProfile(auth.loginWithGoogle(GoogleLoginRequest(idToken)).execute().body()!!)
        val accessToken = preferences.getProfile()!!.accessToken
        assertEquals(200, accountStatus(accessToken))

        // As in SinglePostTest: Firebase's session threads' failures are kept from Crashlytics' handler.
        val appHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, error ->
            if (!thread.name.startsWith("Firebase Background Thread")) appHandler?.uncaughtException(thread, error)
        }
        // MediaService is pending: its connection fails, as when the service is not there.
        shadowOf(app).declareComponentUnbindable(ComponentName(app, "com.gardenor.app.ui.home.player.media.MediaService"))
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.navController.navigate(R.id.settings)
        shadowOf(Looper.getMainLooper()).idle()
        val navHost = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val settings = navHost.childFragmentManager.primaryNavigationFragment as Settings

        settings.requireView().findViewById<View>(R.id.rowLogout).performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        var next: Class<*>? = null
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(app).nextStartedActivity?.let { next = Class.forName(it.component!!.className) }
            if (next != null) break
            Thread.sleep(50)
        }
        Thread.setDefaultUncaughtExceptionHandler(appHandler)
        assertEquals(OnboardingActivity::class.java, next)
        assertNull(preferences.getProfile())
        assertEquals(401, accountStatus(accessToken))
    }
}
