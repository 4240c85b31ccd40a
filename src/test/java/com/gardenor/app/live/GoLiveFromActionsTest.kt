/*
 * Goes live as the creator asha from the bottom bar's action button: FeedActions leads to the
 * FeedActionLive sheet, whose list holds her stations. Picking the first station opens a
 * RecordOptionDialog inside the sheet, and declining it starts the live room. The test then checks
 * the Live screen's topic, asks the live API whether the station is recording, and finally
 * disconnects the live service and waits for its static running flag to drop, so later tests do
 * not start with a running service.
 */
package com.gardenor.app.live

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import api.LiveApi
import app.beldetra.RecordOptionDialog
import com.gardenor.app.R
import com.gardenor.app.domain.services.LiveService
import com.gardenor.app.ui.home.HomeActivity
import com.gardenor.app.ui.home.feed.actions.FeedActionLive
import com.gardenor.app.ui.home.feed.actions.FeedActions
import com.gardenor.app.ui.home.live.screen.Live
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Going live from the action button: a creator picks a station in FeedActions' go-live list and hosts its live room. */
@RunWith(RobolectricTestRunner::class)
class GoLiveFromActionsTest : LiveAppTest() {
    /**
     * Takes the last child fragment of the nav host, which this test treats as the newest sheet or
     * screen.
     */
    private val HomeActivity.top
        get() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.fragments.last()

    @Test
    fun aCreatorStartsTheLiveOfTheirStationFromTheActionButton() {
        signIn("asha")
        liveService()
        val home = startHome()
        // The action button is pressed only after the home view model has the account.
        awaitUntil { home.homeViewModel.getUserAccount() != null }
        home.binding.bottomBar.actionButton.performClick()
        idle()
        (home.top as FeedActions).requireView().findViewById<View>(R.id.layout_live).performClick()
        idle()

        // The go-live list holds the user's stations; the station's row asks whether to record, and she declines.
        val sheet = home.top as FeedActionLive
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // Waits for items and for the first holder to be laid out, so the card below can be
        // clicked.
        awaitUntil { list.adapter!!.itemCount > 0 && list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.card).performClick()
        idle()
        // The record dialog is a child of the sheet, not of the nav host.
        val dialog = sheet.childFragmentManager.fragments.filterIsInstance<RecordOptionDialog>().single()
        dialog.requireView().findViewById<View>(R.id.settings_option_group).performClick()

        awaitUntil { home.screen is Live && home.liveViewModel.joinedStateFlow.value != null }
        // Started with no topic: its title says so, as its notification does.
        assertEquals(app.getString(R.string.not_set), (home.screen as Live).binding.topic.text.toString())
        val details = api(LiveApi::class.java).getUserStationLiveDetails("asha-s-corner", "").execute().body()!!
        // The server confirms the live is not recording, matching the declined option.
        assertEquals(false, details.isRecording)
        // The sheet must be leaving or already detached once the live starts.
        assertTrue(sheet.isRemoving || !sheet.isAdded)

        home.disconnectLiveService(true)
        // serviceRunning is read on LiveService itself, so it outlives this activity and must be
        // false before the next test.
        awaitUntil { !LiveService.serviceRunning }
    }
}
