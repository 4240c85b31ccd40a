/*
 * Adds a post to the playback queue when a media controller asks for it, then reports the outcome
 * back as a session event. getCustomAction advertises the action to MediaSessionConnector.
 * onCustomAction checks the requested post against the current media list and the post now
 * playing, and starts the add on the service scope when the post is new. sendQueueStatus sends one
 * of three string resource ids to listeners of the session.
 */
package com.gardenor.app.ui.home.player.media

import android.os.Bundle
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import com.gardenor.app.R
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import app.dto.CurrentMediaListContainer
import app.dto.ExtrasContainer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AddToQueueActionProvider(val currentMediaListContainer: CurrentMediaListContainer, val extrasContainer: ExtrasContainer, val playbackPreparer: MediaPlaybackPreparer, val serviceScope: CoroutineScope, val mediaSession: MediaSessionCompat) : MediaSessionConnector.CustomActionProvider {

    /**
     * The first string is the action id that the connector matches when a controller invokes this
     * action; the second is the name shown for it.
     */
    override fun getCustomAction(player: Player): PlaybackStateCompat.CustomAction {
        val builder = PlaybackStateCompat.CustomAction.Builder(
                "com.gardenor.app.media.ADD_TO_QUEUE_PLAYER_ACTION", "ADD_TO_QUEUE_PLAYER_ACTION_NAME",
                android.R.drawable.ic_menu_add)
        return builder.build()
    }

    override fun onCustomAction(player: Player, action: String, extra: Bundle?) {
        // With an empty media list nothing happens and no status is sent. Nothing is sent either
        // when the bundle is null or has no ADD_TO_QUEUE_POST_ID, though in that case the extras
        // are still cleared first.
        if (currentMediaListContainer.media.isNotEmpty()) {
            extrasContainer.extras?.clear()
            extra?.apply {

                getString("ADD_TO_QUEUE_POST_ID")?.let { postID ->
                    val currentPlayingPostID = getString("CURRENTLY_PLAYING_POST_ID")?.let {
                        MediaId.MediaIdParser.fromMediaId(it)
                    }
                    val currentID = currentPlayingPostID?.pid
                    // Collects the indices of list items that have the requested post id, leaving
                    // out a match that is the post now playing. Example: with list post ids [a, b,
                    // a], b playing and a requested, this gives [0, 2]; requesting b gives [].
                    val idx = currentMediaListContainer.media
                            .mapIndexedNotNull { index, mediaItem ->
                                if (mediaItem.extras?.getString("com.gardenor.app.media.METADATA_KEY_POST_ID") == postID) {
                                    /* the post that is playing right now is not counted as queued */
                                    if (postID != currentID)
                                        index
                                    else {
                                        null
                                    }
                                } else null
                            }
                    if (idx.isEmpty()) {
                        if (currentID == postID) {
                            sendQueueStatus(R.string.already_playing)
                        } else {
                            // The add runs asynchronously, so added_to_queue is sent right after
                            // the launch, before addToQueueCoroutine finishes.
                            serviceScope.launch {
                                addToQueueCoroutine(postID, this@AddToQueueActionProvider)
                            }

                            sendQueueStatus(R.string.added_to_queue)
                        }
                    } else {
                        sendQueueStatus(R.string.already_exists_in_queue)
                    }
                }

            }
        }
    }


    /**
     * Sends the string resource id, not the text, under KEY_MEDIA_QUEUE_STATUS; receivers resolve
     * it to text themselves.
     */
    fun sendQueueStatus(status: Int) {
        val bundle = Bundle().apply {
            putInt("com.gardenor.app.media.session.KEY_MEDIA_QUEUE_STATUS", status)
        }
        mediaSession.sendSessionEvent("com.gardenor.app.media.session.TYPE_MEDIA_QUEUE_STATUS", bundle)
    }
}
