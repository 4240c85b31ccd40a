/*
 * Runs onboarding against the test server with Credential Manager routed to the manifest's
 * credential provider. The first test signs in, lands on the mobile form, sends the number and
 * reads the code the server issued for it. It enters that code, then signs in again and follows
 * the started intent into HomeActivity. Separately, it signs in through a fresh AuthApi to confirm
 * that the server stored the number and the provider's name. The second test makes the server
 * refuse the sign-in and checks that the waiting dialog closes on the login screen.
 */
package com.gardenor.app.onboarding

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import api.AuthApi
import app.dto.GoogleLoginRequest
import app.factories.ApiServiceFactory
import androidx.credentials.playservices.StandInCredentialProvider
import com.gardenor.app.AppTest
import com.gardenor.app.R
import com.gardenor.app.ui.home.HomeActivity
import com.gardenor.app.ui.home.creator.LinkPhoneNumber
import com.gardenor.app.ui.onboarding.OnboardingActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowServiceManager
import server.StandInServer

/** A new user signs in with Google and links a mobile number with the code the server sent. */
@RunWith(RobolectricTestRunner::class)
class OnboardingFlowTest : AppTest() {

    /**
     * Prefers the nav host's primary navigation fragment and falls back to its last child fragment
     * when none is set. It is null until the nav host has a fragment.
     */
    private fun OnboardingActivity.screen(): Fragment? =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment_onboarding)?.childFragmentManager?.primaryNavigationFragment
            ?: supportFragmentManager.findFragmentById(R.id.nav_host_fragment_onboarding)?.childFragmentManager?.fragments?.lastOrNull()

    private fun OnboardingActivity.destination() = findNavController(R.id.nav_host_fragment_onboarding).currentDestination?.id

    /** Waits until [found] gives a value (network answers come on other threads), as long as the test always waited. */
    private fun <T> awaitValue(found: () -> T?): T {
        var value: T? = null
        // The also block stores each non-null result before the predicate returns, so the value
        // returned is the one that ended the wait.
        awaitUntil { found()?.also { value = it } != null }
        return value!!
    }

    @Test
    fun aNewUserSignsInLinksAMobileNumberWithTheSentCodeAndHomeStarts() {
        // No framework credential service: Credential Manager asks the manifest's provider (the Google stand-in).
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        // Runs the pending main-looper work so the first screen's view exists before it is
        // searched.
        idle()
        onboarding.screen()!!.requireView().findViewById<View>(R.id.container_layout).performClick()

        // The stand-in account has no mobile number yet: the sign-in goes on to the mobile form.
        val form = awaitValue { onboarding.screen() as? LinkPhoneNumber }
        form.binding.headerBinding.phoneInput.setText("9876543210")
        // The full number is read after the input is set, so it carries the picker's country
        // prefix. That is the key under which the server keeps the code, for example "+91"
        // followed by the typed digits.
        val number = form.binding.headerBinding.countryPicker.fullNumberWithPlus
        // On this form the button bound as cancelButton is what submits. After this click the
        // server holds a code for the number, and later the same button submits the code.
        form.binding.cancelButton.performClick()
        val code = awaitValue { server.lastOtpFor(number) }
        // The code field shows only once the number has been accepted, and the code is typed only
        // after that.
        awaitUntil { form.binding.inputLayout.visibility == View.VISIBLE }
        form.binding.inputField.setText(code)
        form.binding.cancelButton.performClick()

        // Linked: back on the sign-in screen, whose next sign-in finds a number and a name and starts Home.
        awaitUntil { onboarding.destination() == R.id.login }
        onboarding.screen()!!.requireView().findViewById<View>(R.id.container_layout).performClick()
        // nextStartedActivity removes the intent it returns, so the polling keeps going until an
        // intent has actually been started and then keeps that one.
        val next = awaitValue { shadowOf(app).nextStartedActivity }
        assertEquals(HomeActivity::class.java.name, next.component!!.className)

        // A separate AuthApi, not the app's own session, signs in with the same account id to read
        // back what the server now stores for that user.
        val auth = ApiServiceFactory(app, preferences).createService(AuthApi::class.java, false)
        val idToken = StandInServer.googleIdToken(StandInCredentialProvider.ACCOUNT_ID, StandInCredentialProvider.ACCOUNT_EMAIL, null, null)
        val user = auth.loginWithGoogle(GoogleLoginRequest(idToken)).execute().body()!!.user
        assertEquals(number, user.mobileNumber)
        assertEquals(StandInCredentialProvider.ACCOUNT_NAME, user.name)

        // Home is built from the exact intent onboarding started, so it receives the same extras.
        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        idle()
        assertEquals(R.id.home, home.navController.currentDestination?.id)
    }

    @Test
    fun aSignInThatTheServerRefusesTakesThePleaseWaitAway() {
        // Another account already holds the device account's email: the server answers 400.
        val auth = ApiServiceFactory(app, preferences).createService(AuthApi::class.java, false)
        // This first login claims the provider account's email under a different account id. The
        // app's own sign-in with the provider's account id therefore gets the 400 described above.
        auth.loginWithGoogle(GoogleLoginRequest(StandInServer.googleIdToken("other-account", StandInCredentialProvider.ACCOUNT_EMAIL, null, null))).execute()
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        idle()
        onboarding.screen()!!.requireView().findViewById<View>(R.id.container_layout).performClick()

        // Passes only once a dialog has been shown and then hidden; while none exists, the null
        // keeps the wait going.
        awaitUntil { ShadowDialog.getLatestDialog()?.isShowing == false }
        // After the refusal, navigation stays on the login destination.
        assertEquals(R.id.login, onboarding.destination())
    }
}
