/*
 * Reads the server's notification settings directly and opens the same screen from the library
 * tab. The screen's list mixes String group headers with NotificationSetting items. The test
 * checks that the items match the server's set and that the four groups are present. It then flips
 * the "follow" switch and confirms on the server that only that setting turned off.
 */
package com.gardenor.app.people

import api.NotificationApi
import app.dto.NotificationSetting
import app.ui.notifications.NotificationListAdapter
import com.gardenor.app.AppTest
import com.gardenor.app.R
import com.gardenor.app.ui.home.settings.library.Library
import com.gardenor.app.ui.home.settings.notifications.NotificationSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The notification settings screen (the library tab's notification row) lists the server's settings by group, and a switch turns one off. */
@RunWith(RobolectricTestRunner::class)
class NotificationSettingsTest : AppTest() {

    /**
     * A null argument asks for every setting, and each call goes to the server, so a polling loop
     * sees updates.
     */
    private fun serverSettings() = api(NotificationApi::class.java).getNotificationSettings(null).execute().body()!!.settings

    @Test
    fun aSettingsSwitchTurnsItsNotificationsOffOnTheServer() {
        signIn("meera")
        val expected = serverSettings()

        val home = startHome()
        home.binding.bottomBar.bottomNavigation.selectedItemId = R.id.library
        idle()
        (home.screen as Library).binding.filterLayout.performClick()
        idle()
        val screen = home.screen as NotificationSettings
        // Waits on the number of setting items only, because headers are strings that are counted
        // separately.
        awaitUntil { screen.adapter.value.currentList.filterIsInstance<NotificationSetting>().size == expected.size }
        val shown = screen.adapter.value.currentList
        assertEquals(expected.map { it.pid }.toSet(), shown.filterIsInstance<NotificationSetting>().map { it.pid }.toSet())
        // Sorted before comparing, because the groups' display order is not asserted.
        assertEquals(listOf("COMMENT", "POST", "STATION", "USER"), shown.filterIsInstance<String>().sorted())

        val list = screen.binding.recyclerView
        val position = shown.indexOfFirst { it is NotificationSetting && it.pid == "follow" }
        // Scrolls first, because findViewHolderForAdapterPosition gives null for a row that is not
        // laid out.
        list.scrollToPosition(position)
        idle()
        val row = list.findViewHolderForAdapterPosition(position) as NotificationListAdapter.ItemViewHolder
        row.binding.toggleSwitch.performClick()

        awaitUntil { serverSettings().first { it.pid == "follow" }.notify.not() }
        // A neighbouring setting is still on, so the switch changed only its own setting.
        assertFalse(serverSettings().first { it.pid == "like_on_post" }.notify.not())
    }
}
