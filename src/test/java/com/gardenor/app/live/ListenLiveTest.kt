/*
 * Tests the listener's side of a live. asha's session starts her scheduled live directly through
 * the API, and a Member joins its signalling channel as the host, so the test can read every order
 * that meera's app sends into the room. meera then reaches the live through the feed. The second
 * test puts meera in ravi's live as a speaker first, and checks that the feed offers her the way
 * back to that live instead of joining asha's.
 */
package com.gardenor.app.live

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import api.LiveApi
import api.PostApi2
import app.dto.JoinLiveBody
import app.dto.StartLiveFromPostBody
import app.dto.UserLiveRequest
import app.feed.adapter.PostSimplifiedViewHolder
import app.ui.attendees.ItemAdapter
import com.gardenor.app.domain.model.LiveResponse
import com.gardenor.app.domain.model.LiveRole
import com.gardenor.app.domain.model.PostContentType
import com.gardenor.app.ui.home.feed.Feed
import com.gardenor.app.ui.home.live.actions.LiveReactions
import com.gardenor.app.ui.home.live.screen.Live
import app.beldetra.AlreadyJoinedDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** A listener joins a live from the feed, raises a hand, reacts, follows the host, leaves; and rejoins a live. */
@RunWith(RobolectricTestRunner::class)
class ListenLiveTest : LiveAppTest() {
    /** asha starts her scheduled session (the feed's SCH post) on the server and is in its signalling channel. */
    private fun startScheduledLive(): Pair<LiveResponse, Member> {
        // The posts are fetched with the signed-in user's session, and the first SCHEDULE post is
        // taken, so its slug ties the new live to that post.
        val schedule = runBlocking { api(PostApi2::class.java).getPosts(1, "") }.results
            .first { it.content.contentType == PostContentType.SCHEDULE }.content.slug
        // Started under asha's own session, built by liveApiOf, so the app's user is not the host.
        val live = liveApiOf("asha").startUserStationLive("asha-s-corner", StartLiveFromPostBody(schedule, false)).execute().body()!!
        // The Member logs into the live's channel as the requester, asha, and plays the host's
        // side of the room.
        return live to Member(live.requester.userId, live.channelUniqueId)
    }

    /**
     * Taps the SCHEDULE post's root layout; for a user who does not own the session, this joins
     * the live rather than starting it.
     */
    private fun joinFromTheFeed(home: com.gardenor.app.ui.home.HomeActivity) =
        (home.screen as Feed).clickInRow({ it.content.contentType == PostContentType.SCHEDULE }) {
            (it as PostSimplifiedViewHolder).binding.rootLayout
        }

