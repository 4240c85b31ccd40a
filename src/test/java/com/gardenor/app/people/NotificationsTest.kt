/*
 * Checks the notifications inbox against the server. The unread mark on the feed's footer opens
 * the inbox, and the list must equal the server's notifications in order. Opening the inbox marks
 * them all read on the server, and the mark is gone after going back. The second test starts Home
 * with a notification id in the deep-link extras and waits for the server to mark that one read.
 */
package com.gardenor.app.people

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import api.NotificationApi
import com.gardenor.app.AppTest
import com.gardenor.app.ui.home.HomeActivity
import com.gardenor.app.ui.home.feed.Feed
import com.gardenor.app.ui.home.notifications.Notifications
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The notifications inbox, and a notification opened from the system tray. */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest : AppTest() {

    /**
     * Fetched afresh on every call, so polling sees the read state change on the server.
     */
    private fun inbox() = runBlocking { api(NotificationApi::class.java).getNotifications(null) }.notifications

    @Test
    fun theInboxListsTheServersNotificationsAndMarksThemRead() {
        signIn("asha") // meera follows asha in the seed
        val expected = inbox()
        // The test needs at least one unread notification, or the mark and its removal would prove
        // nothing.
        assertTrue(expected.any { it.unread })

        val home = startHome()
        // The feed header's notifications button, marked while the account has unread notifications.
        val feed = home.screen as Feed
        awaitUntil { feed.viewModel.userAccount.value != null }
        // In this layout the footer's progressView is the unread mark and its playPauseButton
        // opens the inbox.
        assertEquals(View.VISIBLE, feed.binding.footer.progressView.visibility)
        feed.binding.footer.playPauseButton.performClick()
        idle()
        val screen = home.screen as Notifications

        // Compared by nid and in order, so the screen shows the server's list unchanged.
        awaitUntil { screen.notificationsViewModel.notificationsLiveData.value?.map { it.nid } == expected.map { it.nid } }
        awaitUntil { inbox().none { it.unread } }

        // Back on the feed, the inbox read, the mark is gone.
        home.onBackPressedDispatcher.onBackPressed()
        // The safe cast keeps polling while the screen is still changing back to the feed.
        awaitUntil { (home.screen as? Feed)?.binding?.footer?.progressView?.visibility == View.GONE }
    }

    @Test
    fun theNidOfANotificationThatOpensHomeIsMarkedRead() {
        signIn("asha")
        val nid = inbox().first { it.unread }.nid
        val intent = Intent(app, HomeActivity::class.java)
            .putExtra(NavController.KEY_DEEP_LINK_EXTRAS, bundleOf("nid" to nid))

        startHome(intent)

        awaitUntil { inbox().first { it.nid == nid }.unread.not() }
    }
}
