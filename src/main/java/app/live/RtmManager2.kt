/*
 * Keeps one RTM client for the live room. It logs in with the user id, holds one message channel
 * at a time and announces each join by broadcasting the attendee's fields under single-letter
 * keys. Provider.get creates the client once and later returns the same manager with both retry
 * budgets refilled. Peer and channel messages go to LiveRoomController.messageHandler, and
 * membership changes go to its listener, so LiveRoomController.instance must exist while a channel
 * is joined.
 */
package app.live

import android.content.Context
import com.gardenor.app.R
import com.gardenor.app.domain.model.LiveAttendee
import com.gardenor.app.utils.RTMJoinError
import com.gardenor.app.utils.toJson
import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback
import io.agora.rtm.RtmChannel
import io.agora.rtm.RtmChannelAttribute
import io.agora.rtm.RtmChannelListener
import io.agora.rtm.RtmChannelMember
import io.agora.rtm.RtmClient
import io.agora.rtm.RtmClientListener
import io.agora.rtm.RtmFileMessage
import io.agora.rtm.RtmImageMessage
import io.agora.rtm.RtmMediaOperationProgress
import io.agora.rtm.RtmMessage
import io.agora.rtm.internal.RtmManager
import org.json.JSONObject

class RtmManager2(val rtmClient: RtmClient) {



    /**
     * This is the only channel held; joinChannel releases it before it creates the next one.
     */
    var channel: RtmChannel? = null

    /**
     * While this is true, login makes no network call; leaveAndRelease clears it.
     */
    var isLoggedIn = false


    /**
     * Login attempts left. Provider.get refills both budgets when it reuses the manager.
     */
    private var loginRetriesLeft = 2

    private var joinRetriesLeft = 10




    /**
     * Timeouts, exceeded limits, already-joined and generic failures make the callback call this
     * method again. Each retry therefore releases the channel first and uses up one unit of
     * joinRetriesLeft.
     */
    fun joinChannel(channelId: String, attendee: LiveAttendee) {
        if (joinRetriesLeft <= 0) {
            LiveRoomController.instance!!.listener.showError(R.string.what_happened)
            return
        }
        leaveAndRelease()
        try {
            // Every channel shares RtmChannelHandler, so events from any channel reach the same
            // listener calls.
            channel = rtmClient.createChannel(channelId, rtmChannelHandler)
            channel?.let {
                it.join(object : ResultCallback<Void> {
                    override fun onSuccess(result: Void?) {
                        // Broadcasts the user id as a string, the event name join and the attendee
                        // JSON with shortened keys; for example, {"userId":7,"name":"A"} becomes
                        // {"q":7,"s":"A"}.
                        LiveRoomController.instance!!.sendBroadcast(
                            attendee.userId.toString(),
                            "join",
                            JSONObject(attendee.toJson()).rename(
                                JSONObject(
                                    mapOf(
                                        "userId" to "q",
                                        "username" to "r",
                                        "name" to "s",
                                        "thumbnail" to "t",
                                        "privilege" to "u",
                                        "canSpeak" to "v",
                                        "isOffline" to "w",
                                        "reactionId" to "z",
                                        "isSpeaking" to "y",
                                        "songListening" to "x",
                                        "networkQuality" to "A"
                                    )
                                )
                            ).toString()
                        )
                    }

                    override fun onFailure(errorInfo: ErrorInfo) {
                        // An error code that has no RTMJoinError entry shows the generic error.
                        when (RTMJoinError.entries.firstOrNull { errorInfo.errorCode == it.value }) {
                            null -> LiveRoomController.instance!!.listener.showError(R.string.what_happened)
                            RTMJoinError.JOIN_CHANNEL_ERR_NOT_INITIALIZED,
                            RTMJoinError.JOIN_CHANNEL_ERR_JOIN_SAME_CHANNEL_TOO_OFTEN,
                            RTMJoinError.JOIN_CHANNEL_ERR_TOO_OFTEN,
                            RTMJoinError.JOIN_CHANNEL_ERR_INVALID_ARGUMENT -> {
                                // These codes show the string from their entry and stop there.
                                LiveRoomController.instance!!.listener.showError(
                                    RTMJoinError.entries.first { errorInfo.errorCode == it.value }.string
                                )
                            }
                            RTMJoinError.JOIN_CHANNEL_ERR_ALREADY_JOINED,
                            RTMJoinError.JOIN_CHANNEL_ERR_EXCEED_LIMIT,
                            RTMJoinError.JOIN_CHANNEL_TIMEOUT,
                            RTMJoinError.JOIN_CHANNEL_ERR_FAILURE -> {
                                joinChannel(channelId, attendee)
                            }

                            // These codes end the attempt with no message and no retry.
                            RTMJoinError.JOIN_CHANNEL_ERR_USER_NOT_LOGGED_IN,
                            RTMJoinError.JOIN_CHANNEL_ERR_REJECTED,
                            RTMJoinError.JOIN_CHANNEL_ERR_OK -> {}
                        }
                    }
                })
                // Counted once join returns, whatever outcome the callback reports.
                joinRetriesLeft--
            }
        } catch (e: Exception) {
            // If join throws, channel stays set until the next leaveAndRelease releases it.
            e.printStackTrace()
        }
    }

