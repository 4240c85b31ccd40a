package com.gardenor.app.settings

import android.content.ComponentName
import android.content.Context
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import api.AuthApi
import app.dto.GoogleLoginRequest
import app.factories.ApiServiceFactory
import app.preferences.PreferenceStorage
import com.gardenor.app.BajaApplication
import com.gardenor.app.R
import com.gardenor.app.ui.home.HomeActivity
import com.gardenor.app.ui.home.settings.app.AppSettings
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/** Job 41: AppSettings' autoplay switch sets the preference that playback reads. */
@RunWith(RobolectricTestRunner::class)
class AppSettingsTest {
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

    @Test
    fun theAutoplaySwitchTurnsOnRelatedPlayback() {
        val app = RuntimeEnvironment.getApplication() as BajaApplication
        // Signed in, as in LogoutTest, so HomeActivity stays open.
        val preferences = PreferenceStorage(
            app.getSharedPreferences("saras_preferences", Context.MODE_PRIVATE),
            app.getSharedPreferences("saras_app_preferences", Context.MODE_PRIVATE)
        )
        val idToken = StandInServer.googleIdToken("seed-meera", "meera@example.com", "meera", null)
        val auth = ApiServiceFactory(app, preferences).createService(AuthApi::class.java, false)
        preferences.saveUserProfile(auth.loginWithGoogle(GoogleLoginRequest(idToken)).execute().body()!!)
        // MediaService is pending: its connection fails, as when the service is not there (see LogoutTest).
        shadowOf(app).declareComponentUnbindable(ComponentName(app, "com.gardenor.app.ui.home.player.media.MediaService"))
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.navController.navigate(R.id.appSettings)
        shadowOf(Looper.getMainLooper()).idle()
        val navHost = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val settings = navHost.childFragmentManager.primaryNavigationFragment as AppSettings
        assertFalse(settings.homeViewModel.isRelatedPlaybackEnabled())

        settings.binding.soundSwitch.performClick()

        assertTrue(settings.homeViewModel.isRelatedPlaybackEnabled())
    }
}
