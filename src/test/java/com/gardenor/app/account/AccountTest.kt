package com.gardenor.app.account

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import api.UserApi
import com.gardenor.app.AppTest
import com.gardenor.app.R
import com.gardenor.app.ui.onboarding.OnboardingActivity
import com.gardenor.app.ui.onboarding.auth.Name
import com.gardenor.app.ui.onboarding.auth.Username
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Jobs 4 and 5: a signed-in user without a name names themself, picks a username and chooses interests. */
@RunWith(RobolectricTestRunner::class)
class AccountTest : AppTest() {

    private val OnboardingActivity.screen: Fragment
        get() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_onboarding) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /** A new user signed in with a blank name: OnboardingActivity opens on the name screen. */
    private fun startOnName(username: String): Pair<OnboardingActivity, Name> {
        signIn(username, name = null)
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        idle()
        return onboarding to onboarding.screen as Name
    }

    private fun serverName(username: String) = runBlocking { api(UserApi::class.java).getUser(username) }.name

    @Test
    fun aBlankNameIsRefused() {
        val (_, name) = startOnName("blank")
        name.binding.searchInput.setText("   ")
        name.binding.layoutOnboardingBottom.actionButton.performClick()
        idle()
        assertEquals(app.getString(R.string.no_empty), name.binding.searchLayout.error)
        assertEquals("", serverName("blank"))
    }

    @Test
    fun aUserWithABlankNameSavesANameAndAUsernameThatTheServerHolds() {
        val (onboarding, name) = startOnName("ines")
        name.binding.searchInput.setText("Ines Moreau")
        name.binding.layoutOnboardingBottom.actionButton.performClick()

        var username: Username? = null
        awaitUntil { (onboarding.screen as? Username)?.also { username = it } != null }
        username!!.binding.inputField.setText(" ines.moreau ")
        username!!.binding.actionButton.actionButton.performClick()
        // The answer is handled on the main looper; the server holds the username as soon as it answered.
        var held: String? = null
        val end = System.currentTimeMillis() + 15_000
        while (held == null && System.currentTimeMillis() < end) {
            held = runCatching { serverName("ines.moreau") }.getOrNull() ?: null.also { Thread.sleep(50) }
        }
        assertEquals("Ines Moreau", held)
    }
}
