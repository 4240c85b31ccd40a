/*
 * Shared setup for the live tests. liveService grants the audio, Bluetooth and notification
 * permissions and registers a created LiveService as the binder for its component, so
 * HomeActivity's bind reaches that instance; tests call it before startHome. liveApiOf logs in a
 * second user with separate preferences, giving the test the other side of a live through the
 * server. clickInRow and hostScheduledLiveFromFeed drive the feed's UI. Member joins a live's
 * signalling channel as another user: it records the JSON orders it receives and sends orders in
 * the same short-key format the app uses.
 */
package com.gardenor.app.live

import android.Manifest
import android.content.Context
import api.AuthApi
import api.LiveApi
import app.dto.GoogleLoginRequest
import app.factories.ApiServiceFactory
import app.preferences.PreferenceStorage
import server.StandInServer
import android.content.ComponentName
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.gardenor.app.AppTest
import com.gardenor.app.domain.model.DisplayPost
import com.gardenor.app.domain.services.LiveService
import com.gardenor.app.ui.home.feed.Feed
import com.gardenor.app.ui.home.HomeActivity
import com.gardenor.app.ui.home.live.screen.Live
import com.gardenor.app.R
import com.gardenor.app.domain.model.PostContentType
import app.beldetra.RecordOptionDialog
import app.feed.adapter.PostSimplifiedViewHolder
import io.agora.rtm.RtmChannel
import io.agora.rtm.RtmChannelListener
import io.agora.rtm.RtmChannelMember
import io.agora.rtm.RtmClient
import io.agora.rtm.RtmClientListener
import io.agora.rtm.RtmMessage
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The live jobs' set-up on AppTest: the live permissions granted, LiveService handed to HomeActivity's bind
 * (Robolectric starts no service on a bind), and another member of a room on the RTM stand-in.
 */
abstract class LiveAppTest : AppTest() {
    protected fun liveService(): LiveService {
        // Without these grants, the service and the live screen would run under denied
        // permissions.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.POST_NOTIFICATIONS)
        val service = Robolectric.buildService(LiveService::class.java).create().get()
        // Robolectric does not start a service when bindService is called; this hands the prepared
        // binder to any bind aimed at LiveService.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, LiveService::class.java), service.onBind(Intent()))
        return service
    }

    /** Another user's session beside the app's own (AppTest.signIn), and its live API. */
    protected fun liveApiOf(username: String): LiveApi {
        // Each username gets its own pair of preference files, so this session never overwrites
        // the app's signed-in user.
        val user = PreferenceStorage(app.getSharedPreferences("u_$username", Context.MODE_PRIVATE), app.getSharedPreferences("a_$username", Context.MODE_PRIVATE))
        // The seed and email are derived from the username, so each username maps to the same
        // identity every time.
        val idToken = StandInServer.googleIdToken("seed-$username", "$username@example.com", username, null)
        // The login response is saved into that storage, so the factory below attaches this user's
        // session to its requests; each call logs in again.
        user.saveUserProfile(ApiServiceFactory(app, user).createService(AuthApi::class.java, false).loginWithGoogle(GoogleLoginRequest(idToken)).execute().body()!!)
        // The returned API acts as that user, independently of the user the app signs in.
        return ApiServiceFactory(app, user).createService(LiveApi::class.java)
    }

    /** Clicks the view that [find] picks in the feed's row of the first post that [match] accepts. */
    protected fun Feed.clickInRow(match: (DisplayPost) -> Boolean, find: (RecyclerView.ViewHolder) -> View) {
        var position = -1
        // The position is recomputed on every poll, because the feed fills in asynchronously; the
        // wait ends at the first index where a post matches.
        awaitUntil { position = postAdapter.value.currentList.indexOfFirst { match(it as DisplayPost) }; position >= 0 }
        val list: RecyclerView = binding.list
        list.scrollToPosition(position)
        // Scrolling alone does not bind a row; idling lets the list lay out the row so that the
        // view holder exists below.
        idle()
        // The !! fails the test if the row was not laid out after the scroll.
        find(list.findViewHolderForAdapterPosition(position)!!).performClick()
        // Idling again lets the click's navigation or dialog happen before the caller checks the
        // result.
        idle()
    }

