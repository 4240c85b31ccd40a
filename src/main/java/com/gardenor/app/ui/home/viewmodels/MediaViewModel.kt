/*
 * Every playback command goes through controls, which is null while the browser is disconnected,
 * so a command sent then is dropped silently. Two observers are registered forever in init and
 * removed in onCleared; they feed the session's metadata and playback state into this model's live
 * data. Screens read derived streams such as nowPlaying and channelPagerUpdate, which are mapped
 * from those values. Like changes are kept here, so lists and the player share one event stream.
 */
package com.gardenor.app.ui.home.viewmodels

import android.os.Bundle
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.data.ChannelRepository
import app.data.StationHistoryRepository
import collectors.MediaMetadataObserver
import collectors.PlaybackStateObserver
import com.gardenor.app.domain.model.Playlist
import com.gardenor.app.domain.sources.GeneralSource
import com.gardenor.app.ui.home.player.media.MediaId
import com.gardenor.app.ui.home.player.media.MediaSessionConnection
import kotlinx.coroutines.flow.Flow
import media.ListState

/**
 * The view model that drives playback: it sends the screens' play, pause, stop and queue requests
 * to MediaService's session through the app's MediaSessionConnection, and mirrors the session's
 * metadata and playback state for the screens (now playing, playing, stopped, the player bar).
 */
class MediaViewModel(
    val channelRepository: ChannelRepository,
    val postRepository: StationHistoryRepository,
    val generalSource: GeneralSource,
    @JvmField val connection: MediaSessionConnection
) : ViewModel() {

    /** The id asked for last; MediaMetadataObserver makes it the current id on the next metadata. */
    @JvmField
    var pendingMediaId: String? = null

    /** The media id of the item the session holds (or was last asked to play). */
    @JvmField
    val currentMediaId = MutableLiveData<String>()

    @JvmField
    val listState = MutableLiveData<ListState>()

    /** The topic selection that Topics edits, per topic id of its argument, kept while the activity lives. */
    val topicMap = HashMap<Int, HashMap<Int, String>>()

    @JvmField
    val stopped = MutableLiveData<Boolean>()

    /** True while the session plays or buffers an item. */
    @JvmField
    val playing = MutableLiveData<Boolean>()

    /** The item the session holds; an empty media id while nothing is loaded. */
    val nowPlaying: LiveData<MediaDescriptionCompat> = connection.metadata.map { it.description }

    /** Player's pager: the post id of each item that the session moves to (Player hands it to its HomeViewModel). */
    val channelPagerUpdate: LiveData<String> = currentMediaId.map { MediaId.MediaIdParser.fromMediaId(it).pid.orEmpty() }

    /** A post whose related posts (the player's carousel) are to be loaded; nothing in the tree sends one yet. */
    val loadCarouselEvent = MutableLiveData<String>()

    /** Player: every like change (likeUpdate), of a list or of the player, which the player keeps for its item. */
    val catchAllEvent: LiveData<Pair<String, Boolean>> get() = likeUpdate

    /** The service's fetch of the list to play: its FETCH_STATUS.SONGS value and a message id. */
    val fetchStatus: LiveData<Pair<String, Int>> get() = connection.fetchStatus

    /**
     * Read straight from the connection, so it is the session's own state, which resumePlayback
     * checks.
     */
    val playbackState: LiveData<PlaybackStateCompat> get() = connection.playbackState

    /** A premium playlist whose free part has finished playing. */
    val mediaEvents: Flow<Playlist> get() = connection.sessionEvents

    /**
     * Kept in fields so that onCleared removes the same instances that init added.
     */
    private val metadataObserver = MediaMetadataObserver(this)
    private val playbackStateObserver = PlaybackStateObserver(this)

    /**
     * observeForever is needed because a view model has no lifecycle owner. Without the removal in
     * onCleared, the connection would keep notifying this model after it is cleared.
     */
    init {
        connection.metadata.observeForever(metadataObserver)
        connection.playbackState.observeForever(playbackStateObserver)
    }

    override fun onCleared() {
        connection.metadata.removeObserver(metadataObserver)
        connection.playbackState.removeObserver(playbackStateObserver)
    }

    /** The session's controls; null until the browser has connected to MediaService. */
    private val controls: MediaControllerCompat.TransportControls?
        get() = if (connection.isConnected.value == true) connection.transportControls else null

    /** Plays a list or an item by its MediaId path ("/playlist/slug", "/feed/pid", ...). */
    fun playFromMediaId(mediaId: String, extras: Bundle?) {
        // Recorded before sending, so it is set even when controls is null and the command is
        // dropped.
        pendingMediaId = mediaId
        controls?.playFromMediaId(mediaId, extras)
    }

    /** Sends the session a custom action (a comment added on a post, CommentSubmitClickListener). */
    fun sendCustomAction(action: String, extras: Bundle?) {
        // Dropped silently while disconnected, like every command here.
        controls?.sendCustomAction(action, extras)
    }

    /** Plays one post on its own. */
    fun playPost(postId: String) = playFromMediaId(MediaId("/", postId).buildPath(), null)

    /**
     * Resumes the item the session holds; does nothing while disconnected.
     */
    fun play() {
        controls?.play()
    }

    fun pause() {
        controls?.pause()
    }

    /** Plays on; after a stop, whose session keeps no item (state none), plays the current post again. */
    fun resumePlayback() {
        // Example: STATE_PAUSED calls play(). STATE_NONE with currentMediaId "/feed/42" plays that
        // id again. STATE_NONE with no current id does nothing. A null playback state takes the
        // play() branch.
        if (playbackState.value?.state == PlaybackStateCompat.STATE_NONE) currentMediaId.value?.let { playFromMediaId(it, null) } else play()
    }

    /**
     * Unlike clearMedia, this keeps pendingMediaId.
     */
    fun stopPlayback() {
        controls?.stop()
    }

    /** On logout: playback stops and nothing is kept as the item asked for. */
    fun clearMedia() {
        // Cleared first, so no later metadata turns the request made before logout into the
        // current id.
        pendingMediaId = null
        controls?.stop()
    }

    /** The last like change of a post (its id, liked) made in a list or, fromPlayer, in the player; the player shows it for its item. */
    @JvmField
    val likeUpdate = MutableLiveData<Pair<String, Boolean>>()

    /**
     * Sets the value synchronously, so it must be called on the main thread; each call replaces
     * the previous event.
     */
    fun updateLike(postId: String, liked: Boolean, fromPlayer: Boolean) {
        likeUpdate.value = Pair(postId, liked)
    }

    /** Asks the service to queue the post after the one playing; it answers with a queue status. */
    fun addToQueue(postId: String) {
        // Both ids go in the extras. CURRENTLY_PLAYING_POST_ID holds null when no id has been
        // current yet.
        val extras = Bundle().apply {
            putString("ADD_TO_QUEUE_POST_ID", postId)
            putString("CURRENTLY_PLAYING_POST_ID", currentMediaId.value)
        }
        // Sent only while connected; otherwise the request is lost and no queue status comes back.
        controls?.sendCustomAction("com.gardenor.app.media.ADD_TO_QUEUE_PLAYER_ACTION", extras)
    }
}
