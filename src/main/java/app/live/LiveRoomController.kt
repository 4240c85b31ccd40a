/*
 * Sends and receives live-room control messages over the RTM channel, and turns received ones into
 * audio-engine actions and Listener callbacks. Outgoing messages are built as Message2, serialized
 * with Gson, passed through encodeMessage and sent on channelState.channel. Incoming text reaches
 * RtmMessageHandler.handleMessage, which accepts both full-name and single-letter JSON keys and
 * dispatches on messageType and then orderType. Some handlers answer with a broadcast of their
 * own, so one request such as "toBroadcaster" causes a role change on the target device and an
 * onRoleChanged call on every other member. Everything goes through the single instance that
 * getInstance stores in the companion, and handleMessage and MediaEventListener require that
 * instance to be set.
 */
package app.live

import android.content.Context
import app.data.LiveResponseOrPlayerAttach
import app.dto.Message2
import com.gardenor.app.domain.model.LiveAttendee
import com.gardenor.app.domain.model.LiveNetworkQuality
import com.gardenor.app.utils.encodeMessage
import com.google.gson.Gson
import io.agora.RtcChannelPublishHelper
import io.agora.rtc.Constants
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtm.RtmMessage
import org.json.JSONObject
import kotlin.math.roundToInt
import kotlin.math.sin

/**
 * Holds the managers that the message handlers reach through the companion's instance: signaling
 * for the current user and the RTC engine, channelState for the RTM client and channel, and
 * rtcPublisher for audio publishing.
 */
