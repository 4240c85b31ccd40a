/*
 * Starts the app from its launcher intent and follows each activity it starts until the wanted one
 * appears, so the splash and onboarding decisions run as they would on a device. The tests cover
 * no stored user, an expired token that the server refreshes or refuses to refresh, and the
 * periodic works that HomeActivity schedules. Token expiry is forced with a one-second lifetime
 * and a real sleep past it.
 */
package com.gardenor.app.start

import android.app.Activity
import android.content.Intent
import androidx.navigation.findNavController
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.gardenor.app.AppTest
import com.gardenor.app.R
import com.gardenor.app.ui.home.HomeActivity
import com.gardenor.app.ui.onboarding.OnboardingActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The program's start from the manifest's launcher, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class StartChainTest : AppTest() {
    /**
     * Builds whichever activity class the intent names, with that intent, and takes it through
     * setup (create, start and resume).
     */
    private fun start(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
            .setup().get()

    /** Starts the manifest's launcher and follows the activities it starts; gives the intent that starts [target]. */
    private fun launchUntil(target: Class<out Activity>): Intent {
        start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        // A 30-second real-time limit; each round idles the looper half a second and, if nothing
        // was started, sleeps 50 ms so background work can finish.
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            val next = shadowOf(app).nextStartedActivity
            if (next == null) {
                Thread.sleep(50)
                continue
            }
            // The target's intent is returned without being started, so the caller can start it
            // and keep the instance.
            if (next.component!!.className == target.name) return next
            start(next)
        }
        throw AssertionError("${target.name} was not started")
    }

    @Test
    fun withNoStoredUserTheAppLandsOnOnboardingsFirstScreen() {
        val onboarding = start(launchUntil(OnboardingActivity::class.java))
        idle()

        assertEquals(R.id.login, onboarding.findNavController(R.id.nav_host_fragment_onboarding).currentDestination?.id)
    }

    @Test
    fun aDueTokenIsRefreshedThroughTheServerAndHomeShowsItsHomeTab() {
        server.setAccessTokenLifetime(Duration.ofSeconds(1))
        signIn("asha")
        // 1.5 s past a 1 s lifetime, so the stored access token has expired when the launcher
        // runs.
        Thread.sleep(1_500)
        val dueToken = preferences.getAuthToken()!!.accessToken

        // Splash refreshes the token, then Onboarding finds a valid session and forwards to Home.
        val home = start(launchUntil(HomeActivity::class.java)) as HomeActivity
        idle()

        assertNotEquals(dueToken, preferences.getAuthToken()!!.accessToken)
        assertEquals(R.id.home, home.navController.currentDestination?.id)
        assertEquals(R.id.home, home.binding.bottomBar.bottomNavigation.selectedItemId)
    }

    @Test
    fun aTokenRefreshThatTheServerFailsStillLeavesTheSplash() {
        server.setAccessTokenLifetime(Duration.ofSeconds(1))
        signIn("asha")
        Thread.sleep(1_500)
        // Makes the refresh call fail once; the test passes as long as the chain still reaches
        // OnboardingActivity instead of staying on the splash.
        server.failNext("/token/refresh/")

        launchUntil(OnboardingActivity::class.java)
    }

    @Test
    fun homeEnqueuesItsThreePeriodicWorksUnderTheirUniqueNames() {
        // A one-day lifetime keeps the token valid, so Home starts without a refresh.
        server.setAccessTokenLifetime(Duration.ofDays(1))
        signIn("meera")

        start(Intent(app, HomeActivity::class.java))

        val workManager = WorkManager.getInstance(app)
        for (name in listOf("app.work.SYNC_DATA_WORK", "app.work.UPDATE_USER_TOKEN_WORK", "app.work.PENDING_PAYMENTS_WORK")) {
            val works = workManager.getWorkInfosForUniqueWork(name).get()
            // Exactly one work under each unique name, still ENQUEUED; the name doubles as the
            // assertion message.
            assertEquals(name, listOf(WorkInfo.State.ENQUEUED), works.map { it.state })
        }
    }
}
