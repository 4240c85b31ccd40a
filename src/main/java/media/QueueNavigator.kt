/*
 * Supplies the session queue's item descriptions from the stored media list by window index, so
 * the connector's timeline-based queue mirrors that list.
 */
package media

import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.session.MediaSessionCompat
import app.dto.CurrentMediaListContainer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.mediasession.TimelineQueueNavigator

/**
 * The session's queue: entry N of the queue's media describes the player's item N. A window that has
 * no description yet (the player reports its old timeline after the preparer cleared the media) gets
 * an empty one; the queue fills as the new list arrives.
 */
class QueueNavigator(
    mediaSession: MediaSessionCompat,
    private val queueState: CurrentMediaListContainer
) : TimelineQueueNavigator(mediaSession) {
    override fun getMediaDescription(player: Player, windowIndex: Int): MediaDescriptionCompat =
        queueState.media.getOrNull(windowIndex) ?: MediaDescriptionCompat.Builder().build()
}
