/*
 * Joins and leaves one audio-only live channel through a single shared RtcEngine and turns the
 * engine's callbacks into calls on LiveRoomController's listener. Provider.get builds the engine
 * once and later returns the same manager with its retry budget refilled. update stores the
 * channel and user, then joinChannel runs the speaker actions, audio profile and client role
 * around the join call. RtcEventHandler reads the companion instance, its currentUser, channelName
 * and joined flag, so update must run before the engine reports a join or role change, and
 * LiveRoomController.instance must exist whenever a callback fires.
 */
package app.live

import app.data.LiveResponseOrSpeakerOff
import app.data.LiveResponseOrSpeakerOn
import app.dto.MyDetailsInLive
import com.gardenor.app.R
import com.gardenor.app.domain.model.LiveConnectionState
import com.gardenor.app.domain.model.LiveNetworkQuality
import com.gardenor.app.domain.model.LiveRole
import com.gardenor.app.utils.RTCJoinError
import android.content.Context
import io.agora.rtc.Constants
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcEngine
import io.agora.rtc.models.ChannelMediaOptions

class RtcManager(
    val rtcEngine: RtcEngine,
    val onAction : LiveResponseOrSpeakerOn,
    private val offAction : LiveResponseOrSpeakerOff,
) {

    /**
     * RtcEventHandler reads both fields: currentUser supplies the user id for role and join
     * events, and with channelName it lets a failed connection rejoin. joinChannel sets neither of
     * them.
     */
    var currentUser : MyDetailsInLive? = null
    var channelName: String? = null
    /**
     * Only onJoinChannelSuccess sets this, and only leaveChannel clears it; while it is true,
     * joinChannel leaves the client role as it is.
     */
    private var joined = false

    /**
     * Join attempts left before joinChannel gives up with the generic error; Provider.get resets
     * it to 10 when it reuses the manager.
     */
    private var retriesLeft = 10


    /**
     * A rejected or refused join makes this method call itself, so retriesLeft bounds how deep the
     * recursion can go.
     */
    fun joinChannel(channelName: String, me: MyDetailsInLive) {
        if (retriesLeft <= 0) {
            LiveRoomController.instance!!.listener.showError(R.string.what_happened)
            return
        }
        // The off action runs before every attempt and the on action only after an accepted one,
        // so a failed attempt leaves the off state in place.
        offAction.invoke(rtcEngine)
        LiveRoomController.instance!!.rtcEngineHolder.invoke(LiveRoomController.instance!!.rtcPublisher)

        val options = ChannelMediaOptions().apply {
            autoSubscribeAudio = true
            autoSubscribeVideo = false
        }
        rtcEngine.setAudioProfile(
            5,
            Constants.AUDIO_SCENARIO_GAME_STREAMING
        )
        // The return code only tells whether the engine accepted the call; the join itself is
        // reported later through onJoinChannelSuccess.
        val resultValue = rtcEngine.joinChannel(
            /*token*/me.roleToken,
            /*channelName*/channelName,
            /*optionalInfo*/null,
            /*uid*/me.userId,
            options
        )
        // Each attempt uses up one retry, recursive ones included. With 10 left and a channel that
        // refuses every time, the tenth refusal recurses into a call that finds 0 and shows the
        // generic error.
        retriesLeft--
        when (RTCJoinError.entries.firstOrNull { resultValue == it.value }) {
            // A code with no RTCJoinError entry shows the generic error.
            null -> {
                LiveRoomController.instance!!.listener.showError(R.string.what_happened)
            }
            RTCJoinError.ERR_OK -> {
                // The role is applied only until a join is reported. A listener privilege gets the
                // audience role with local audio off and muted, and every other privilege
                // broadcasts.
                if (!joined) {
                    if (me.privilege == LiveRole.LISTENER.role) {
                        rtcEngine.setClientRole(Constants.CLIENT_ROLE_AUDIENCE)
                        rtcEngine.enableLocalAudio(false)
                        rtcEngine.muteLocalAudioStream(true)
                    } else {
                        rtcEngine.setClientRole(Constants.CLIENT_ROLE_BROADCASTER)
                        rtcEngine.enableLocalAudio(true)
                        rtcEngine.muteLocalAudioStream(false)
                    }
                }
                onAction.invoke(rtcEngine)
            }

            // The manager leaves before retrying, and retriesLeft ends the loop.
            RTCJoinError.ERR_JOIN_CHANNEL_REJECTED,
            RTCJoinError.ERR_REFUSED -> {
                rtcEngine.leaveChannel()
                joinChannel(channelName, me)
            }

            // These codes show the string stored on their RTCJoinError entry and are not retried.
            RTCJoinError.ERR_NOT_INITIALIZED,
            RTCJoinError.ERR_NOT_READY,
            RTCJoinError.ERR_INVALID_ARGUMENT -> {
                LiveRoomController.instance!!.listener.showError(
                    RTCJoinError.entries.first { resultValue == it.value }.string
                )
            }
        }
    }



    /**
     * Keeps the channel and the user, so a failed connection can rejoin them, then joins.
     */
    fun update(channelName: String, me: MyDetailsInLive) {
        this.channelName = channelName
        currentUser = me
        joinChannel(channelName, me)
    }

    fun renewToken(token: String) {
        rtcEngine.renewToken(token)
    }

    /**
     * Forgets the channel, so a later failure is not rejoined, and a new join applies the role
     * again.
     */
    fun leaveChannel() {
        channelName = null
        joined = false
        rtcEngine.leaveChannel()
    }

    object Provider {

        fun get(context: Context) : RtcManager {

            // Reuse only refills the retry budget; the engine and the actions stay as they were
            // built.
            instance?.let {
                it.retriesLeft = 10
                return it
            }

            // The first call creates the engine with RtcEventHandler as its callback target and
            // stores the manager in the volatile instance that the handler reads.
            return synchronized(RtcManager::class.java) {

                val eng = RtcEngine.create(
                    context,
                    "YOUR_AGORA_APP_ID",
                    eventHandler
                )
                // setClientRole in joinChannel depends on the live broadcasting profile. The
                // volume indication turns on the onAudioVolumeIndication callbacks.
                eng.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING)
                eng.enableAudioVolumeIndication(500, 3, true)

                val handleSpeakerOn = LiveResponseOrSpeakerOn(1)
                val handleSpeakerOff = LiveResponseOrSpeakerOff(1)

                RtcManager(eng, handleSpeakerOn, handleSpeakerOff)
                    .also { instance = it }
            }
        }
    }

    companion object {
        @Volatile private var instance : RtcManager? = null
        private val eventHandler = RtcEventHandler
    }

    object RtcEventHandler : IRtcEngineEventHandler() {
        override fun onAudioVolumeIndication(
            speakers: Array<out AudioVolumeInfo>?,
            totalVolume: Int
        ) {
            super.onAudioVolumeIndication(speakers, totalVolume)
            LiveRoomController.instance!!.listener.onAudioVolumeChanged(speakers)
        }

        /**
         * A role other than broadcaster turns local audio off, mutes it and reports the current
         * user's id with true; becoming a broadcaster reverses all three. currentUser must be set
         * when this runs.
         */
        override fun onClientRoleChanged(oldRole: Int, newRole: Int) {
            super.onClientRoleChanged(oldRole, newRole)
            if (newRole != Constants.CLIENT_ROLE_BROADCASTER) {
                instance!!.rtcEngine.enableLocalAudio(false)
                instance!!.rtcEngine.muteLocalAudioStream(true)
                LiveRoomController.instance!!.listener.onRemoteUserState(
                    instance!!.currentUser!!.userId,
                    true
                )
            } else {
                instance!!.rtcEngine.enableLocalAudio(true)
                instance!!.rtcEngine.muteLocalAudioStream(false)
                LiveRoomController.instance!!.listener.onRemoteUserState(
                    instance!!.currentUser!!.userId,
                    false
                )
            }
        }

        /**
         * Only FAILED starts recovery: the listener sees RECONNECTING, then joinChannel runs with
         * the stored channel and user. If channelName is null or blank (for example after
         * leaveChannel), or no user is stored, the listener gets the FAILED state instead. Every
         * other state passes straight through.
         */
        override fun onConnectionStateChanged(state: Int, reason: Int) {
            super.onConnectionStateChanged(state, reason)
            if (state == LiveConnectionState.FAILED.state) {
                LiveRoomController.instance!!.listener.onConnectionStateChanged(LiveConnectionState.RECONNECTING.state)
                instance?.channelName?.let {
                    if (it.isNotBlank()) {
                        instance?.currentUser?.let { me ->
                            instance!!.joinChannel(it, me)
                        } ?: LiveRoomController.instance!!.listener.onConnectionStateChanged(
                            state)
                    } else {
                        LiveRoomController.instance!!.listener.onConnectionStateChanged(state)
                    }
                } ?: LiveRoomController.instance!!.listener.onConnectionStateChanged(state)
            } else {
                LiveRoomController.instance!!.listener.onConnectionStateChanged(state)
            }
        }

        /**
         * Marks the manager joined and registers the current user as an attendee of the reported
         * channel. It then attaches the player and audio frame observers of the user state to its
         * media player kit.
         */
        override fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {
            super.onJoinChannelSuccess(channel, uid, elapsed)
            instance!!.joined = true
            LiveRoomController.instance!!.channelState.joinChannel(
                channelId = channel,
                attendee = instance!!.currentUser!!.toLiveAttendee()
            )
            LiveRoomController.instance!!.userState.also {
                it.mediaPlayerKit.registerPlayerObserver(it.playerObserver)
                it.mediaPlayerKit.registerAudioFrameObserver(it.playlistCache)
            }
        }

        /**
         * Upload quality is used unless it is 0, in which case download quality is used. For
         * example, tx 0 and rx 3 gives AVERAGE, tx 5 and rx 1 gives BAD, and 0 or anything above 6
         * gives UNKNOWN.
         */
        override fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) {
            LiveRoomController.instance!!.listener.onNetworkQualityChanged(
                uid, when (txQuality.takeIf { it != 0 } ?: rxQuality) {
                    1,2 -> LiveNetworkQuality.GOOD
                    3,4 -> LiveNetworkQuality.AVERAGE
                    5,6 -> LiveNetworkQuality.BAD
                    else -> LiveNetworkQuality.UNKNOWN
                }
            )
        }

        override fun onTokenPrivilegeWillExpire(token: String?) {
            super.onTokenPrivilegeWillExpire(token)
            LiveRoomController.instance!!.listener.onTokenWillExpire()
        }

        /**
         * A remote user joining is reported with false, the same flag onClientRoleChanged uses for
         * the broadcaster case.
         */
        override fun onUserJoined(uid: Int, elapsed: Int) {
            super.onUserJoined(uid, elapsed)
            LiveRoomController.instance!!.listener.onRemoteUserState(uid, false)
        }

        override fun onUserOffline(uid: Int, reason: Int) {
            super.onUserOffline(uid, reason)
            LiveRoomController.instance!!.listener.onAttendeeLeft(uid)
        }
    }


    /**
     * Equality rests on the engine and the two action objects. The LiveRoomController value that
     * hashCode mixes in is the same for every manager, so equal managers still hash alike.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || (other is RtcManager
                && rtcEngine == other.rtcEngine
                && LiveRoomController.CONNECTION_LISTENER_UNUSED == LiveRoomController.CONNECTION_LISTENER_UNUSED
                && onAction == other.onAction
                && offAction == other.offAction)
    }

    override fun hashCode(): Int {
        var result = rtcEngine.hashCode()
        result = 31 * result + LiveRoomController.CONNECTION_LISTENER_UNUSED.hashCode()
        result = 31 * result + onAction.hashCode()
        result = 31 * result + offAction.hashCode()
        return result
    }

    override fun toString(): String {
        return "RtcManager(rtcEngine=$rtcEngine, mListener=${LiveRoomController.CONNECTION_LISTENER_UNUSED}, setSpeakerEnabledOnUiThread=$onAction, setAudioRouteOnUiThread=$offAction)"
    }
}
