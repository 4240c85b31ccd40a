/*
 * Checks that a click on AppSettings' sound switch turns HomeViewModel.isRelatedPlaybackEnabled
 * from false to true.
 */
package com.gardenor.app.settings

import com.gardenor.app.AppTest
import com.gardenor.app.R
import com.gardenor.app.ui.home.settings.app.AppSettings
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** AppSettings' autoplay switch sets the preference that playback reads. */
@RunWith(RobolectricTestRunner::class)
class AppSettingsTest : AppTest() {
    @Test
    fun theAutoplaySwitchTurnsOnRelatedPlayback() {
        // Signed in, so HomeActivity stays open.
        signIn("meera")
        val home = startHome()
        // Navigates straight to the settings destination; the idle lets the fragment attach before
        // home.screen is cast.
        home.navController.navigate(R.id.appSettings)
        idle()
        val settings = home.screen as AppSettings
        assertFalse(settings.homeViewModel.isRelatedPlaybackEnabled())

        settings.binding.soundSwitch.performClick()

        assertTrue(settings.homeViewModel.isRelatedPlaybackEnabled())
    }
}
