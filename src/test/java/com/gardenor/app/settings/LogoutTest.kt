/*
 * Signs in, confirms the access token works against the account endpoint, then logs out through
 * the Settings row and its confirm dialog. The checks then come in order: OnboardingActivity is
 * the next activity started, the stored profile is gone, and the same token now gets 401 from the
 * server, so the session ended on both sides.
 */
package com.gardenor.app.settings

import android.content.DialogInterface
import android.view.View
import com.gardenor.app.AppTest
import com.gardenor.app.R
import com.gardenor.app.ui.onboarding.OnboardingActivity
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Log out from the Settings screen of the home graph. */
@RunWith(RobolectricTestRunner::class)
class LogoutTest : AppTest() {
    /** The server's answer to a call with this access token. */
    private fun accountStatus(accessToken: String): Int =
        (URL(server.baseUrl() + "/api/v2/account/").openConnection() as HttpURLConnection).run {
            setRequestProperty("Authorization", "Bearer $accessToken")
            // The response code is read before disconnect, so the connection closes only after the
            // answer has arrived.
            responseCode.also { disconnect() }
        }

    @Test
    fun theLogoutRowEndsTheSessionOnTheServerAndHereAndOpensOnboarding() {
        signIn("meera")
        // Taken before logout, because the profile holding the token is cleared afterwards.
        val accessToken = preferences.getProfile()!!.accessToken
        assertEquals(200, accountStatus(accessToken))

        val settings = startHome().openSettings()

        settings.requireView().findViewById<View>(R.id.rowLogout).performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        var next: Class<*>? = null
        awaitUntil {
            // nextStartedActivity takes the intent off the shadow's queue, so the class is saved
            // in next as soon as one is found.
            shadowOf(app).nextStartedActivity?.let { next = Class.forName(it.component!!.className) }
            next != null
        }
        assertEquals(OnboardingActivity::class.java, next)
        assertNull(preferences.getProfile())
        assertEquals(401, accountStatus(accessToken))
    }
}
