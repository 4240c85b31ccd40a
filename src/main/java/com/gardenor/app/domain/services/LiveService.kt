/*
 * Keeps one live audio room at a time for bound clients. CommandHandler reads each incoming
 * Message by the type of its obj and calls into the service. The service talks to the server
 * through LiveSource and to the voice and signalling channels through roomManager, and the
 * controller's Listener callbacks update the attendee, request and mute maps. Every change goes
 * out to all registered client messengers as a Message whose obj is an alert enum and whose Bundle
 * holds the state. A room has to be connected through handleConnectionResponse before the
 * moderator, audience and common commands have a myAttendee to act as. shutdown ends everything by
 * asking clients to unbind and calling stopSelf.
 */
package com.gardenor.app.domain.services

import android.app.Service
import android.os.Handler
import android.os.Looper
import android.os.Message
import app.live.LiveRoomController
import app.result.Result
import com.gardenor.app.domain.core.ResponseStatus
import com.gardenor.app.domain.model.AudienceCommands
import com.gardenor.app.domain.model.CommonCommands
import com.gardenor.app.domain.model.LiveAttendee
import com.gardenor.app.domain.model.LiveConnectionAlerts
import com.gardenor.app.domain.model.LiveDataAlerts
import com.gardenor.app.domain.model.LiveResponse
import com.gardenor.app.domain.model.LiveRole
import com.gardenor.app.domain.model.LiveRoomSetup
import com.gardenor.app.domain.model.LiveServiceCommands
import com.gardenor.app.domain.model.ModeratorCommands
import com.gardenor.app.domain.model.ServiceRegistrationCommands
import kotlinx.coroutines.launch
import extensions.getObject
import android.app.NotificationManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Messenger
import android.os.RemoteException
import android.widget.Toast
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.data.ModelDispatcher
import app.data.StationRepository
import app.data.UserAccountRepository
import app.dto.JoinLiveBody
import app.dto.StartLiveFromPostBody
import app.dto.UserLiveRequest
import app.live.CallbackInvoker
import app.model.LiveConnected
import app.service.LiveHandlerFactory
import app.service.LiveMessengerFactory
import app.service.LiveServiceBase
import app.util2.LiveNotificationHelper
import com.gardenor.app.R
import com.gardenor.app.domain.model.AlreadyJoinedErrorType
import com.gardenor.app.domain.model.LiveConnectionState
import com.gardenor.app.domain.model.LiveNetworkQuality
import com.gardenor.app.domain.model.LiveType
import com.gardenor.app.domain.sources.GeneralSource
import com.gardenor.app.domain.sources.LiveSource
import com.gardenor.app.domain.works.DisconnectLiveWork
import io.agora.rtc.IRtcEngineEventHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The live room the user is in, as a bound service: clients (HomeActivity) send commands over the
 * Messenger that onBind returns, and get the room's state and events back on the messenger they
 * registered. The room is started, joined, left or finished on the server through LiveSource, the
 * voice and the signalling go through the Agora managers of LiveRoomController, and the joined room
 * is kept in LiveConnectionDao until it is left on the server.
 */
class LiveService : LiveServiceBase(), LiveRoomController.Listener {

    /**
     * These four must be assigned before any connection or command coroutine reads them; reading
     * one earlier throws UninitializedPropertyAccessException.
     */
    lateinit var liveSource: LiveSource
    lateinit var generalSource: GeneralSource
    lateinit var connectionHelper: UserAccountRepository
    lateinit var roomHelper: StationRepository

    /**
     * Coroutines resume on the main thread, where the commands and the Agora callbacks run too, so
     * the room state below is only changed there.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    @JvmField
    val commandHandlerLazy: Lazy<CommandHandler> =
        lazy(LiveHandlerFactory(this) as () -> CommandHandler)
    /**
     * Created on the first bind, after which onBind hands out the binder of this same Messenger to
     * every client.
     */
    private val messenger: Messenger by lazy(LiveMessengerFactory(this) as () -> Messenger)

    /**
     * First read only after onCreate has cleared LiveRoomController.instance, and it passes this
     * service as both the context and the listener.
     */
    val roomManager: LiveRoomController by lazy { LiveRoomController.getInstance(this, this) }

    /**
     * CopyOnWriteArrayList lets send remove a dead client while it loops, because the loop walks a
     * snapshot. REGISTER_CLIENT adds without checking, so a messenger registered twice gets every
     * message twice.
     */
    val clients = CopyOnWriteArrayList<Messenger>()

    /** The room's attendees by user id, this user included. */
    val liveAttendees = ConcurrentHashMap<Int, LiveAttendee>()

    /** Listeners who asked this moderator to speak, by user id. */
    val speakerRequests = ConcurrentHashMap<Int, LiveAttendee>()

    /** Mute states (true: muted) heard for attendees that are not loaded yet; fetchAttendees applies them. */
    val pendingAttendeeIds = ConcurrentHashMap<Int, Boolean>()

