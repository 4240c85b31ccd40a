package com.gardenor.app.live

import android.app.NotificationManager
import android.view.View
import api.LiveApi
import app.beldetra.RecordOptionDialog
import app.feed.adapter.PostSimplifiedViewHolder
import com.gardenor.app.R
import com.gardenor.app.domain.model.PostContentType
import com.gardenor.app.domain.services.LiveService
import com.gardenor.app.ui.home.feed.Feed
import com.gardenor.app.ui.home.live.screen.Live
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 35: the host starts a scheduled live from its post in the feed. */
@RunWith(RobolectricTestRunner::class)
class HostLiveTest : LiveAppTest() {
    @Test
    fun theHostStartsTheScheduledLiveAndLandsOnItsLiveScreenWithItsNotification() {
        signIn("asha")
        val service = liveService()
        val home = startHome()

        // The post of asha's scheduled session offers her "start"; she is asked whether to record, and does not.
        (home.screen as Feed).clickInRow({ it.content.contentType == PostContentType.SCHEDULE }) {
            (it as PostSimplifiedViewHolder).binding.followButton
        }
        val dialog = home.screen.parentFragmentManager.fragments.filterIsInstance<RecordOptionDialog>().single()
        dialog.requireView().findViewById<View>(R.id.settings_option_group).performClick()

        awaitUntil { home.screen is Live }
        val live = home.screen as Live
        awaitUntil { live.binding.topic.text == "Sunday sing-along" }
        val details = api(LiveApi::class.java).getUserStationLiveDetails("asha-s-corner", "").execute().body()!!
        assertEquals("Sunday sing-along", details.topic)
        assertFalse(details.isRecording)
        assertEquals(0, details.requester.privilege)
        val notification = shadowOf(service).lastForegroundNotification
        assertEquals("Sunday sing-along", shadowOf(notification).contentText)
        assertEquals(NotificationManager.IMPORTANCE_LOW, (app.getSystemService(NotificationManager::class.java)).getNotificationChannel("LIVE_NOTIFICATION_CHANNEL_ID").importance)

        home.disconnectLiveService(true)
        awaitUntil { !LiveService.serviceRunning }
        assertEquals(404, api(LiveApi::class.java).getUserStationLiveDetails("asha-s-corner", "").execute().code())
    }
}
