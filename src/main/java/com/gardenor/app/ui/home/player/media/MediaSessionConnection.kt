/*
 * Binds the caller to the playback service's media session and republishes what the session
 * reports as observable state. Constructing it starts the MediaBrowserCompat connection.
 * ConnectionCallback.onConnected then builds the MediaControllerCompat, registers
 * MediaControllerCallback and sets isConnected; transportControls is usable only after that.
 * MediaControllerCallback copies metadata and playback state into LiveData, using placeholders on
 * null. It also emits finished playlists on sessionEvents, shows toasts for queue, failure and
 * empty-list events, and turns the FETCH.SONGS events built by sendFetchStatus into fetchStatus
 * pairs.
 */
package com.gardenor.app.ui.home.player.media

import android.content.ComponentName
import android.content.Context
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.lifecycle.MutableLiveData
import com.gardenor.app.R
import com.gardenor.app.domain.model.Playlist
import com.gardenor.app.utils.showShortToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.channels.BufferOverflow
import playback.EMPTY_PLAYBACK_STATE
import playback.NOTHING_PLAYING

/**
 * Holds a connection to a media browser service. Once connected, the
 * [MediaControllerCompat.TransportControls] of the service's session can be
 * accessed via this connection object.
 */
class MediaSessionConnection(private val context: Context, serviceComponent: ComponentName) {
    /**
     * Coroutines that emit to sessionEvents run on the main dispatcher.
     */
    private val scope = CoroutineScope(Dispatchers.Main + Job())
    val isConnected = MutableLiveData<Boolean>().apply { value = false }
    /**
     * Holds the latest (status, failure message resource) from a FETCH.SONGS event, starting as
     * ("", -1).
     */
    val fetchStatus = MutableLiveData<Pair<String, Int>>().apply { value = Pair("", -1) }
    /**
     * With no replay and no buffer, emit suspends until every current collector takes the
     * playlist, and a playlist emitted while nobody collects is dropped.
     */
    val sessionEvents = MutableSharedFlow<Playlist>(
        replay = 0,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.SUSPEND
    )
    val playbackState = MutableLiveData<PlaybackStateCompat>().apply { value = EMPTY_PLAYBACK_STATE }
    val metadata = MutableLiveData<MediaMetadataCompat>().apply { value = NOTHING_PLAYING }
    private val callback = ConnectionCallback(context)
    private val browser: MediaBrowserCompat =
        MediaBrowserCompat(context, serviceComponent, callback, null)

    private var controller: MediaControllerCompat? = null
    /**
     * Reading this before onConnected has built the controller throws a NullPointerException
     * through !!.
     */
    val transportControls: MediaControllerCompat.TransportControls
        get() = controller!!.transportControls

    init {
        // The connection starts as soon as the object is built; its outcome arrives through
        // ConnectionCallback.
        browser.connect()
    }

    inner class ConnectionCallback(private val context: Context) :
        MediaBrowserCompat.ConnectionCallback() {
        override fun onConnected() {
            // The controller is built from the connected browser's session token, and registering
            // MediaControllerCallback here is what starts the updates below.
            controller =
                browser.sessionToken.run {
                    MediaControllerCompat(context, this).also {
                        it.registerCallback(MediaControllerCallback())
                    }
                }
            isConnected.value = true
        }

        override fun onConnectionSuspended() {
            // The connection to the service was lost
            isConnected.value = false
        }

        override fun onConnectionFailed() {
            // The service refused our connection
            isConnected.value = false
        }
    }

    inner class MediaControllerCallback : MediaControllerCompat.Callback() {

        override fun onMetadataChanged(mediaMetadata: MediaMetadataCompat?) {
            metadata.value = mediaMetadata ?: NOTHING_PLAYING
        }

        override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
            playbackState.value = state ?: EMPTY_PLAYBACK_STATE
        }

        /**
         * Treats a destroyed session like a lost connection to the service.
         */
        override fun onSessionDestroyed() {
            callback.onConnectionSuspended()
        }

        override fun onSessionEvent(event: String?, extras: Bundle?) {
            when (event) {
                "com.gardenor.app.media.session.TYPE_MEDIA_FINISHED_PLAYING" -> {
                    // Events without extras or without a playlist are ignored.
                    val playlist = (extras ?: return)
                        .getParcelable<Playlist>("playlist")
                        ?: return
                    // emit is a suspending call, so it is launched in scope rather than called
                    // from the callback.
                    scope.launch {
                        sessionEvents.emit(playlist)
                    }
                }
                "com.gardenor.app.media.session.TYPE_MEDIA_QUEUE_STATUS" -> {
                    val queueStatus = (extras ?: return)
                        .getInt("com.gardenor.app.media.session.KEY_MEDIA_QUEUE_STATUS")
                    // The extra must hold a string resource id, since it goes straight to
                    // getString.
                    context.showShortToast(
                        context.getString(queueStatus)
                    )
                }
                "com.gardenor.app.media.session.SERVER_401_FAILURE",
                "com.gardenor.app.media.session.SERVER_403_FAILURE",
                "com.gardenor.app.media.session.SERVER_404_FAILURE",
                "com.gardenor.app.media.session.SERVER_FAILURE",
                "com.gardenor.app.media.session.REMOTE_FAILURE",
                "com.gardenor.app.media.session.NETWORK_FAILURE",
                "com.gardenor.app.media.session.UNEXPECTED_FAILURE",
                "com.gardenor.app.media.session.RENDERER_FAILURE",
                "com.gardenor.app.media.session.SOURCE_FAILURE" -> {
                    // Every failure event, including those sent by notifyError, carries its
                    // message as a string resource id.
                    val failureMessage = (extras ?: return)
                        .getInt("com.gardenor.app.media.session.FAILURE_MESSAGE")
                    context.showShortToast(
                        context.getString(failureMessage)
                    )
                }
                "com.gardenor.app.media.session.FETCH.SONGS" -> {
                    val status = extras?.getString("com.gardenor.app.media.session.FETCH_STATUS.SONGS")
                    // -1 is used only when extras is null; extras without the key give getInt's
                    // default of 0.
                    val failureMessage = extras?.getInt("com.gardenor.app.media.session.FAILURE_MESSAGE") ?: -1
                    //updates live data
                    fetchStatus.postValue(Pair(status.orEmpty(), failureMessage))
                }
                "com.gardenor.app.media.session.FETCH.TYPE_SONGS_EMPTY_LIST" -> {
                    // The event's extras are not read; the toast text is fixed.
                    context.showShortToast(
                        context.getString(R.string.none_downloaded_uploaded_documents)
                    )
                }
            }
        }
    }
}