    /**
     * A blank roomId means "no room". CONNECT, disconnectLiveWork and shutdown all test for it,
     * and every reset goes back to this value.
     */
    var roomSetup = LiveRoomSetup("", LiveType.USER, false)
    var roomDetails = LiveResponse()
    /**
     * userId 0 until a join succeeds; clearRoom also puts it back to 0.
     */
    var myAttendee = LiveAttendee(0)
    var topic: String? = null
    var speakerRequestSent = false
    /**
     * Holds the raw Int from onConnectionStateChanged, starting as the DISCONNECTED code.
     */
    var connectionState = LiveConnectionState.DISCONNECTED.state

    override fun onCreate() {
        super.onCreate()
        // The controller keeps the listener it was built with; this service is the listener now.
        LiveRoomController.instance = null
    }

    /**
     * Each bind returns the same binder, so all clients reach the same CommandHandler.
     */
    override fun onBind(intent: Intent?): IBinder = messenger.binder

    /**
     * Clearing the flag first means other threads stop seeing a running room before anything is
     * torn down. Cancelling the scope also cancels any request still in flight, such as
     * endOnServer, and makes any later scope.launch a no-op.
     */
    override fun onDestroy() {
        serviceRunning = false
        scope.cancel()
        super.onDestroy()
    }

    fun getSource(): LiveSource = liveSource

    // ---------------------------------------------------------------- connection

    /**
     * Starts the room of roomSetup when joining as its moderator (the server joins its host to a
     * room that already runs), otherwise joins it.
     */
    suspend fun connectToLiveRoomWork() {
        // Set before the request, so the flag also covers the connecting phase and not only the
        // joined room.
        serviceRunning = true
        val setup = roomSetup
        val hosting = setup.joiningAsModerator
        // Clients hear STARTING or JOINING before the network call, so they can show progress
        // while it runs.
        sendAlert(if (hosting) LiveConnectionAlerts.STARTING else LiveConnectionAlerts.JOINING, null)
        // A blank or null key both become null in JoinLiveBody.
        val joiningKey = setup.joiningKey?.takeUnless { it.isBlank() }
        // The host path builds the request itself. It calls the start endpoint for the room's type
        // and parses the reply with ModelDispatcher(0), with an empty LiveResponse as the
        // fallback.
        val result = if (hosting) getSource().run {
            // A blank post slug is sent as null.
            val body = StartLiveFromPostBody(setup.postContentSlug.takeUnless { it.isBlank() }, setup.isRecording)
            request.normalRequest(
                when (setup.liveType) {
                    LiveType.GENERAL_STATION -> liveAPI.startGeneralLive(setup.roomId, body)
                    LiveType.USER_STATION -> liveAPI.startUserStationLive(setup.roomId, body)
                    // A USER room sends isPublic and isRecording in UserLiveRequest instead of a
                    // post body.
                    LiveType.USER -> liveAPI.startUserLive(setup.roomId, UserLiveRequest(setup.isPublic, setup.isRecording))
                }, LiveResponse(), ModelDispatcher(0) as (String?) -> LiveResponse
            )
        } else when (setup.liveType) {
            // Listeners and speakers join with the key and a null second field, one join call for
            // each room type.
            LiveType.GENERAL_STATION -> liveSource.joinGeneralStation(setup.roomId, JoinLiveBody(joiningKey, null))
            LiveType.USER_STATION -> liveSource.joinUserStation(setup.roomId, JoinLiveBody(joiningKey, null))
            LiveType.USER -> liveSource.joinUser(setup.roomId, JoinLiveBody(joiningKey, null))
        }
        handleConnectionResponse(result)
    }

    /**
     * A room is still stored as joined (the app ended while in it). Another room is left (or
     * finished) on the server first; then roomSetup's room is connected.
     */
    suspend fun reconnectToLiveRoom(connectedLiveStation: LiveConnected) {
        // When the stored room has the same id it is not ended; it is just connected again. When
        // ending another room fails, endOnServer has already scheduled the retry, so connecting
        // goes ahead anyway.
        if (connectedLiveStation.roomId != roomSetup.roomId) endOnServer(connectedLiveStation)
        connectToLiveRoomWork()
    }

