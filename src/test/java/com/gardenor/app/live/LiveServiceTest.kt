/*
 * Drives LiveService directly, as HomeActivity does. The service is bound, commands are sent over
 * its Messenger with replyTo set to a client Messenger, and every answer is recorded as a pair of
 * the message's obj and its data Bundle. bind() must run before any command, because it creates
 * the service and registers the client that receives the answers. Each test then checks the
 * answers it received, the server's view of the live through another user's session, and the
 * connection the service stores in its live source.
 */
package com.gardenor.app.live

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Messenger
import api.LiveApi
import app.dto.JoinLiveBody
import app.dto.UserLiveRequest
import com.gardenor.app.domain.model.AudienceCommands
import com.gardenor.app.domain.model.LiveConnectionAlerts
import com.gardenor.app.domain.model.LiveDataAlerts
import com.gardenor.app.domain.model.LiveRoomSetup
import com.gardenor.app.domain.model.LiveServiceCommands
import com.gardenor.app.domain.model.LiveType
import com.gardenor.app.domain.model.ModeratorCommands
import com.gardenor.app.domain.model.ServiceRegistrationCommands
import com.gardenor.app.domain.services.LiveService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import kotlinx.coroutines.runBlocking

/**
 * LiveService as HomeActivity drives it: bound, commands over its Messenger, answers on the
 * registered client's messenger; the app's DI gives it its sources, the stand-in server the lives.
 */
@RunWith(RobolectricTestRunner::class)
class LiveServiceTest : LiveAppTest() {
    /**
     * Filled on the main looper in arrival order; tests look for alerts by the object in msg.obj.
     */
    private val received = mutableListOf<Pair<Any?, Bundle?>>()
    private val client = Messenger(object : Handler(Looper.getMainLooper()) {
        // Only obj and data are kept, and the message's what is ignored, because command() always
        // sends 0.
        override fun handleMessage(msg: Message) {
            received += msg.obj to msg.data
        }
    })
    /**
     * Both are set in bind(), which must run before command(); otherwise they are still
     * uninitialized.
     */
    private lateinit var liveService: LiveService
    private lateinit var service: Messenger

    /** Binds the service as HomeActivity's connection does and registers the client. */
    private fun bind() {
        val controller = Robolectric.buildService(LiveService::class.java).create()
        liveService = controller.get()
        service = Messenger(liveService.onBind(Intent(app, LiveService::class.java)))
        // Registering first makes sure the client's messenger gets all later alerts.
        command(ServiceRegistrationCommands.REGISTER_CLIENT)
    }

    private fun command(command: Any, data: Bundle? = null) =
        service.send(Message.obtain(null, 0, command).apply { this.data = data; replyTo = client })

    private fun connect(setup: LiveRoomSetup) =
        command(LiveServiceCommands.CONNECT, Bundle().apply { putParcelable("live_room_setup", setup) })

    private fun await(what: String, condition: () -> Boolean) =
        try { awaitUntil(done = condition) } catch (e: IllegalStateException) { fail("no $what; the client got ${received.map { it.first }}") }

    private fun got(alert: Any) = received.any { it.first == alert }

    /**
     * Reads the connection the service stored, or null once the service has left the live.
     */
    private fun storedConnection() = runBlocking { liveService.liveSource.getConnectedLiveStationNow() }

    @Test
    fun hostingStartsTheLiveOnTheServerAndKeepsTheConnectionUntilItIsFinished() {
        signIn("asha")
        val listener = liveApiOf("meera")
        bind()

        // joiningAsModerator makes the signed-in user host a new USER live in their own room.
        connect(LiveRoomSetup("asha", LiveType.USER, false, joiningAsModerator = true))
        // Both STARTED and an ATTENDEES page are needed before the service's state is checked.
        await("start") { got(LiveConnectionAlerts.STARTED) && got(LiveDataAlerts.ATTENDEES) }

        assertTrue(LiveService.serviceRunning)
        // The live exists on the server as another user sees it.
        assertEquals(200, listener.getUserLiveDetails("asha", "").execute().code())
        val stored = storedConnection()!!
        // The host's stored privilege is expected to be 0.
        assertEquals("asha" to 0, stored.roomId to stored.privilege)
        // The connected response says that the live room screen should be open.
        val details = received.first { it.first == LiveDataAlerts.CONNECTED_RESPONSE }.second!!
        assertTrue(details.getBoolean("live_room_screen_open"))

        command(LiveServiceCommands.DISCONNECT)
        // Finishing as host also asks the client to unbind, and the service then stops running.
        await("finish") { got(LiveConnectionAlerts.FINISHED) && got(LiveServiceCommands.UNBIND) }
        assertEquals(404, listener.getUserLiveDetails("asha", "").execute().code())
        assertNull(storedConnection())
        assertFalse(LiveService.serviceRunning)
    }

