/*
 * Walks the host's path end to end: with LiveService bound and asha signed in, her scheduled post
 * in the feed opens her Live screen. The test then checks the server's details of the live, the
 * service's foreground notification and its notification channel. Disconnecting with true stops
 * the service, after which the server no longer finds the station's live.
 */
package com.gardenor.app.live

import android.app.NotificationManager
import api.LiveApi
import com.gardenor.app.domain.services.LiveService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The host starts a scheduled live from its post in the feed. */
@RunWith(RobolectricTestRunner::class)
class HostLiveTest : LiveAppTest() {
    @Test
    fun theHostStartsTheScheduledLiveAndLandsOnItsLiveScreenWithItsNotification() {
        signIn("asha")
        val service = liveService()
        val home = startHome()

        // The post of asha's scheduled session offers her "start"; she is asked whether to record, and does not.
        val live = hostScheduledLiveFromFeed(home)
        awaitUntil { live.binding.topic.text == "Sunday sing-along" }
        // Read with the app's own session, which is asha's; the host's requester privilege is
        // expected to be 0 on the server.
        val details = api(LiveApi::class.java).getUserStationLiveDetails("asha-s-corner", "").execute().body()!!
        assertEquals("Sunday sing-along", details.topic)
        assertFalse(details.isRecording)
        assertEquals(0, details.requester.privilege)
        // The notification comes from the same service instance that liveService() handed to the
        // bind, so the service's shadow sees it.
        val notification = shadowOf(service).lastForegroundNotification
        assertEquals("Sunday sing-along", shadowOf(notification).contentText)
        assertEquals(NotificationManager.IMPORTANCE_LOW, (app.getSystemService(NotificationManager::class.java)).getNotificationChannel("LIVE_NOTIFICATION_CHANNEL_ID").importance)

        home.disconnectLiveService(true)
        awaitUntil { !LiveService.serviceRunning }
        // The 404 shows that stopping the service also finished the live on the server, not only
        // in the app.
        assertEquals(404, api(LiveApi::class.java).getUserStationLiveDetails("asha-s-corner", "").execute().code())
    }
}
