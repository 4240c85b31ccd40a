package com.gardenor.app.domain.services

import android.app.Service
import android.os.Handler
import android.os.Looper
import android.os.Message
import app.live.LiveRoomController
import result.Result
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

class LiveService : Service() {

    /**
     * Commands are handled one at a time on the given looper. Anything that may block is launched
     * in the service scope, so those coroutines can finish after later messages are handled.
     */
    class CommandHandler(
        private val service: LiveService,
        looper: Looper
    ) : Handler(looper) {

        override fun handleMessage(msg: Message) {
            // Dispatch depends only on the command type carried in msg.obj. Any other object goes
            // to the base Handler.
            val what = msg.obj
            val scope = service.scope
            val attendees = service.attendees

            when (what) {

                is ServiceRegistrationCommands -> {
                    when (what) {
                        // Clients are tracked by their replyTo messenger, so UNREGISTER must carry
                        // the same messenger that was used to register.
                        ServiceRegistrationCommands.REGISTER ->
                            service.clients.add(msg.replyTo)

                        ServiceRegistrationCommands.UNREGISTER -> {
                            service.clients.remove(msg.replyTo)
                        }
                    }
                }

                is LiveServiceCommands -> {
                    when (what) {
                        LiveServiceCommands.CONNECT -> {

                            val data = msg.data

                            val newLiveRoomSetup = data?.let {
                                it.getObject("live_room_setup", LiveRoomSetup::class.java)
                            }

                            // A missing or unreadable setup is reported to clients as a failed
                            // connection and leaves the current room untouched.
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
                                // The privilege is read from the attendees map. If the user is not
                                // in it, they are treated as a non-listener and get the
                                // disconnect-previous alert.
                                val audience = attendees[service.myAttendee.userId]
                                if (audience?.privilege == LiveRole.LISTENER.getRole()) {

                                    // The switch runs in a coroutine so the handler thread is not
                                    // blocked while the current room is torn down and the new one
                                    // is joined.
                                    scope.launch {

                                        //disconnect from the current live first
                                        service.disconnectLiveWork(dispatchAlert = false)

                                        // The new setup is stored only after the old room is
                                        // disconnected, so disconnectLiveWork still sees the
                                        // previous roomSetup.
                                        service.roomSetup = newLiveRoomSetup

                                        // This lookup is launched on the service scope, not as a
                                        // child of the outer coroutine, and it starts only after
                                        // roomSetup already holds the new room.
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
                                    service.sendAlert(
                                        LiveConnectionAlerts.DISCONNECT_PREVIOUS_LIVE,
                                        null
                                    )
                                    service.dispatchAlert(null, false)
                                }
                                // Returns in both outcomes, so the joining-previous-live path
                                // below is never reached while switching rooms.
                                return
                            } else {
                                service.roomSetup = newLiveRoomSetup
                            }

                            // When rejoining, the room details passed in the bundle stand in for a
                            // connection result. If they are missing, nothing further happens, yet
                            // roomSetup has already been replaced.
                            if (newLiveRoomSetup.isJoiningPreviousLive) {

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
                            // dispatchAlert = true, unlike the room switch above, so clients are
                            // told about this user-initiated disconnect.
                            scope.launch {
                                service.disconnectLiveWork(dispatchAlert = true)
                            }
                        }

                        // UNBIND is accepted but changes no state here.
                        LiveServiceCommands.UNBIND -> {
                        }
                    }
                }

                is ModeratorCommands -> {

                    val data = msg.data

                    when (what) {
                        ModeratorCommands.MAKE_LISTENER -> {

                            // Bundle.getInt yields 0 when the key is absent, so a missing id
                            // targets user 0.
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

                        ModeratorCommands.UPDATE_TOPIC -> {

                            // An absent topic leaves the state, the notification and the other
                            // attendees unchanged.
                            val topic = data.getString("live_room_updated_topic") ?: return
                            // The topic is stored before the alert and the notification, so both
                            // read the new value.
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
                            service.updateLiveStreamTopic(topic)
                        }
                    }
                }

                is AudienceCommands -> {
                    when (what) {
                        AudienceCommands.REQUEST_LISTENER -> {

                            // The first moderator found in the map's iteration order receives the
                            // request. With no moderator present, nothing is sent and
                            // speakerRequestSent stays unchanged.
                            var moderatorId: Int? = null
                            for (entry in attendees.entries) {
                                if (entry.value.privilege == LiveRole.MODERATOR.getRole()) {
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
                                // Set only after the request message was sent, so clients see the
                                // sent state only when a moderator was found.
                                service.speakerRequestSent = true
                                service.dispatchAlert(
                                    LiveDataAlerts.SPEAKER_REQUEST_SENT,
                                    false
                                )
                            }
                        }

                        AudienceCommands.FOLLOW -> {
                            // copy keeps every other room detail and only flips the following flag
                            // before the state is pushed to clients.
                            service.roomDetails =
                                service.roomDetails.copy(isFollowing = true)
                            service.dispatchAlert(
                                LiveDataAlerts.CONNECTED_RESPONSE,
                                false
                            )
                            service.showNotification()

                            // Local state and the notification are updated before follow() runs,
                            // so the UI shows following even while that call is still in progress.
                            service.follow()
                        }
                    }
                }

                is CommonCommands -> {

                    val data = msg.data

                    when (what) {

                        CommonCommands.SEND_EMOJI -> {
                            val reaction = data.getInt("live_room_reaction")

                            val myAudience: LiveAttendee? =
                                attendees[service.myAttendee.userId]

                            // Without a local entry for this user, the reaction is neither shown
                            // nor broadcast.
                            myAudience ?: return

                            // The local copy is updated and dispatched before the broadcast, so
                            // this user's own reaction shows immediately instead of waiting on a
                            // round trip.
                            attendees[myAudience.userId] =
                                myAudience.copy(reactionId = reaction)

                            service.dispatchAlert(
                                LiveDataAlerts.ATTENDEES,
                                false
                            )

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