    /**
     * On success the room is stored as joined, the foreground notification shows, and the voice
     * and signalling channels are joined: RTM login, then the RTC channel, then the RTM channel
     * (where the join is announced). Otherwise clients get the error and the service ends.
     */
    suspend fun handleConnectionResponse(result: Result<LiveResponse>) {
        val response = result.data
        // Any one of three conditions counts as failure: the status is not SUCCESS, there is no
        // data, or channelSlug is blank. For example, a SUCCESS reply with channelSlug "" is
        // reported to clients as SERVER_ERROR.
        if (result.status != ResponseStatus.SUCCESS || response == null || response.channelSlug.isBlank()) {
            val error = Bundle()
            error.putSerializable(
                "live_connection_error",
                if (result.status == ResponseStatus.SUCCESS) ResponseStatus.SERVER_ERROR else result.status
            )
            // Tells the client that this error belongs to the CONNECT command.
            error.putSerializable("live_connection_command", LiveServiceCommands.CONNECT)
            // A 400 names the role that the user already holds in another room
            val code = response?.errors?.firstOrNull()?.code
            // The first error code that equals an AlreadyJoinedErrorType name, in any case, is
            // attached. When nothing matches, the key is left out of the bundle.
            AlreadyJoinedErrorType.entries.firstOrNull { it.name.equals(code, ignoreCase = true) }
                ?.let { error.putSerializable("live_join_error_type", it) }
            sendAlert(LiveConnectionAlerts.ERROR, error)
            // shutdown also leaves the channels and sends UNBIND, even though no channel was
            // joined yet.
            shutdown()
            return
        }
        // Must come before myAttendee is set, because clearRoom resets myAttendee to
        // LiveAttendee(0). It also drops any attendees or requests left over from an earlier room.
        clearRoom()
        roomDetails = response
        topic = response.topic.ifBlank { null }
        myAttendee = response.requester.toLiveAttendee()
        // The user's own entry is put in the map so that the ATTENDEES alerts and updateAttendee
        // calls for myAttendee.userId find it.
        liveAttendees[myAttendee.userId] = myAttendee
        // The stored row records the privilege the server granted. endOnServer later reads it to
        // choose between finishing and leaving.
        liveSource.insertConnectedLiveStationInDB(
            roomSetup.roomConfig.copy(privilege = myAttendee.privilege, title = response.title)
        )
        serviceRunning = true
        showNotification()
        // The login callback gets the channel id and this user's member data, so the channel joins
        // described above can follow the login.
        roomManager.channelState.login(
            myAttendee.userId,
            response.requester.rtmToken,
            CallbackInvoker(roomManager, response.channelUniqueId, response.requester.toLiveMember())
        )
        sendAlert(
            if (roomSetup.joiningAsModerator) LiveConnectionAlerts.STARTED else LiveConnectionAlerts.JOINED,
            null
        )
        // Sends every kind of state with openScreen true, so clients open the live screen with a
        // full snapshot.
        dispatchAlert(null, true)
        // Loads the attendee list; pending mute states are applied there, as the
        // pendingAttendeeIds comment says.
        fetchAttendees(null)
    }

    /**
     * Leaves the room, or finishes it when this user moderates it: the others are told, the
     * channels are left and the server is told. With dispatchAlert the clients hear of it and the
     * service ends; without it (switching rooms) the service stays for the next room.
     */
    suspend fun disconnectLiveWork(dispatchAlert: Boolean) {
        // With no room there is nothing to leave. Clients are still asked to unbind when an alert
        // was requested.
        if (roomSetup.roomId.isBlank()) {
            if (dispatchAlert) shutdown()
            return
        }
        // Read before clearRoom, which resets myAttendee and with it the privilege.
        val finishing = myAttendee.privilege == LiveRole.MODERATOR.role
        if (dispatchAlert) sendAlert(if (finishing) LiveConnectionAlerts.FINISHING else LiveConnectionAlerts.LEAVING, null)
        // "leave" makes the listeners leave a finished room; "left" takes this user off their lists
        roomManager.sendBroadcast(myAttendee.userId.toString(), if (finishing) "leave" else "left", "")
        leaveChannels()
        // The stored row is preferred because it keeps the privilege saved at join time. The
        // fallback rebuilds the same data from roomConfig and the current details.
        endOnServer(
            liveSource.getConnectedLiveStationNow()
                ?: roomSetup.roomConfig.copy(privilege = myAttendee.privilege, title = roomDetails.title)
        )
        // In the switch case (dispatchAlert false) the service is left with a blank setup until
        // CONNECT assigns the new one.
        clearRoom()
        roomSetup = LiveRoomSetup("", LiveType.USER, false)
        roomDetails = LiveResponse()
        if (dispatchAlert) {
            sendAlert(if (finishing) LiveConnectionAlerts.FINISHED else LiveConnectionAlerts.LEFT, null)
            shutdown()
        }
    }

    /**
     * Finishes (moderator) or leaves the stored room on the server and forgets it. When the server
     * can't be reached the room is marked to leave, and DisconnectLiveWork ends it once online.
     */
    private suspend fun endOnServer(room: LiveConnected) {
        // Moderators finish the room and everyone else leaves it, judged by the privilege stored
        // in the row.
        val finish = room.privilege == LiveRole.MODERATOR.role
        val status = getSource().run {
            // Only the status of the reply is used; the empty string is the fallback body.
            request.normalRequest(
                when (room.liveType) {
                    LiveType.GENERAL_STATION -> if (finish) liveAPI.finishGeneralLive(room.roomId) else liveAPI.leaveGeneralLive(room.roomId)
                    LiveType.USER_STATION -> if (finish) liveAPI.finishUserStationLive(room.roomId) else liveAPI.leaveUserStationLive(room.roomId)
                    LiveType.USER -> if (finish) liveAPI.finishUserLive(room.roomId) else liveAPI.leaveUserLive(room.roomId)
                }, ""
            ).status
        }
        when (status) {
            // A 404 is handled like success: the stored row is deleted either way, so the room is
            // forgotten when the server no longer has it.
            ResponseStatus.SUCCESS, ResponseStatus.SERVER_404_ERROR -> liveSource.deleteConnectedLiveStation(room)
            else -> {
                // The row is rewritten with leave=true, and unique work with REPLACE keeps at most
                // one DisconnectLiveWork queued however many times this fails.
                liveSource.insertConnectedLiveStationInDB(room.copy(leave = true))
                WorkManager.getInstance(this).enqueueUniqueWork(
                    "app.work.DISCONNECT_LIVE_WORK",
                    ExistingWorkPolicy.REPLACE,
                    OneTimeWorkRequestBuilder<DisconnectLiveWork>().setConstraints(DisconnectLiveWork.constraints).build()
                )
            }
        }
    }