    @Test
    fun aListenerJoinsFromTheFeedReactsFollowsRaisesAHandAndLeaves() {
        signIn("meera")
        liveService()
        // The live is started before HomeActivity opens, so the feed already shows the session as
        // live.
        val (_, host) = startScheduledLive()
        val home = startHome()

        joinFromTheFeed(home)
        // Both conditions are needed: the screen switches to Live, and the service reports meera's
        // joined state with the LISTENER privilege.
        awaitUntil { home.screen is Live && home.liveViewModel.joinedStateFlow.value?.privilege == LiveRole.LISTENER.role }
        // The join order in the channel is what tells the other members that a new member is in
        // the room.
        awaitUntil { "join" in host.orders() }
        val live = home.screen as Live

        // A reaction from the sheet that the reaction button opens reaches the room.
        live.binding.liveBegin.statusIcon.performClick()
        idle()
        val reactions = live.childFragmentManager.fragments.filterIsInstance<LiveReactions>().single()
        val list = reactions.binding.recyclerView
        // The sheet's window is not laid out under Robolectric: the list is, at a phone's size.
        awaitUntil { list.adapter!!.itemCount == 7 }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        (list.findViewHolderForAdapterPosition(0) as ItemAdapter.ItemViewHolder).binding.imageView.performClick()
        awaitUntil { "reaction" in host.orders() }
        // The first item of the list is sent with "0" as its content, under key d.
        assertEquals("0", host.received.last { it.getString("f") == "reaction" }.getString("d"))

        // Following the host's station from the header.
        live.binding.header.followButton.performClick()
        // isFollowing is read with meera's session, so it reflects her follow of asha's station.
        awaitUntil { api(LiveApi::class.java).getUserStationLiveDetails("asha-s-corner", "").execute().body()!!.isFollowing }

        // Back on the feed, the live banner raises the hand to the moderator, opens the live again, and leaves.
        home.onBackPressedDispatcher.onBackPressed()
        awaitUntil { home.screen is Feed }
        home.binding.liveBanner.raiseHandButton.performClick()
        // The request is addressed to the host by user id in key b, rather than broadcast to
        // everyone.
        awaitUntil { host.received.any { it.getString("f") == "req_speaker" && it.getString("b") == host.userId.toString() } }
        // The banner leads back to the live screen.
        home.binding.liveBanner.root.performClick()
        awaitUntil { home.screen is Live }
        home.onBackPressedDispatcher.onBackPressed()
        awaitUntil { home.screen is Feed }
        home.binding.liveBanner.leaveButton.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // A listener's own exit is sent as "left", while a moderator ending the live sends
        // "leave".
        awaitUntil { "left" in host.orders() }
        // The service tells the room first, then the server: the host's attendee alone stays.
        awaitUntil { liveApiOf("asha").getUserStationLiveDetails("asha-s-corner", "").execute().body()!!.attendeesCount == 1 }
        // Clean-up: asha's channel member is released and her live is finished, so nothing leaks
        // into the next test.
        host.leave()
        liveApiOf("asha").finishUserStationLive("asha-s-corner").execute()
    }

    @Test
    fun aSpeakerOfAnotherLiveIsOfferedToGoBackToItAndRejoinsIt() {
        signIn("meera")
        liveService()
        // meera speaks in ravi's live.
        val ravi = liveApiOf("ravi")
        ravi.startUserLive("ravi", UserLiveRequest(true, false)).execute()
        // meera joins ravi's live through the server only, with the app's session, so the service
        // has no live of its own yet.
        val meera = api(LiveApi::class.java).joinUserLive("ravi", JoinLiveBody(null, null)).execute().body()!!.requester
        // ravi, as the moderator, promotes meera by her user id; this makes her a speaker of
        // another live before she taps asha's post.
        ravi.modifyUserLivePrivilege("ravi", JoinLiveBody(meera.userId.toString(), LiveRole.SPEAKER.role)).execute()
        val (_, host) = startScheduledLive()
        val home = startHome()

        joinFromTheFeed(home)
        var dialog: AlreadyJoinedDialog? = null
        // The dialog is looked up again on every poll, and the loop stops only once its view
        // exists, so that the click below can find the description.
        awaitUntil { dialog = home.navigateRouter.childFragmentManager.fragments.filterIsInstance<AlreadyJoinedDialog>().singleOrNull(); dialog?.view != null }
        dialog!!.requireView().findViewById<View>(com.gardenor.app.R.id.description).performClick()

        // channelSlug "ravi" proves that the app went back to ravi's live and not to asha's.
        awaitUntil { home.screen is Live && home.liveViewModel.liveResponse.value?.channelSlug == "ravi" }
        assertEquals(LiveRole.SPEAKER.role, home.liveViewModel.joinedStateFlow.value!!.privilege)
        // meera never entered asha's channel, so the host member received nothing, not even a
        // join.
        assertEquals(0, host.received.size)
        home.disconnectLiveService(true)
        awaitUntil { !com.gardenor.app.domain.services.LiveService.serviceRunning }
        host.leave()
        ravi.finishUserLive("ravi").execute()
        liveApiOf("asha").finishUserStationLive("asha-s-corner").execute()
    }
}
