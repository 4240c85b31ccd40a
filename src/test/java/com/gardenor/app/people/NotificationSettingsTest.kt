/*
 * Opens notification settings from the library tab's filterLayout while the server fails the first
 * load. The test checks that no retry comes within about a second and that a retry follows a
 * five-second clock advance. After the retry it compares the shown settings and the group headers
 * with the server's settings, and turns off the follow setting through its switch.
 */
package com.gardenor.app.people

import android.os.Looper
import api.NotificationApi
import app.dto.NotificationSetting
import app.ui.notifications.NotificationListAdapter
import com.gardenor.app.AppTest
import com.gardenor.app.R
import com.gardenor.app.domain.core.ResponseStatus
import com.gardenor.app.ui.home.settings.library.Library
import com.gardenor.app.ui.home.settings.notifications.NotificationSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The notification settings screen (the library tab's notification row) lists the server's settings by group, and a switch turns one off. */
@RunWith(RobolectricTestRunner::class)
class NotificationSettingsTest : AppTest() {

    /**
     * Each call reads the settings fresh from the server, so later checks see what the switch
     * sent.
     */
    private fun serverSettings() = api(NotificationApi::class.java).getNotificationSettings(null).execute().body()!!.settings

    @Test
    fun aSettingsSwitchTurnsItsNotificationsOffOnTheServer() {
        signIn("meera")
        // The expected settings are read before the failure is armed, so this read is not the one
        // that fails.
        val expected = serverSettings()
        server.failNext("/settings/notifications/")

        val home = startHome()
        home.binding.bottomBar.bottomNavigation.selectedItemId = R.id.library
        idle()
        (home.screen as Library).binding.filterLayout.performClick()
        idle()
        val screen = home.screen as NotificationSettings
        // The server fails the first load: the settings are asked for again after a pause, not at once.
        val status = screen.viewModel.value.settingsStatusLiveData
        awaitUntil { status.value != null }
        // About a second of real time passes with the looper idled, and the status must still be
        // SERVER_ERROR afterwards.
        repeat(50) { idle(); Thread.sleep(20) }
        assertEquals(ResponseStatus.SERVER_ERROR, status.value)
        // Moving the main looper's clock forward five seconds lets the delayed retry run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        awaitUntil { screen.adapter.value.currentList.filterIsInstance<NotificationSetting>().size == expected.size }
        val shown = screen.adapter.value.currentList
        assertEquals(expected.map { it.pid }.toSet(), shown.filterIsInstance<NotificationSetting>().map { it.pid }.toSet())
        // Group headers are String items in the same list as the settings, and sorting them makes
        // their order irrelevant.
        assertEquals(listOf("COMMENT", "POST", "STATION", "USER"), shown.filterIsInstance<String>().sorted())

        val list = screen.binding.recyclerView
        val position = shown.indexOfFirst { it is NotificationSetting && it.pid == "follow" }
        // The row is scrolled into view first, because findViewHolderForAdapterPosition returns
        // null for rows that are not laid out.
        list.scrollToPosition(position)
        idle()
        val row = list.findViewHolderForAdapterPosition(position) as NotificationListAdapter.ItemViewHolder
        row.binding.toggleSwitch.performClick()

        awaitUntil { serverSettings().first { it.pid == "follow" }.notify.not() }
        // like_on_post stays on, so the switch changed only the follow setting.
        assertFalse(serverSettings().first { it.pid == "like_on_post" }.notify.not())
    }
}