class LiveRoomController(
    val listener: Listener,
    val signaling: RtcManager,
    val channelState: RtmManager2,
    val userState: MediaPlayerManager,
    val rtcPublisher: RtcChannelPublishHelper,
    val rtcEngineHolder: LiveResponseOrPlayerAttach,
) {
    /**
     * Scales the sines in micAngles; with 80 the six angles give 79, 60, 43, 31, 23 and 20 (for
     * 30°, 100 - 0.5 × 80 = 60).
     */
    val volumeThreshold = 80

    // 100 minus the sine of each angle scaled by volumeThreshold, rounded to an Int
    private val micAngles = listOf(15.0, 30.0, 45.0, 60.0, 75.0, 90.0)
        .map { angle -> (100 - sin(Math.toRadians(angle)) * volumeThreshold).roundToInt() }

    /**
     * Broadcasts to everyone in the channel with messageType 3 and an empty receiverId;
     * handleMessage treats type 3 as room events, and most of its branches skip messages whose
     * senderId is the local user.
     */
    fun sendBroadcast(senderId: String, action: String, content: String) {
        val message = Message2(
            messageType = 3,
            senderId = senderId,
            receiverId = "",
            receiverType = "all_users",
            content = content,
            orderType = action
        )
        // Serializes with Gson's full field names; handleMessage also reads the single-letter
        // form, so receivers can handle either.
        val json = Gson().toJson(message)
        val text = encodeMessage(json)
        // The message is created from the RTM client, but it is sent on the channel, so it reaches
        // only members of that channel.
        val rtmMessage = channelState.rtmClient.createMessage(text)
        // The safe call means nothing is sent and no callback runs while channelState has no
        // channel.
        channelState.channel?.sendMessage(rtmMessage, MessageSendCallback(channelState, rtmMessage))
    }

    /**
     * Addresses one user: receiverType "user" with a receiverId that receivers compare against
     * their own userId, and empty content; messageType 4 with "req_speaker" is the only type-4
     * action that handleMessage acts on.
     */
    fun sendMessage(messageType: Int, senderId: String, receiverId: String, action: String) {
        val message = Message2(
            messageType = messageType,
            senderId = senderId,
            receiverId = receiverId,
            receiverType = "user",
            content = "",
            orderType = action
        )
        val json = Gson().toJson(message)
        val text = encodeMessage(json)
        val rtmMessage = channelState.rtmClient.createMessage(text)
        channelState.channel?.sendMessage(rtmMessage, MessageSendCallback(channelState, rtmMessage))
    }

    /**
     * Callbacks through which handleMessage and MediaEventListener report room events. In the role
     * and mute callbacks, listening = true means audience and listening = false means broadcaster.
     */
    interface Listener {
        fun onPermissionGranted()
        fun onPermissionDenied()
        fun onRoleChanged(id: Int, listening: Boolean)
        fun onUserLeft(id: Int, listening: Boolean)
        fun onUserMuted(id: Int)
        fun onSpeakingRequested(id: Int)
        fun onReactionReceived(id: Int, reactionType: Int)
        fun onCannotSpeak(id: Int)
        fun onMuteChanged(id: Int, listening: Boolean)
        fun onNetworkQualityChanged(id: Int, config: LiveNetworkQuality)
        fun onAttendeeJoined(attendee: LiveAttendee)
        fun onAttendeeLeft(id: Int)
        fun onAudioVolumeChanged(infoArray: Array<out IRtcEngineEventHandler.AudioVolumeInfo>?)
        fun onMetadata(data: ByteArray)
        fun onTopicChanged(topic: String)
        fun onSpeakerChanged(id: Int)
        fun onHandRaised(id: Int)
        fun onLeave()
        /**
         * Has an empty default body, so implementers may leave it out.
         */
        fun onReactionChanged(id: Int) {}
        fun showError(messageId: Int)
        fun onConnectionStateChanged(state: Int)
        fun onTokenWillExpire()
        fun onRemoteUserState(id: Int, muted: Boolean)
        fun onMemberJoined(attendeeId: Int)
        fun onMemberLeft(attendeeId: Int, isOffline: Boolean)

    }

    data object CONNECTION_LISTENER_UNUSED
    /**
     * Passed to MediaPlayerManager as its mediaEventListener argument.
     */
    data object playerListener

    /**
     * Turns RTM text messages into actions on the shared LiveRoomController.
     */
    class RtmMessageHandler {
        /**
         * Told once per sent message, whether it was delivered or not; a send needs no follow-up.
         */
        fun onSendFinished(message: RtmMessage) {
        }

        /**
         * Needs getInstance to have run first, because instance!! throws otherwise.
         */
        fun handleMessage(message: RtmMessage) {
            val controller = instance!!

            var messageResponse = message.text
            // First tries the text as full-name JSON; if the keys are single letters, Gson leaves
            // the fields unset.
            var messageObj: Message2? = Gson().fromJson(messageResponse, Message2::class.java)

            // Probe: a missing senderId, a non-numeric one or a null result throws, and the catch
            // then re-reads the text with the short-key table.
            try {
                messageObj!!.senderId.toInt()
            } catch (e: Exception) {
                // Maps short keys to Message2 field names, so {"a":"12","e":3,"f":"join"} becomes
                // {"senderId":"12","messageType":3,"orderType":"join"}.
                val translatedKeys = JSONObject(
                    "{\"a\":\"senderId\", " +
                            "\"b\":\"receiverId\"," +
                            " \"c\":\"receiverType\"," +
                            " \"d\":\"content\"," +
                            " \"e\":\"messageType\"," +
                            " \"f\":\"orderType\"}"
                )

// Convert the message text to JSONObject
                var jsonObject = JSONObject(messageResponse!!)

// Rename the fields in the JSON data
                val renamedJsonObject = JSONObject()
                val keys = jsonObject.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    // Every key in the text must appear in the table, because JSONObject.get
                    // throws for a key that is missing.
                    val newKey = translatedKeys.get(key) as String
                    renamedJsonObject.put(newKey, jsonObject.get(key))
                }
                messageResponse = renamedJsonObject.toString()

                // The renamed JSON replaces messageObj, and the rest of the method reads only this
                // object.
                messageObj = Gson().fromJson(messageResponse, Message2::class.java)
            }

            // Requires signaling to have a current user; it is compared against senderId and
            // receiverId to skip the user's own messages or to pick out messages meant for them.
            val thisUserId = controller.signaling.currentUser!!.userId
            val messageType = messageObj!!.messageType

            // 3 carries room-wide events, as sendBroadcast always uses; 4 carries directed
            // requests; other types are ignored.
            when (messageType) {
                3 -> {
                    when (messageObj.orderType) {
                        "join" -> {

                            // The content of a join is a serialized LiveAttendee, in full-name or
                            // short-key form.
                            var attendee: LiveAttendee = Gson().fromJson(
                                messageObj.content,
                                LiveAttendee::class.java)

                            // Probe: with short keys, name stays null, the call throws, and the
                            // content is re-read through the attendee key table.
                            try{
                                attendee.name.split(" ")[0]
                            } catch (e: Exception) {
                                val translatedKeys = JSONObject(
                                    "{\"x\":\"songListening\", " +
                                            "\"y\":\"isSpeaking\"," +
                                            " \"z\":\"reactionId\"," +
                                            " \"v\":\"canSpeak\"," +
                                            " \"w\":\"isOffline\"," +
                                            " \"u\":\"privilege\"," +
                                            " \"A\":\"networkQuality\"," +
                                            " \"s\":\"name\"," +
                                            " \"r\":\"username\"," +
                                            " \"q\":\"userId\"," +
                                            " \"t\":\"thumbnail\"}"
                                )

// Convert the content to JSONObject
                                val jsonObject = JSONObject(messageObj.content)

// Rename the fields in the JSON data
                                val renamedJsonObject = JSONObject()
                                val keys = jsonObject.keys()
                                while (keys.hasNext()) {
                                    val key = keys.next()
                                    val newKey = translatedKeys.get(key) as String
                                    renamedJsonObject.put(newKey, jsonObject.get(key))
                                }
                                attendee = Gson().fromJson(renamedJsonObject.toString(), LiveAttendee::class.java)

                            }

                            // Skips the user's own join. Other attendees are added and then
                            // reported muted, so they start out muted on this device.
                            if (attendee.userId != thisUserId) {
                                controller.listener!!.onAttendeeJoined(attendee)
                                controller.listener!!.onUserMuted(attendee.userId)
                            }
                        }


                        "left" -> {
                            if (messageObj.senderId.toInt() != thisUserId) {
                                controller.listener!!.onUserLeft(messageObj.senderId.toInt(), false)
                            }
                        }

                        "mute" -> {
                            // A "user" mute is an order aimed at one member; any other
                            // receiverType is that member's announcement that it is now muted.
                            if (messageObj.receiverType == "user") {
                                if (thisUserId == messageObj.receiverId.toInt()) {
                                    val thisUser = controller.signaling.currentUser!!
                                    if (thisUser.userId == thisUserId) {
                                        // Mutes the outgoing microphone stream on this device
                                        // before telling the UI.
                                        controller.signaling.rtcEngine.muteLocalAudioStream(true)
                                    }
                                    controller.listener!!.onMuteChanged(thisUserId, true)
                                    // Re-broadcasts "mute" with receiverType "all_users", so the
                                    // other members reach the else branch below and mark this user
                                    // muted.
                                    controller.sendBroadcast(
                                        thisUserId.toString(),
                                        "mute",
                                        "",
                                    )
                                }
                            } else {
                                if (thisUserId != messageObj.senderId.toInt()) {
                                    controller.listener!!.onMuteChanged(
                                        messageObj.senderId.toInt(),
                                        true
                                    )
                                }
                            }
                        }

                        "un_mute" -> {
                            if (thisUserId != messageObj.senderId.toInt()) {
                                controller.listener!!.onMuteChanged(
                                    messageObj.senderId.toInt(),
                                    false
                                )
                            }
                        }

                        "toBroadcaster" -> {
                            // receiverId is compared as a string here, so a non-numeric receiverId
                            // just fails to match instead of throwing.
                            if (thisUserId.toString() == messageObj.receiverId) {

                                // Becoming broadcaster lets this device publish audio; the
                                // "becameBroadcaster" broadcast then makes every other member call
                                // onRoleChanged(id, false).
                                controller.signaling.rtcEngine.setClientRole(
                                    Constants.CLIENT_ROLE_BROADCASTER
                                )
                                controller.sendBroadcast(
                                    thisUserId.toString(),
                                    "becameBroadcaster",
                                    "",
                                )
                            }
                        }

                        "toAudience" -> {
                            if (thisUserId.toString() == messageObj.receiverId) {
                                // The reverse of "toBroadcaster": the target drops to audience and
                                // announces "becameAudience", which others report as listening =
                                // true.
                                controller.signaling.rtcEngine.setClientRole(Constants.CLIENT_ROLE_AUDIENCE)
                                controller.sendBroadcast(
                                    thisUserId.toString(),
                                    "becameAudience",
                                    "",
                                )
                            }
                        }

                        "toBroadcasterDenied" -> {
                            if (thisUserId.toString() == messageObj.receiverId) {
                                controller.listener!!.onPermissionDenied()
                            }
                        }

                        "becameBroadcaster" -> {
                            if (messageObj.senderId.toInt() != thisUserId) {
                                controller.listener!!.onRoleChanged(
                                    messageObj.senderId.toInt(),
                                    false
                                )
                            }
                        }

                        "becameAudience" -> {
                            if (messageObj.senderId.toInt() != thisUserId) {
                                controller.listener!!.onRoleChanged(
                                    messageObj.senderId.toInt(),
                                    true
                                )
                            }
                        }

                        "leave" -> {
                            // Any other member's "leave" ends the room for this user through
                            // onLeave.
                            if (messageObj.senderId.toInt() != thisUserId) {
                                controller.listener!!.onLeave()
                            }

                        }

                        "topic" -> {
                            if (messageObj.senderId.toInt() != thisUserId) {
                                controller.listener!!.onTopicChanged(messageObj.content)
                            }
                        }

                        "reaction" -> {
                            // Has no sender filter, so the sender's own reaction also reaches the
                            // listener; content must parse as an Int or toInt throws.
                            controller.listener!!.onReactionReceived(
                                messageObj.senderId.toInt(),
                                messageObj.content.toInt()
                            )
                        }

                        "cannotSpeak" -> {
                            if (messageObj.senderId.toInt() != thisUserId) {
                                controller.listener!!.onCannotSpeak(messageObj.senderId.toInt())
                            }
                        }

                        "music_playing" -> {
                            // The playing state is read from the content, but no listener is told about it
                            if (messageObj.receiverType == "user") {
                                if (messageObj.receiverId.toInt() == thisUserId) {
                                    val isPlaying = messageObj.content.isNotBlank() && messageObj.content != "null"
                                    controller.listener!!
                                }
                            } else {
                                if (thisUserId != messageObj.senderId.toInt()) {
                                    val isPlaying = messageObj.content.isNotBlank() && messageObj.content != "null"
                                    controller.listener!!
                                }
                            }
                        }

                        else -> {}
                    }
                }

                // Only "req_speaker" is handled: the addressed user is told who asked to speak.
                4 -> {
                    when (messageObj.orderType) {
                        "req_speaker" -> {
                            if (thisUserId == messageObj.receiverId.toInt()) {
                                controller.listener!!.onSpeakingRequested(messageObj.senderId.toInt())
                            }
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Holds the shared controller that message handling and media events use.
     */
    companion object InstanceProvider {
        @JvmField var instance: LiveRoomController? = null

        /**
         * One handler for the whole process; it works on whatever controller instance holds at the
         * time.
         */
        val messageHandler = RtmMessageHandler()

        /**
         * Only the first call builds the controller; later calls return the stored instance and
         * ignore their context and listener.
         */
        fun getInstance(context: Context, listener: Listener): LiveRoomController {
            return instance ?: synchronized(LiveRoomController::class.java) {
                val signaling = RtcManager.Provider.get(context)
                val channelState = RtmManager2.Provider.get(context)
                val userState = MediaPlayerManager.getInstance(context)
                val rtcPublisher = RtcChannelPublishHelper.getInstance()
                val rtcEngineHolder = LiveResponseOrPlayerAttach(1)

                LiveRoomController(
                    listener,
                    signaling,
                    channelState,
                    userState,
                    rtcPublisher,
                    rtcEngineHolder
                ).also { i ->
                    instance = i
                }
            }
        }
    }
}