    /**
     * Ends the service: the channels are left, the notification goes, and the clients are asked to
     * unbind, which lets the bound service be destroyed.
     */
    fun shutdown() {
        // Runs in a fixed order: channels are left and local state is cleared, then the foreground
        // notification is removed, then clients get UNBIND, and only then does the service stop
        // itself.
        leaveChannels()
        clearRoom()
        roomSetup = LiveRoomSetup("", LiveType.USER, false)
        roomDetails = LiveResponse()
        serviceRunning = false
        ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE)
        send(LiveServiceCommands.UNBIND, null)
        stopSelf()
    }

    private fun leaveChannels() {
        roomManager.signaling.leaveChannel()
        roomManager.channelState.leaveAndRelease()
    }

    /**
     * Resets only the per-room state. roomSetup and roomDetails are reset by each caller, which
     * lets handleConnectionResponse keep the setup it is connecting.
     */
    private fun clearRoom() {
        liveAttendees.clear()
        speakerRequests.clear()
        pendingAttendeeIds.clear()
        speakerRequestSent = false
        topic = null
        myAttendee = LiveAttendee(0)
        connectionState = LiveConnectionState.DISCONNECTED.state
    }

    // ---------------------------------------------------------------- commands

    /**
     * Lets the listener speak: the server records the new role, the listener is told over the
     * channel (it becomes a broadcaster and renews its tokens) and its request is done.
     */
    fun promoteToBroadcaster(userId: Int) {
        // The local map changes before the server answers. For example, listener 42 in the map
        // becomes SPEAKER with canSpeak true at once; an id missing from the map gets only the
        // message and the server call.
        roomManager.sendMessage(3, myAttendee.userId.toString(), userId.toString(), "toBroadcaster")
        liveAttendees[userId]?.let {
            liveAttendees[userId] = it.copy(privilege = LiveRole.SPEAKER.role, canSpeak = true)
        }
        // Passing 0 removes the request without sending a denial, and still refreshes
        // SPEAKER_REQUEST for clients.
        removeSpeakerRequest(userId, 0)
        dispatchAlert(LiveDataAlerts.ATTENDEES)
        // The server's reply is not checked, so the local promotion stays even when the request
        // fails.
        scope.launch {
            // JoinLiveBody carries the target user id as a string in its first field and the new
            // role in its second.
            val body = JoinLiveBody(userId.toString(), LiveRole.SPEAKER.role)
            getSource().run {
                request.normalRequest(
                    when (roomSetup.liveType) {
                        LiveType.GENERAL_STATION -> liveAPI.modifyGeneralLivePrivilege(roomSetup.roomId, body)
                        LiveType.USER_STATION -> liveAPI.modifyUserStationPrivilege(roomSetup.roomId, body)
                        LiveType.USER -> liveAPI.modifyUserLivePrivilege(roomSetup.roomId, body)
                    }, LiveResponse(), ModelDispatcher(0) as (String?) -> LiveResponse
                )
            }
        }
    }

    /**
     * Drops the user's request to speak; with denied 1 the user is told it was refused.
     */
    fun removeSpeakerRequest(userId: Int, denied: Int) {
        // Only the value 1 sends the denial message; any other value just removes the request.
        speakerRequests.remove(userId)
        if (denied == 1) {
            roomManager.sendMessage(3, myAttendee.userId.toString(), userId.toString(), "toBroadcasterDenied")
        }
        dispatchAlert(LiveDataAlerts.SPEAKER_REQUEST)
    }

    fun muteSelf() = setSelfMuted(true)

    fun unmuteSelf() = setSelfMuted(false)

    /**
     * Mutes or unmutes the engine's local stream, then updates canSpeak on the user's own map
     * entry, then tells the room. When the user's entry is missing from the map, the broadcast is
     * still sent.
     */
    private fun setSelfMuted(muted: Boolean) {
        roomManager.signaling.rtcEngine.muteLocalAudioStream(muted)
        updateAttendee(myAttendee.userId) { it.copy(canSpeak = !muted) }
        roomManager.sendBroadcast(myAttendee.userId.toString(), if (muted) "mute" else "un_mute", "")
        dispatchAlert(LiveDataAlerts.ATTENDEES)
    }

    // ---------------------------------------------------------------- clients

    /**
     * Sends the room's state to the clients: one kind of it, or with no alert all of it, where
     * openScreen asks them to show the live screen.
     */
    fun dispatchAlert(alert: LiveDataAlerts?, openScreen: Boolean = false) {
        // A null alert fans out to the six state alerts through recursive calls. REACTION_RECEIVED
        // is left out because it carries one event rather than state.
        if (alert == null) {
            listOf(
                LiveDataAlerts.CONNECTED_RESPONSE, LiveDataAlerts.LIVE_TOPIC, LiveDataAlerts.LIVE_CONNECTION_STATE,
                LiveDataAlerts.ATTENDEES, LiveDataAlerts.SPEAKER_REQUEST, LiveDataAlerts.SPEAKER_REQUEST_SENT
            ).forEach { dispatchAlert(it, openScreen) }
            return
        }
        // Every alert gets a new Bundle, so clients never share a bundle that a later alert
        // changes.
        val data = Bundle()
        when (alert) {
            LiveDataAlerts.CONNECTED_RESPONSE -> {
                data.putParcelable("live_room_details", roomDetails)
                data.putBoolean("live_room_screen_open", openScreen)
            }
            LiveDataAlerts.LIVE_TOPIC -> data.putString("live_room_topic", topic)
            LiveDataAlerts.LIVE_CONNECTION_STATE -> data.putInt("live_room_connection_state", connectionState)
            LiveDataAlerts.ATTENDEES -> {
                // ConcurrentHashMap's copy constructor puts a snapshot in the bundle instead of
                // the live map.
                data.putSerializable("live_room_attendees", ConcurrentHashMap(liveAttendees))
                // The map entry is preferred because callbacks and setSelfMuted update only the
                // map, while myAttendee stays as it was at join.
                data.putParcelable("live_room_my_details", liveAttendees[myAttendee.userId] ?: myAttendee)
            }
            LiveDataAlerts.SPEAKER_REQUEST -> data.putSerializable("live_room_speaker_requests", ConcurrentHashMap(speakerRequests))
            LiveDataAlerts.SPEAKER_REQUEST_SENT -> data.putBoolean("live_room_speaker_request_sent", speakerRequestSent)
            // The reaction data goes out separately from onReactionReceived with its own bundle.
            LiveDataAlerts.REACTION_RECEIVED -> Unit
        }
        send(alert, data)
    }

    fun sendAlert(alert: LiveConnectionAlerts, data: Bundle?) = send(alert, data)

    /**
     * One message per registered client; a client that is gone is dropped.
     */
    private fun send(what: Any, data: Bundle?) {
        for (client in clients) {
            // Each client gets its own Message, with what 0 and the alert enum in obj; the same
            // data Bundle is attached to all of them.
            val message = Message.obtain(null, 0, what)
            message.data = data
            try {
                client.send(message)
            } catch (e: RemoteException) {
                // The RemoteException means the client's process is gone, so it is dropped and
                // later alerts skip it.
                clients.remove(client)
            }
        }
    }

    /**
     * The foreground notification of the room: its topic and name, opening the live screen.
     */
    fun showNotification() {
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // A topic changed during the live room replaces the topic from the join response.
        val details = roomDetails.copy(topic = topic ?: roomDetails.topic)
        val notification = with(LiveNotificationHelper) {
            // Notification channels exist only from API 26, so on older versions the channel id is
            // simply ignored.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) createLiveChannel(notificationManager)
            // Ongoing and alert-once, so the repeated calls from topic changes and FOLLOW update
            // the shown notification without alerting the user again.
            NotificationCompat.Builder(this@LiveService, LiveNotificationHelper.CHANNEL_LIVE)
                .setSmallIcon(R.drawable.ic_live_notification)
                .setContentTitle(details.title)
                .setContentText(details.getTopicOrDefault(this@LiveService))
                .setContentIntent(buildLivePendingIntent(details))
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .build()
        }
        // Each call posts under the same id, which replaces the previous notification.
        startForeground(NOTIFICATION_ID, notification)
    }

    // ---------------------------------------------------------------- room events (main thread)

    private fun updateAttendee(id: Int, change: (LiveAttendee) -> LiveAttendee): Boolean {
        val attendee = liveAttendees[id] ?: return false
        liveAttendees[id] = change(attendee)
        return true
    }

    /**
     * A mute state that arrived before the attendee did is used once and then removed. For
     * example, onMuteChanged(7, true) for an unknown 7 stores true, and a later
     * onAttendeeJoined(7) adds 7 with canSpeak false.
     */
    override fun onAttendeeJoined(attendee: LiveAttendee) {
        liveAttendees[attendee.userId] = pendingAttendeeIds.remove(attendee.userId)
            ?.let { muted -> attendee.copy(canSpeak = !muted) } ?: attendee
        dispatchAlert(LiveDataAlerts.ATTENDEES)
    }

    override fun onUserMuted(id: Int) {
        // A new attendee is not speaking until its volume says so
        if (updateAttendee(id) { it.copy(isSpeaking = false) }) dispatchAlert(LiveDataAlerts.ATTENDEES)
    }

    override fun onMuteChanged(id: Int, muted: Boolean) {
        // For an id not in the map the state is parked in pendingAttendeeIds. The alert is still
        // sent either way.
        if (!updateAttendee(id) { it.copy(canSpeak = !muted) }) pendingAttendeeIds[id] = muted
        dispatchAlert(LiveDataAlerts.ATTENDEES)
    }

    override fun onRemoteUserState(id: Int, muted: Boolean) {
        onMuteChanged(id, muted)
        // This listener was made a broadcaster: the server gives the new role and its tokens
        if (id == myAttendee.userId && !muted && myAttendee.privilege == LiveRole.LISTENER.role) {
            scope.launch { updateUserPrivilegeAndToken() }
        }
    }

    /**
     * listening true makes the attendee a LISTENER with canSpeak false; false makes them a SPEAKER
     * with canSpeak true. Any open request from that user is dropped in both cases.
     */
    override fun onRoleChanged(id: Int, listening: Boolean) {
        updateAttendee(id) {
            it.copy(privilege = if (listening) LiveRole.LISTENER.role else LiveRole.SPEAKER.role, canSpeak = !listening)
        }
        speakerRequests.remove(id)
        dispatchAlert(LiveDataAlerts.ATTENDEES)
    }

    /**
     * A new speaker is handled the same as a role change to speaker.
     */
    override fun onSpeakerChanged(id: Int) = onRoleChanged(id, false)

    /**
     * Removes the user completely, unlike onMemberLeft, which keeps the entry and marks it
     * offline. Both lists are refreshed for clients.
     */
    override fun onUserLeft(id: Int, listening: Boolean) {
        liveAttendees.remove(id)
        speakerRequests.remove(id)
        dispatchAlert(LiveDataAlerts.ATTENDEES)
        dispatchAlert(LiveDataAlerts.SPEAKER_REQUEST)
    }

    /**
     * Keeps the attendee in the map with isOffline true rather than removing them.
     */
    override fun onAttendeeLeft(id: Int) = onMemberLeft(id, true)

    override fun onMemberJoined(attendeeId: Int) {
        // Clears the offline mark; an id not in the map changes nothing and sends no alert.
        if (updateAttendee(attendeeId) { it.copy(isOffline = false) }) dispatchAlert(LiveDataAlerts.ATTENDEES)
    }

    override fun onMemberLeft(attendeeId: Int, isOffline: Boolean) {
        if (updateAttendee(attendeeId) { it.copy(isOffline = isOffline) }) dispatchAlert(LiveDataAlerts.ATTENDEES)
    }

    override fun onSpeakingRequested(id: Int) {
        // A request is recorded even from a user not loaded yet, as a bare LiveAttendee(id). A
        // repeated request overwrites the earlier one.
        speakerRequests[id] = liveAttendees[id] ?: LiveAttendee(id)
        dispatchAlert(LiveDataAlerts.SPEAKER_REQUEST)
    }

    override fun onHandRaised(id: Int) = onSpeakingRequested(id)

    /**
     * Granted and denied both just clear the flag, so clients see the same SPEAKER_REQUEST_SENT
     * false either way.
     */
    override fun onPermissionGranted() {
        speakerRequestSent = false
        dispatchAlert(LiveDataAlerts.SPEAKER_REQUEST_SENT)
    }

    override fun onPermissionDenied() {
        speakerRequestSent = false
        dispatchAlert(LiveDataAlerts.SPEAKER_REQUEST_SENT)
    }

    override fun onCannotSpeak(id: Int) {
        if (updateAttendee(id) { it.copy(canSpeak = false) }) dispatchAlert(LiveDataAlerts.ATTENDEES)
    }

    override fun onReactionReceived(id: Int, reactionType: Int) {
        // The reaction stays on the attendee until the next one arrives. ATTENDEES is sent even
        // when the id is unknown and nothing changed.
        updateAttendee(id) { it.copy(reactionId = reactionType) }
        dispatchAlert(LiveDataAlerts.ATTENDEES)
        // Sent only to this service's clients; the room itself is not told here.
        send(LiveDataAlerts.REACTION_RECEIVED, Bundle().apply { putInt("live_room_reaction", reactionType) })
    }

    override fun onTopicChanged(topic: String) {
        // Stored so that showNotification and later LIVE_TOPIC alerts use it over the response
        // topic.
        this.topic = topic
        dispatchAlert(LiveDataAlerts.LIVE_TOPIC)
        showNotification()
    }

    override fun onNetworkQualityChanged(id: Int, config: LiveNetworkQuality) {
        // The engine reports this user as 0
        val userId = if (id == 0) myAttendee.userId else id
        // The alert is skipped when the quality has not changed. For an unknown id, the lookup
        // gives null, which differs from config, but updateAttendee returns false, so nothing is
        // sent.
        if (liveAttendees[userId]?.networkQuality != config && updateAttendee(userId) { it.copy(networkQuality = config) }) {
            dispatchAlert(LiveDataAlerts.ATTENDEES)
        }
    }

    override fun onAudioVolumeChanged(infoArray: Array<out IRtcEngineEventHandler.AudioVolumeInfo>?) {
        var changed = false
        infoArray?.forEach { info ->
            val userId = if (info.uid == 0) myAttendee.userId else info.uid
            // The test is strictly greater than the threshold, so a volume equal to
            // volumeThreshold counts as not speaking.
            val speaking = info.volume > roomManager.volumeThreshold
            // updateAttendee is written first in the || so it always runs. Any change across the
            // array leads to a single ATTENDEES alert after the loop.
            if (liveAttendees[userId]?.isSpeaking != speaking) changed = updateAttendee(userId) { it.copy(isSpeaking = speaking) } || changed
        }
        if (changed) dispatchAlert(LiveDataAlerts.ATTENDEES)
    }

    override fun onMetadata(data: ByteArray) {
    }

    override fun onConnectionStateChanged(state: Int) {
        // The raw state code is kept so that later full dispatches repeat it.
        connectionState = state
        dispatchAlert(LiveDataAlerts.LIVE_CONNECTION_STATE)
    }

    override fun onTokenWillExpire() {
        // Renews the tokens in a coroutine, without waiting for it.
        scope.launch { updateUserPrivilegeAndToken() }
    }

    /**
     * The moderator finished the room: this user leaves it too.
     */
    override fun onLeave() {
        scope.launch { disconnectLiveWork(dispatchAlert = true) }
    }

    override fun showError(messageId: Int) {
        // Shown from the service's own context, whether or not a client is on screen.
        Toast.makeText(this, messageId, Toast.LENGTH_SHORT).show()
    }

    companion object {
        /** True while the service connects to or is in a live room. */
        @JvmField
        @Volatile
        var serviceRunning = false

        private const val NOTIFICATION_ID = 2301
    }


    /**
     * Turns each client Message into service calls, choosing the branch by the runtime type of
     * msg.obj. An obj that is not one of the five command enums goes to Handler's default
     * handling.
     */
    class CommandHandler(
        private val service: LiveService,
        looper: Looper
    ) : Handler(looper) {

        override fun handleMessage(msg: Message) {
            val what = msg.obj
            val scope = service.scope
            val attendees = service.liveAttendees

            when (what) {

                is ServiceRegistrationCommands -> {
                    when (what) {
                        // msg.replyTo is the client's messenger; every later alert is sent to it.
                        ServiceRegistrationCommands.REGISTER_CLIENT ->
                            service.clients.add(msg.replyTo)

                        ServiceRegistrationCommands.UN_REGISTER_CLIENT -> {
                            service.clients.remove(msg.replyTo)
                        }
                    }
                }

                is LiveServiceCommands -> {
                    when (what) {
                        LiveServiceCommands.CONNECT -> {

                            val data = msg.data

                            // The setup is read from the message bundle under "live_room_setup".
                            val newLiveRoomSetup = data?.let {
                                it.getObject("live_room_setup", LiveRoomSetup::class.java)
                            }

                            // Without a setup nothing connects; the client just gets the current
                            // state, with no request to open the screen.
                            if (newLiveRoomSetup == null) {
                                service.dispatchAlert(null, false)
                                return
                            }

                            //if user initiates the same connection => just show connected state
                            if (service.roomSetup.roomId == newLiveRoomSetup.roomId) {
                                service.dispatchAlert(null, true)
                                return
                            }

                            //already in another room => only a listener may switch to the new one
                            if (service.roomSetup.roomId.isBlank()
                                    .not()
                                && service.roomSetup.roomId != newLiveRoomSetup.roomId
                            ) {
                                // The map entry decides. If the user's entry is missing, the
                                // privilege is null and the switch is refused, just as it is for a
                                // speaker or moderator.
                                val audience = attendees[service.myAttendee.userId]
                                if (audience?.privilege == LiveRole.LISTENER.role) {

                                    // The old room is left without alerts and the new setup is
                                    // stored before connecting. If the server could not be told
                                    // about the old room, its row remains marked leave, and
                                    // reconnectToLiveRoom ends it again because its id differs
                                    // from the new one.
                                    scope.launch {

                                        //disconnect from the current live first
                                        service.disconnectLiveWork(dispatchAlert = false)

                                        service.roomSetup = newLiveRoomSetup

                                        scope.launch {
                                            val connectedLiveStation =
                                                service.liveSource.getConnectedLiveStationNow()

                                            if (connectedLiveStation == null)
                                                service.connectToLiveRoomWork()
                                            else
                                                service.reconnectToLiveRoom(
                                                    connectedLiveStation
                                                )
                                        }

                                    }

                                } else {
                                    // Clients are told to end the current room first, and get the
                                    // unchanged state.
                                    service.sendAlert(
                                        LiveConnectionAlerts.DISCONNECT_PREVIOUS_LIVE,
                                        null
                                    )
                                    service.dispatchAlert(null, false)
                                }
                                return
                            } else {
                                // With no room yet, the new setup is adopted before connecting.
                                service.roomSetup = newLiveRoomSetup
                            }

                            if (newLiveRoomSetup.joiningPreviousLive) {

                                // A client that already holds the room's details passes them in,
                                // and they are applied as a successful response without a server
                                // call. If the details are missing, only the setup has changed.
                                val response = data?.let {
                                    it.getObject(
                                        "live_room_details",
                                        LiveResponse::class.java
                                    )
                                }

                                if (response != null) {
                                    scope.launch {
                                        service.handleConnectionResponse(
                                            Result(
                                                ResponseStatus.SUCCESS,
                                                response
                                            )
                                        )
                                    }
                                }
                            } else {
                                // A row still stored from a room the app never left is ended or
                                // rejoined first, through reconnectToLiveRoom.
                                scope.launch {
                                    val connectedLiveStation =
                                        service.liveSource.getConnectedLiveStationNow()

                                    if (connectedLiveStation == null)
                                        service.connectToLiveRoomWork()
                                    else
                                        service.reconnectToLiveRoom(connectedLiveStation)
                                }
                            }
                        }

                        LiveServiceCommands.DISCONNECT -> {
                            scope.launch {
                                service.disconnectLiveWork(dispatchAlert = true)
                            }
                        }

                        // Clients receive UNBIND from shutdown; this handler takes no action when
                        // it gets one.
                        LiveServiceCommands.UNBIND -> {
                        }
                    }
                }

                is ModeratorCommands -> {

                    // Bundle.getInt returns 0 when the key is missing, so a command without a user
                    // id acts on user 0.
                    val data = msg.data

                    when (what) {
                        // Only the signalling message is sent here; the local map and the server
                        // are not changed.
                        ModeratorCommands.MAKE_LISTENER -> {

                            val audienceId = data.getInt("live_room_user_id")

                            service.roomManager.sendMessage(
                                3,
                                service.myAttendee.userId.toString(),
                                audienceId.toString(),
                                "toAudience"
                            )
                        }

                        ModeratorCommands.MAKE_SPEAKER -> {

                            val speakerId = data.getInt("live_room_user_id")
                            service.promoteToBroadcaster(speakerId)
                        }

                        ModeratorCommands.MUTE_USER -> {

                            val audienceId = data.getInt("live_room_user_id")

                            // This goes through LiveRoomController.InstanceProvider.getInstance
                            // instead of the roomManager property.
                            LiveRoomController.InstanceProvider.getInstance(service, service)
                                .sendMessage(
                                    3,
                                    service.myAttendee.userId.toString(),
                                    audienceId.toString(),
                                    "mute"
                                )
                        }

                        ModeratorCommands.ACCEPT_REQUEST -> {

                            val speakerId = data.getInt("live_room_user_id")
                            service.promoteToBroadcaster(speakerId)
                        }

                        ModeratorCommands.REJECT_REQUEST -> {

                            val speakerId = data.getInt("live_room_user_id")
                            service.removeSpeakerRequest(
                                speakerId,
                                1
                            )
                        }

                        // A missing topic string returns at once, without any change.
                        ModeratorCommands.UPDATE_TOPIC -> {

                            val topic = data.getString("live_room_updated_topic") ?: return
                            service.topic = topic

                            service.dispatchAlert(
                                LiveDataAlerts.LIVE_TOPIC,
                                false
                            )
                            service.showNotification()

                            //inform other clients of the topic change
                            service.topic?.let { topic_ ->
                                service.roomManager.sendBroadcast(
                                    service.myAttendee.userId.toString(),
                                    "topic",
                                    topic_
                                )
                            }

                            //change topic in live stream
                            scope.launch { service.updateLiveStreamTopic(topic) }
                        }
                    }
                }

                is AudienceCommands -> {
                    when (what) {
                        AudienceCommands.REQUEST_LISTENER -> {

                            // The first attendee found with the moderator privilege is used. If
                            // none is loaded, no request is sent and the flag stays unchanged.
                            var moderatorId: Int? = null
                            for (entry in attendees.entries) {
                                if (entry.value.privilege == LiveRole.MODERATOR.role) {
                                    moderatorId = entry.value.userId
                                    break
                                }
                            }

                            if (moderatorId != null) {
                                val moderatorID = moderatorId
                                service.roomManager.sendMessage(
                                    4,
                                    service.myAttendee.userId.toString(),
                                    moderatorID.toString(),
                                    "req_speaker"
                                )
                                // Set only after the message is sent; it is cleared by
                                // onPermissionGranted or onPermissionDenied.
                                service.speakerRequestSent = true
                                service.dispatchAlert(
                                    LiveDataAlerts.SPEAKER_REQUEST_SENT,
                                    false
                                )
                            }
                        }

                        AudienceCommands.FOLLOW -> {
                            // The local follow state changes before the server call, and the
                            // notification is rebuilt from the updated details.
                            service.roomDetails =
                                service.roomDetails.copy(isFollowing = true)
                            service.dispatchAlert(
                                LiveDataAlerts.CONNECTED_RESPONSE,
                                false
                            )
                            service.showNotification()

                            scope.launch { service.follow() }
                        }
                    }
                }

                is CommonCommands -> {

                    val data = msg.data

                    when (what) {

                        CommonCommands.SEND_EMOJI -> {
                            val reaction = data.getInt("live_room_reaction")

                            // The user's own map entry is required; without it the reaction is
                            // neither stored nor broadcast. A missing reaction value reads as 0.
                            val myAudience: LiveAttendee? =
                                attendees[service.myAttendee.userId]

                            myAudience ?: return

                            attendees[myAudience.userId] =
                                myAudience.copy(reactionId = reaction)

                            service.dispatchAlert(
                                LiveDataAlerts.ATTENDEES,
                                false
                            )

                            // Other attendees receive the reaction as a string in the broadcast.
                            service.roomManager.sendBroadcast(
                                service.myAttendee.userId.toString(),
                                "reaction",
                                reaction.toString()
                            )
                        }

                        CommonCommands.MUTE_SELF -> {
                            service.muteSelf()
                        }

                        CommonCommands.UN_MUTE_SELF -> {
                            service.unmuteSelf()
                        }
                    }
                }

                else -> {
                    super.handleMessage(msg)
                }
            }
        }
    }

}
