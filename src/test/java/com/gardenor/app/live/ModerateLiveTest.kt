/*
 * Tests the host's moderation through the UI. hostWithAListener starts asha's scheduled live from
 * the feed and puts meera in the room in two ways: she joins through the server under her own
 * session and through a Member in the channel, so asha's view model lists her. The first test goes
 * from a speaker request, through promotion and demotion, to the topic, checking each step in
 * meera's received orders and on the server. The second makes the server's finish call fail, and
 * checks that the ending waits in WorkManager until the network is reported back.
 */
package com.gardenor.app.live

import android.content.DialogInterface
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkManager
import api.LiveApi
import app.dto.JoinLiveBody
import app.ui.attendees.AttendeeListAdapter
import com.gardenor.app.R
import com.gardenor.app.domain.model.LiveRole
import com.gardenor.app.ui.home.HomeActivity
import com.gardenor.app.ui.home.feed.Feed
import com.gardenor.app.ui.home.live.actions.LiveModeratorActions
import com.gardenor.app.ui.home.live.actions.LiveTopic
import com.gardenor.app.ui.home.live.requests.LiveRequests
import com.gardenor.app.ui.home.live.screen.Live
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo

/** The host of a live moderates it: speaker requests, privileges, topic, and ending it. */
@RunWith(RobolectricTestRunner::class)
class ModerateLiveTest : LiveAppTest() {
    /**
     * Lazy, so meera's login happens on first use, after the test has signed asha in.
     */
    private val meeraLive by lazy { liveApiOf("meera") }

    /** asha hosts her scheduled live from the feed; meera joins it on the server and in its channel. */
    private fun hostWithAListener(home: HomeActivity): Pair<Live, Member> {
        val live = hostScheduledLiveFromFeed(home)
        // Only meera's user id is kept; her channel Member is built from the host's own live
        // response below.
        val meera = meeraLive.joinUserStationLive("asha-s-corner", JoinLiveBody(null, null)).execute().body()!!.requester.userId
        val member = Member(meera, home.liveViewModel.liveResponse.value!!.channelUniqueId)
        // The join order is what makes the host's view model add meera, which the wait below
        // depends on.
        member.announce("meera", LiveRole.LISTENER.role)
        awaitUntil { home.liveViewModel.listeners.value.orEmpty().any { it.userId == meera } }
        return live to member
    }

    /**
     * Returns the list itself, so the measure and layout steps can be chained before finding view
     * holders.
     */
    private fun RecyclerView.laidOut() = apply {
        // A sheet's window is not laid out under Robolectric: its list is, at a phone's size.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    private fun HomeActivity.sheets() =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.fragments

    @Test
    fun theModeratorAcceptsASpeakerRequestDemotesTheSpeakerAndSetsTheTopic() {
        signIn("asha")
        liveService()
        val home = startHome()
        val (live, member) = hostWithAListener(home)
        val asha = home.liveViewModel.joinedStateFlow.value!!.userId

        // meera asks to speak; the moderator's controls list the request, and the moderator accepts it.
        member.send(4, "req_speaker", receiverId = asha.toString())
        awaitUntil { home.liveViewModel.requests.value.orEmpty().any { it.userId == member.userId } }
        live.binding.moderatorControls.performClick()
        idle()
        val requests = live.childFragmentManager.fragments.filterIsInstance<LiveRequests>().single()
        (requests.binding.list.laidOut().findViewHolderForAdapterPosition(0) as AttendeeListAdapter.AttendeeListViewHolder).binding.roleIcon.performClick()
        // The room hears the acceptance as toBroadcaster before the server's privilege changes.
        awaitUntil { "toBroadcaster" in member.orders() }
        awaitUntil { meeraLive.getUserStationLiveDetails("asha-s-corner", "").execute().body()!!.requester.privilege == LiveRole.SPEAKER.role }

        // The new speaker, tapped in the speakers list, is made a listener again from the moderator's actions.
        awaitUntil { home.liveViewModel.speakers.value.orEmpty().any { it.userId == member.userId } }
        val speakers = live.binding.speakersList.laidOut()
        // Finds meera's adapter position, on the condition that the adapter orders speakers by
        // privilege and that the row has a bound view holder.
        val position = (0 until speakers.adapter!!.itemCount).first { speakers.findViewHolderForAdapterPosition(it) != null &&
            home.liveViewModel.speakers.value!!.sortedBy { a -> a.privilege }[it].userId == member.userId }
        speakers.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
        val actions = home.sheets().filterIsInstance<LiveModeratorActions>().single()
        // The first action of the moderator's sheet makes the speaker a listener again, which the
        // room hears as toAudience.
        actions.binding.firstText.performClick()
        awaitUntil { "toAudience" in member.orders() }

        // The topic, from the toggle's topic sheet, reaches the server and the room.
        live.binding.toggle.performClick()
        idle()
        val topic = home.sheets().filterIsInstance<LiveTopic>().single()
        topic.binding.editText.setText("Monsoon songs")
        topic.binding.confirmButton.performClick()
        // The topic is checked both in the room's orders and on the server, since the two are
        // updated separately.
        awaitUntil { "topic" in member.orders() }
        awaitUntil { meeraLive.getUserStationLiveDetails("asha-s-corner", "").execute().body()!!.topic == "Monsoon songs" }
        member.leave()
        home.disconnectLiveService(true)
        awaitUntil { !com.gardenor.app.domain.services.LiveService.serviceRunning }
    }

    @Test
    fun endingTheLiveWhileTheServerIsDownFinishesItThroughDisconnectLiveWork() {
        signIn("asha")
        liveService()
        val home = startHome()
        val (_, member) = hostWithAListener(home)
        // Only the next request to the live-finish path fails, so the later retry from the work
        // succeeds.
        server.failNext("live-finish/")

        // The banner's leave, confirmed, ends the live: the room hears it at once, the server only later.
        home.onBackPressedDispatcher.onBackPressed()
        awaitUntil { home.screen is Feed }
        home.binding.liveBanner.leaveButton.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The room is told at once, even though the server call fails.
        awaitUntil { "leave" in member.orders() }
        val workManager = WorkManager.getInstance(app)
        // The failed finish is left to the unique DISCONNECT_LIVE_WORK, which waits for a network.
        awaitUntil { workManager.getWorkInfosForUniqueWork("app.work.DISCONNECT_LIVE_WORK").get().isNotEmpty() }
        // The live still exists on the server while the work waits.
        assertEquals(200, meeraLive.getUserStationLiveDetails("asha-s-corner", "").execute().code())

        // The network comes back, as the work's constraint waits for: the work finishes the live.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // Robolectric reports no network until one is set, so a connected Wi-Fi network is made
        // active.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        val capabilities = ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        // INTERNET and VALIDATED are added so the connected-network constraint counts as met.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // The registered callbacks are called by hand, so WorkManager hears that the network has
        // changed.
        shadowOf(connectivity).networkCallbacks.forEach { it.onCapabilitiesChanged(connectivity.activeNetwork!!, capabilities) }
        // single() expects exactly one work under the unique name, and the wait runs until it
        // reaches a finished state.
        awaitUntil { workManager.getWorkInfosForUniqueWork("app.work.DISCONNECT_LIVE_WORK").get().single().state.isFinished }
        assertEquals(404, meeraLive.getUserStationLiveDetails("asha-s-corner", "").execute().code())
        member.leave()
    }
}
