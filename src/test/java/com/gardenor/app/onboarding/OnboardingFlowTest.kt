package com.gardenor.app.onboarding

import android.content.ComponentName
import android.content.Context
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import api.AuthApi
import app.dto.GoogleLoginRequest
import app.factories.ApiServiceFactory
import app.preferences.PreferenceStorage
import androidx.credentials.playservices.StandInCredentialProvider
import com.gardenor.app.R
import com.gardenor.app.ui.home.HomeActivity
import com.gardenor.app.ui.home.creator.LinkPhoneNumber
import com.gardenor.app.ui.onboarding.OnboardingActivity
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowServiceManager
import server.StandInServer

/** Jobs 2 and 3: a new user signs in with Google and links a mobile number with the code the server sent. */
@RunWith(RobolectricTestRunner::class)
class OnboardingFlowTest {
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

    private val app = RuntimeEnvironment.getApplication().also {
        shadowOf(it).declareComponentUnbindable(ComponentName(it, "com.gardenor.app.ui.home.player.media.MediaService"))
    }

    /** Runs the main looper until [done] holds (network answers come on other threads). */
    private fun <T> awaitMain(what: String, done: () -> T?): T {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            done()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("timed out: $what")
    }

    private fun OnboardingActivity.screen(): Fragment? =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment_onboarding)?.childFragmentManager?.primaryNavigationFragment
            ?: supportFragmentManager.findFragmentById(R.id.nav_host_fragment_onboarding)?.childFragmentManager?.fragments?.lastOrNull()

    private fun OnboardingActivity.destination() = findNavController(R.id.nav_host_fragment_onboarding).currentDestination?.id

    @Test
    fun aNewUserSignsInLinksAMobileNumberWithTheSentCodeAndHomeStarts() {
        // No framework credential service: Credential Manager asks the manifest's provider (the Google stand-in).
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        onboarding.screen()!!.requireView().findViewById<View>(R.id.container_layout).performClick()

        // The stand-in account has no mobile number yet: the sign-in goes on to the mobile form.
        val form = awaitMain("mobile form") { onboarding.screen() as? LinkPhoneNumber }
        form.binding.headerBinding.phoneInput.setText("9876543210")
        val number = form.binding.headerBinding.countryPicker.fullNumberWithPlus
        form.binding.cancelButton.performClick()
        val code = awaitMain("code sent") { server.lastOtpFor(number) }
        awaitMain("code field") { true.takeIf { form.binding.inputLayout.visibility == View.VISIBLE } }
        form.binding.inputField.setText(code)
        form.binding.cancelButton.performClick()

        // Linked: back on the sign-in screen, whose next sign-in finds a number and a name and starts Home.
        awaitMain("back on sign-in") { true.takeIf { onboarding.destination() == R.id.login } }
        onboarding.screen()!!.requireView().findViewById<View>(R.id.container_layout).performClick()
        val next = awaitMain("Home started") { shadowOf(app).nextStartedActivity }
        assertEquals(HomeActivity::class.java.name, next.component!!.className)

        val preferences = PreferenceStorage(
            app.getSharedPreferences("saras_preferences", Context.MODE_PRIVATE),
            app.getSharedPreferences("saras_app_preferences", Context.MODE_PRIVATE)
        )
        val auth = ApiServiceFactory(app, preferences).createService(AuthApi::class.java, false)
        val idToken = StandInServer.googleIdToken(StandInCredentialProvider.ACCOUNT_ID, StandInCredentialProvider.ACCOUNT_EMAIL, null, null)
        val user = auth.loginWithGoogle(GoogleLoginRequest(idToken)).execute().body()!!.user
        assertEquals(number, user.mobileNumber)
        assertEquals(StandInCredentialProvider.ACCOUNT_NAME, user.name)

        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.home, home.navController.currentDestination?.id)
    }
}