    /**
     * Does nothing when no channel is held. Otherwise it also clears isLoggedIn, so the next login
     * call logs in again instead of just running its callback.
     */
    fun leaveAndRelease() {
        channel?.let {
            isLoggedIn = false
            it.leave(null)
            it.release()
            // Destroy the SDK's internal monitor, which is only reachable via reflection
            try {
                // The field is read through the class object; for a static field, get ignores its
                // argument.
                val declaredField = RtmManager::class.java.getDeclaredField("rtm_android_monitor")
                declaredField.isAccessible = true
                val monitor = declaredField.get(RtmManager::class.java)
                monitor.javaClass.getDeclaredMethod("destroy").invoke(monitor)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            channel = null
        }
    }


    /**
     * Each call makes at most one login request. LoginCallback receives the callback, this
     * manager, the id and the token, so any completion comes from there. The id becomes the RTM
     * user id as a decimal string.
     */
    fun login(me: Int, authToken: String, cB: CallbackInvoker) {
        if (!isLoggedIn) {
            if (loginRetriesLeft <= 0) {
                LiveRoomController.instance!!.listener.showError(R.string.what_happened)
                return
            }
            rtmClient.login(
                authToken,
                me.toString(),
                LoginCallback(cB, this, me, authToken)
            )
            loginRetriesLeft--
        } else {
            // When already logged in, the callback runs at once on the caller's thread.
            cB.invoke()
        }
    }


    fun renewToken(token: String, callback: ResultCallback<Void>) {
        rtmClient.renewToken(token, callback)
    }

    /**
     * A copy with each key that the map names renamed to its value; other keys keep their name.
     */
    private fun JSONObject.rename(names: JSONObject): JSONObject {
        val renamed = JSONObject()
        // optString falls back to the key itself, so unmapped keys keep their names; with names
        // {"userId":"q"}, {"userId":7,"bio":"x"} becomes {"q":7,"bio":"x"}.
        keys().forEach { key -> renamed.put(names.optString(key, key), get(key)) }
        return renamed
    }

    object Provider {
        fun get(context: Context) : RtmManager2 {
            instance?.let {
                it.loginRetriesLeft = 2
                it.joinRetriesLeft = 10
                return it
            }
            // The first call creates the client with RtmClientHandler and stores the manager in
            // the volatile instance.
            return synchronized(RtmManager2::class.java) {
                RtmManager2(
                    RtmClient.createInstance(
                        context,
                        "YOUR_AGORA_APP_ID",
                        rtmClientHandler
                    )
                ).also { instance = it }
            }
        }
    }

    companion object {
        @Volatile private var instance : RtmManager2? = null
        private val rtmClientHandler = RtmClientHandler
        private val rtmChannelHandler = RtmChannelHandler
    }

    /**
     * Only peer messages are acted on; they go to messageHandler. Connection, media, presence and
     * token-expiry events do nothing here.
     */
    object RtmClientHandler : RtmClientListener {
        override fun onConnectionStateChanged(state: Int, reason: Int) {
        }

        override fun onFileMessageReceivedFromPeer(rtmFileMessage: RtmFileMessage, s: String) {
        }

        override fun onImageMessageReceivedFromPeer(rtmImageMessage: RtmImageMessage, s: String) {
        }

        override fun onMediaDownloadingProgress(rtmMediaOperationProgress: RtmMediaOperationProgress, requestId: Long) {
        }

        override fun onMediaUploadingProgress(rtmMediaOperationProgress: RtmMediaOperationProgress, requestId: Long) {
        }

        override fun onMessageReceived(rtmMessage: RtmMessage, s: String) {
            LiveRoomController.messageHandler.handleMessage(rtmMessage)
        }

        override fun onPeersOnlineStatusChanged(map: MutableMap<String, Int>) {
        }

        override fun onTokenExpired() {
        }
    }

    /**
     * Member ids are parsed with toInt, so they must be decimal strings like the ones login sends,
     * and a member who leaves is reported with isOffline true. Channel messages go to the same
     * messageHandler as peer messages.
     */
    object RtmChannelHandler : RtmChannelListener {
        override fun onAttributesUpdated(list: List<RtmChannelAttribute>) {
        }

        override fun onFileMessageReceived(rtmFileMessage: RtmFileMessage, rtmChannelMember: RtmChannelMember) {
        }

        override fun onImageMessageReceived(rtmImageMessage: RtmImageMessage, rtmChannelMember: RtmChannelMember) {
        }

        override fun onMemberCountUpdated(memberCount: Int) {
        }

        override fun onMemberJoined(rtmChannelMember: RtmChannelMember) {
            LiveRoomController.instance!!.listener.onMemberJoined(
                attendeeId = rtmChannelMember.userId.toInt()
            )
        }

        override fun onMemberLeft(rtmChannelMember: RtmChannelMember) {
            LiveRoomController.instance!!.listener.onMemberLeft(
                attendeeId = rtmChannelMember.userId.toInt(),
                isOffline = true
            )
        }

        override fun onMessageReceived(rtmMessage: RtmMessage, rtmChannelMember: RtmChannelMember) {
            LiveRoomController.messageHandler.handleMessage(rtmMessage)
        }
    }


    /**
     * Two managers are equal when they share the RTM client, and the messageHandler term in
     * hashCode is the same for every manager.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || (other is RtmManager2
                && rtmClient == other.rtmClient
                && LiveRoomController.messageHandler == LiveRoomController.messageHandler)
    }

    override fun hashCode(): Int {
        var result = rtmClient.hashCode()
        result = 31 * result + LiveRoomController.messageHandler.hashCode()
        return result
    }

    override fun toString(): String {
        return "RtmManager(rtmClient=$rtmClient, rtmEventListener=${LiveRoomController.messageHandler})"
    }
}
