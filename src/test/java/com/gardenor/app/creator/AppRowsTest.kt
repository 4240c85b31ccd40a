/*
 * Drives HomeActivity under Robolectric to check the Settings rows that belong to the app itself.
 * The first test reads the FakeAppUpdateManager the activity already holds and makes an update
 * available. It then cycles the activity through stop and start so the check runs again, walks the
 * fake through accept, download and completion, and expects the snackbar's restart action to
 * install. The second test clicks each help row and reads the VIEW intent Robolectric records. It
 * then turns on activity checking, so the store row's intent has no target and the row falls back
 * to a message.
 */
package com.gardenor.app.creator

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.gardenor.app.AppTest
import com.gardenor.app.R
import com.gardenor.app.ui.home.HomeActivity
import com.gardenor.app.ui.home.settings.Settings
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Settings' own rows: check for and install an app update, and the help links (with the creator documents). */
@RunWith(RobolectricTestRunner::class)
class AppRowsTest : AppTest() {
    @Test
    fun anUpdateOfTheStoreIsOfferedDownloadedAndInstalledFromTheRestartSnackbar() {
        signIn("meera")
        // Built through a controller rather than startHome so the test can later cycle the
        // lifecycle and trigger a fresh update check.
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val home = controller.get()
        idle()
        // The store has no update: Settings' update row stays hidden.
        assertEquals(View.GONE, home.openSettings().binding.updateContainer.visibility)

        val store = home.appUpdateHandler.appUpdateManager as FakeAppUpdateManager
        store.setUpdateAvailable(66)
        controller.pause().stop().start().resume()
        idle()
        // The next start finds it and opens the store's update dialog.
        assertTrue(store.isConfirmationDialogVisible)
        // Accepting, starting and completing the download in turn leaves a downloaded update
        // waiting to be installed, and that state is what turns the row into a restart button.
        store.userAcceptsUpdate()
        store.downloadStarts()
        store.downloadCompletes()
        idle()

        // Settings is still the current screen from the earlier openSettings call.
        val settings = home.screen as Settings
        assertEquals(View.VISIBLE, settings.binding.updateContainer.visibility)
        assertEquals(home.getString(R.string.restart), settings.binding.rowCheckForUpdate.text)
        // The downloaded update is installed from the snackbar's restart action.
        home.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_action).performClick()
        assertTrue(store.isInstallSplashScreenVisible)
    }

    @Test
    fun theHelpRowsOpenTheirPagesAndTheStore() {
        signIn("meera")
        val settings = startHome().openSettings()
        val rows = mapOf(
            R.id.rowContact to "https://company.example/contact/",
            R.id.rowFaq to "https://company.example/faq/",
            R.id.rowPrivacy to "https://company.example/privacy/",
            R.id.rowTerms to "https://docs.example/Terms-of-Service",
            R.id.rowRate to "market://details?id=com.gardenor.app",
            // The creator documents, through the graph's actions
            R.id.rowCreatorAgreement to "https://docs.example/Creator-Agreement",
            R.id.rowCreatorGuidelines to "https://docs.example/Creator-Guidelines",
        )
        for ((row, page) in rows) {
            settings.requireView().findViewById<View>(row).performClick()
            // nextStartedActivity removes the intent it returns, so each pass sees only the intent
            // its own click started.
            val opened = shadowOf(app).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, opened.action)
            assertEquals(page, opened.dataString)
        }
        // With no store app to open, rating shows a message instead.
        shadowOf(app).checkActivities(true)
        settings.requireView().findViewById<View>(R.id.rowRate).performClick()
        assertEquals(settings.getString(R.string.play_store_open_error), ShadowToast.getTextOfLatestToast())
        assertFalse(shadowOf(app).nextStartedActivity != null)
    }
}