    /** asha (signed in) starts her scheduled session from its post in the feed, declining the recording; its Live screen. */
    protected fun hostScheduledLiveFromFeed(home: HomeActivity): Live {
        (home.screen as Feed).clickInRow({ it.content.contentType == PostContentType.SCHEDULE }) {
            (it as PostSimplifiedViewHolder).binding.followButton
        }
        // The record dialog is shown by the feed's parent fragment manager, and exactly one of it
        // is expected.
        val dialog = home.screen.parentFragmentManager.fragments.filterIsInstance<RecordOptionDialog>().single()
        // Clicking this group is the "do not record" choice; HostLiveTest later reads isRecording
        // as false.
        dialog.requireView().findViewById<View>(R.id.settings_option_group).performClick()
        // A non-null joined state means the service has finished connecting, not just that the
        // screen changed.
        awaitUntil { home.screen is Live && home.liveViewModel.joinedStateFlow.value != null }
        return home.screen as Live
    }

    /** Another user in a room's signalling channel: what reaches the member, and what it sends. */
    protected inner class Member(val userId: Int, channelId: String) {
        /**
         * Filled on the RTM callback, in the order messages arrive; tests read it through orders()
         * or by filtering on keys.
         */
        val received = mutableListOf<JSONObject>()
        /**
         * One object serves both as the channel listener and as the client listener; only channel
         * messages are recorded, and every other callback is ignored.
         */
        private val listener = object : RtmChannelListener, RtmClientListener {
            // Each message's text is parsed as a JSON order.
            override fun onMessageReceived(message: RtmMessage, fromMember: RtmChannelMember) { received += JSONObject(message.text) }
            override fun onMemberCountUpdated(memberCount: Int) {}
            override fun onAttributesUpdated(attributes: List<io.agora.rtm.RtmChannelAttribute>) {}
            override fun onImageMessageReceived(message: io.agora.rtm.RtmImageMessage, fromMember: RtmChannelMember) {}
            override fun onFileMessageReceived(message: io.agora.rtm.RtmFileMessage, fromMember: RtmChannelMember) {}
            override fun onMemberJoined(member: RtmChannelMember) {}
            override fun onMemberLeft(member: RtmChannelMember) {}
            override fun onConnectionStateChanged(state: Int, reason: Int) {}
            override fun onMessageReceived(message: RtmMessage, peerId: String) {}
            override fun onImageMessageReceivedFromPeer(message: io.agora.rtm.RtmImageMessage, peerId: String) {}
            override fun onFileMessageReceivedFromPeer(message: io.agora.rtm.RtmFileMessage, peerId: String) {}
            override fun onMediaUploadingProgress(progress: io.agora.rtm.RtmMediaOperationProgress, requestId: Long) {}
            override fun onMediaDownloadingProgress(progress: io.agora.rtm.RtmMediaOperationProgress, requestId: Long) {}
            override fun onTokenExpired() {}
            override fun onPeersOnlineStatusChanged(peersStatus: Map<String, Int>) {}
        }
        private val client = RtmClient.createInstance(app, "member", listener)
        /**
         * The channel is created from the live's channelUniqueId, the same value the app's members
         * join with.
         */
        private val channel: RtmChannel = client.createChannel(channelId, listener)

        /**
         * Login and join happen as soon as the Member is built, and idling lets them complete, so
         * the member is in the room before the caller goes on.
         */
        init {
            client.login("", userId.toString(), null)
            channel.join(null)
            idle()
        }

        /** Sends an order as the app's members send theirs (LiveRoomController, short keys). */
        fun send(messageType: Int, orderType: String, receiverId: String = "", content: String = "") {
            // For example, send(4, "req_speaker", "7") builds
            // {"a":"<userId>","b":"7","c":"user","d":"","e":4,"f":"req_speaker"}; with no
            // receiver, c becomes "all_users".
            val json = JSONObject().put("a", userId.toString()).put("b", receiverId).put("c", if (receiverId.isEmpty()) "all_users" else "user")
                .put("d", content).put("e", messageType).put("f", orderType)
            channel.sendMessage(client.createMessage(json.toString()), null)
            // Idling lets the app's listener handle the order before the test checks for its
            // effect.
            idle()
        }

        /**
         * optString gives an empty string for a message without key f, so malformed orders do not
         * throw.
         */
        fun orders() = received.map { it.optString("f") }

        /** Tells the room who this member is, as the app's members do once in the channel. */
        fun announce(username: String, privilege: Int) = send(3, "join", content = JSONObject().put("userId", userId)
            .put("username", username).put("name", username).put("privilege", privilege).toString())

        /**
         * Releasing the channel takes the member out of the room; tests call it at the end to
         * clean up.
         */
        fun leave() = channel.release()
    }
}
