/*
 * Tests the recording choices in settings. The past-sessions row opens a list that holds one entry
 * for the user and one for each of the user's stations. One entry's detail screen changes the
 * stored option, and the list shows the change after going back. Rows are read straight from the
 * ListAdapter's current list, as pairs of id and option.
 */
package com.gardenor.app.live

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.dto.LiveRecordSetting
import com.gardenor.app.AppTest
import com.gardenor.app.R
import com.gardenor.app.domain.model.LiveRecordOption
import com.gardenor.app.ui.home.settings.app.live.LiveRecordSettingFragment
import com.gardenor.app.ui.home.settings.app.live.LiveRecordSettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Settings' past-sessions row lists the user and the user's stations; a room's recording choice is kept. */
@RunWith(RobolectricTestRunner::class)
class LiveRecordSettingsTest : AppTest() {
    @Test
    fun aRoomsRecordingChoiceIsStoredAndShownInTheList() {
        signIn("asha")
        val home = startHome()
        home.openSettings().requireView().findViewById<View>(R.id.rowPast).performClick()
        idle()
        val list = (home.screen as LiveRecordSettingsFragment).binding.list
        // The list is read again on every call, because it is refilled asynchronously; an adapter
        // that is not a ListAdapter would fail the cast.
        fun rows() = (list.adapter as RecyclerView.Adapter<*>).let { (it as androidx.recyclerview.widget.ListAdapter<*, *>).currentList }
            .map { (it as LiveRecordSetting).id to it.option }
        // containsAll waits only for these two ids; any other rows are allowed.
        awaitUntil { rows().map { it.first }.containsAll(listOf("asha", "asha-s-corner")) }
        // Before any change, the user's own room is expected to allow recording of the current
        // session.
        assertEquals(LiveRecordOption.ALLOW_RECORD_CURRENT_SESSION, rows().first { it.first == "asha" }.second)

        // The index in currentList is used as the adapter position; these match because a
        // ListAdapter shows its list in order.
        list.findViewHolderForAdapterPosition(rows().indexOfFirst { it.first == "asha" })!!.itemView.performClick()
        idle()
        val setting = home.screen as LiveRecordSettingFragment
        setting.requireView().findViewById<View>(R.id.deny_record_any_sessions).performClick()
        idle()
        // The choice is checked in the view model as soon as it is clicked, before leaving the
        // screen.
        assertEquals(LiveRecordOption.DENY_RECORD_ANY_SESSIONS, setting.homeViewModel.value.getRecordOption("asha"))

        home.onBackPressedDispatcher.onBackPressed()
        awaitUntil { home.screen is LiveRecordSettingsFragment }
        val back = (home.screen as LiveRecordSettingsFragment).binding.list
        // The returning list is a new fragment's list, so the wait runs until that list shows the
        // stored DENY option.
        awaitUntil {
            ((back.adapter as androidx.recyclerview.widget.ListAdapter<*, *>).currentList as List<LiveRecordSetting>)
                .any { it.id == "asha" && it.option == LiveRecordOption.DENY_RECORD_ANY_SESSIONS }
        }
    }
}