    @Test
    fun aListenerJoinsRaisesAHandAndLeaves() {
        val host = liveApiOf("asha")
        // asha starts her live through the API before meera signs in, so the app's user joins an
        // existing room.
        assertEquals(200, host.startUserLive("asha", UserLiveRequest(true, false)).execute().code())
        signIn("meera")
        bind()

        connect(LiveRoomSetup("asha", LiveType.USER, false))
        // The attendees page brings the host, the moderator that the hand is raised to
        await("join") { got(LiveConnectionAlerts.JOINED) && received.count { it.first == LiveDataAlerts.ATTENDEES } >= 2 }
        // The host and meera are both counted on the server.
        assertEquals(2, host.getUserLiveDetails("asha", "").execute().body()!!.attendeesCount)
        // A listener is stored with privilege 2.
        assertEquals(2, storedConnection()!!.privilege)

        command(AudienceCommands.REQUEST_LISTENER)
        await("hand raised") { got(LiveDataAlerts.SPEAKER_REQUEST_SENT) }

        command(LiveServiceCommands.DISCONNECT)
        await("leave") { got(LiveConnectionAlerts.LEFT) }
        // Leaving as a listener lowers the count by one and leaves the live running; the host
        // finishes it here.
        assertEquals(1, host.getUserLiveDetails("asha", "").execute().body()!!.attendeesCount)
        assertNull(storedConnection())
        host.finishUserLive("asha").execute()
    }

    @Test
    fun theModeratorsTopicAndSpeakerChoiceReachTheServer() {
        signIn("asha")
        val listener = liveApiOf("meera")
        bind()
        connect(LiveRoomSetup("asha", LiveType.USER, false, joiningAsModerator = true))
        await("start") { got(LiveConnectionAlerts.STARTED) }
        // meera joins through the server, not through the service, and gets the listener
        // privilege.
        val meera = listener.joinUserLive("asha", JoinLiveBody(null, null)).execute().body()!!.requester
        assertEquals(2, meera.privilege)

        command(ModeratorCommands.UPDATE_TOPIC, Bundle().apply { putString("live_room_updated_topic", "Monsoon songs") })
        // The speaker is picked by meera's user id under "live_room_user_id".
        command(ModeratorCommands.MAKE_SPEAKER, Bundle().apply { putInt("live_room_user_id", meera.userId) })
        // Waits on the server, because the privilege change reaches it asynchronously; 1 is the
        // privilege expected for a speaker.
        await("speaker on the server") {
            listener.getUserLiveDetails("asha", "").execute().body()!!.requester.privilege == 1
        }
        // The topic sent before the speaker change has reached the server by the time this is
        // checked.
        assertEquals("Monsoon songs", listener.getUserLiveDetails("asha", "").execute().body()!!.topic)

        command(LiveServiceCommands.DISCONNECT)
        await("finish") { got(LiveConnectionAlerts.FINISHED) }
    }

    @Test
    fun connectKeepsTheRoomItIsInUnlessOnlyListening() {
        signIn("asha")
        bind()
        // No setup: a failed connection, no room
        command(LiveServiceCommands.CONNECT, Bundle())
        // The refusal comes back as a connected response whose screen flag is false, and the
        // service does not start running.
        await("refusal") { received.any { it.first == LiveDataAlerts.CONNECTED_RESPONSE && it.second?.getBoolean("live_room_screen_open") == false } }
        assertFalse(LiveService.serviceRunning)

        connect(LiveRoomSetup("asha", LiveType.USER, false, joiningAsModerator = true))
        await("start") { got(LiveConnectionAlerts.STARTED) && got(LiveDataAlerts.ATTENDEES) }
        // Clearing separates the answers to the next connects from those of the first one.
        received.clear()
        // The same room again only opens its screen; another one is refused to its moderator
        connect(LiveRoomSetup("asha", LiveType.USER, false, joiningAsModerator = true))
        await("screen") { received.any { it.first == LiveDataAlerts.CONNECTED_RESPONSE && it.second!!.getBoolean("live_room_screen_open") } }
        connect(LiveRoomSetup("asha-s-corner", LiveType.USER_STATION, false))
        // A different room is refused while the moderator is still in this one, and the client is
        // told to disconnect the previous live.
        await("refusal") { got(LiveConnectionAlerts.DISCONNECT_PREVIOUS_LIVE) }
        // The refusal leaves the stored connection on the first room.
        assertEquals("asha", storedConnection()!!.roomId)

        command(LiveServiceCommands.DISCONNECT)
        await("finish") { got(LiveConnectionAlerts.FINISHED) }
    }
}
